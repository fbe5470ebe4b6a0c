// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl;

public class b1_2 {
    public static void c(b1_2 target, com.applovin.impl.adview.a_2 ad, android.app.Activity activity, String s) {}
}
