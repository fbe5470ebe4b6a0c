// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl;

public class g5_2 {
    public static void e(g5_2 target, u4_2 task, t4_2.a_2 callback) {}
}
