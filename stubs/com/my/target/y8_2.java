// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class y8_2 {
    public static void a(y8_2 target) {}
}
