// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl;

public class r7_2 {
    public static int b(s7_2 a, s7_2 b) { return 0; }
}
