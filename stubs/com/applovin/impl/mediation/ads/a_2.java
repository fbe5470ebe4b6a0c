// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl.mediation.ads;

public class a_2 {
    public interface a_3 {
    }
}
