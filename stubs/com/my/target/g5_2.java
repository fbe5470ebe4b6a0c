// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class g5_2 {
    public void q() {}
    public void a(android.content.Context context) {}
}
