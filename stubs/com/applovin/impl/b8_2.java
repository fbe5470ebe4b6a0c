// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl;

public class b8_2 {
    public static void e(b8_2 target, com.applovin.impl.sdk.network.e request, com.applovin.sdk.AppLovinPostbackListener listener) {}
}
