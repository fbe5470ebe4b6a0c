// Stand-in (plain declaration) for the AppLovin MAX SDK class of that name
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
