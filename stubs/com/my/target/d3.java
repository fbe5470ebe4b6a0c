// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class d3 {
    public void c(h6_2 section, android.content.Context context) {}
}
