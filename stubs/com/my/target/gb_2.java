// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name): its logger
package com.my.target;

public class gb_2 {
    public static void a(String s) {}
}
