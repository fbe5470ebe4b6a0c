// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void b(MaxAdViewImpl target, a_2.a_3 listener, com.applovin.impl.mediation.d.b_2 callback) {}
}
