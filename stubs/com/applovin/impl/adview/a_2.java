// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl.adview;

public class a_2 {
    public static void m(a_2 target, String first, String second) {}
}
