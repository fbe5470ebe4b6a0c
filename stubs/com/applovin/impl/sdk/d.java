// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl.sdk;

public class d {
    public static void b(d target, c.a_2 event) {}
}
