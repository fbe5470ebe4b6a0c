// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl;

public class f {
    public static void a(f target, f.b_2 listener, String s, String t) {}
    public interface b_2 {
    }
}
