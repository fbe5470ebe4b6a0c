// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class za_2 {
    public static int a(o8_2 a, o8_2 b) { return 0; }
    public static int b(w8_2 a, w8_2 b) { return 0; }
    public static int a(w8_2 a, w8_2 b) { return 0; }
}
