// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl;

public class j4_2 {
    public static void d(j4_2 target, java.util.concurrent.Executor executor, b_2 callback) {}
    public static interface b_2 {
    }
}
