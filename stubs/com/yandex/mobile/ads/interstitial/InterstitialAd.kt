// Stand-in for Yandex Mobile Ads' InterstitialAd (not served).
package com.yandex.mobile.ads.interstitial

import android.app.Activity

interface InterstitialAd {
    fun setAdEventListener(listener: InterstitialAdEventListener?)

    fun show(activity: Activity)
}
