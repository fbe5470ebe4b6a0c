// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void e(b_2 target, d request, com.applovin.sdk.AppLovinPostbackListener listener) {}
}
