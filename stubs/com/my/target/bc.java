// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class bc {
    public void b() {}
    public void a(boolean param) {}
}
