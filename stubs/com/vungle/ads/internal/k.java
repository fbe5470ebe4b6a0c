// Stand-in (plain declaration) for a Vungle SDK internal class (obfuscated name)
package com.vungle.ads.internal;

public class k {
    public static Object b(xg.k target) { return null; }
}
