// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class z2_2 {
    public void a(String s, u5_2.a_2 listener, android.content.Context context) {}
}
