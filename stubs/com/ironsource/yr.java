// Stand-in (plain declaration) for an ironSource SDK internal class (obfuscated name)
package com.ironsource;

public class yr {
    public static void b(android.content.Context context, rr first, sr second, android.content.Context other) {}
}
