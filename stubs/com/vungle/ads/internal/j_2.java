// Stand-in (plain declaration) for a Vungle SDK internal class (obfuscated name)
package com.vungle.ads.internal;

public class j_2 {
    public static void c(android.content.Context context, String appId, j_2 target, sdkinit.InitCallback callback) {}
}
