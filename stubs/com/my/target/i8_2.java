// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class i8_2 {
    public void a(s7_2 section, android.content.Context context) {}
}
