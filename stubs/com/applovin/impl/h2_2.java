// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl;

public class h2_2 {
    public static void c(h2_2 target, android.content.Context context, com.applovin.adview.AppLovinFullscreenAdViewObserver observer, android.view.ViewGroup parent) {}
}
