// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class f5_2 {
    public void a() {}
    public static interface b_2 {
    }
}
