// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class c3 {
    public void a(w3_2 config, float scale, h3_2 section, m meta) {}
}
