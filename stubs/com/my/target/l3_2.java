// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class l3_2 {
    public void a(v5 config, float scale, p3_2 section, m meta) {}
}
