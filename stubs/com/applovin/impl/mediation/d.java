// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl.mediation;

public class d {
    public interface b_2 {
    }
}
