// Stand-in (plain declaration) for the AppLovin MAX SDK class of that name
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, android.view.View view) {}
}
