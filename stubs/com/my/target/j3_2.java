// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class j3_2 {
    public void a() {}
    public void h() {}
}
