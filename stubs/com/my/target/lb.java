// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class lb {
    public void a(android.content.Context context, h0 style) {}
}
