// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class c8_2 {
    public void a(y5_2 object) {}
}
