// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class a5_2 {
    public void g() {}
}
