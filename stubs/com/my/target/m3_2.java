// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class m3_2 {
    public static void c(m3_2 target, h6_2 section, android.content.Context context) {}
}
