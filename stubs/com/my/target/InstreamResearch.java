// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class InstreamResearch {
    public void a(u3_2 ad, m listener) {}
}
