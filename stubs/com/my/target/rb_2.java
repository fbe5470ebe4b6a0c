// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class rb_2 {
    public static void b(rb_2 target, String s, u5_2.a_2 listener, android.content.Context context) {}
}
