// Stand-in (plain declaration) for an AppLovin SDK internal class (obfuscated name)
package com.applovin.impl;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public class l2_2 {
    public static void r(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view, AppLovinAdViewDisplayErrorCode code) {}
    public static void B(com.applovin.mediation.MaxAdReviewListener listener, String s, com.applovin.mediation.MaxAd ad) {}
}
