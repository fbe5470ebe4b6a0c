// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class ra_2 {
    public void a(ua_2 ad, m listener) {}
}
