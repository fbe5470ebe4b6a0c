// Stand-in for Yandex Mobile Ads' InterstitialAdLoadListener (not served).
package com.yandex.mobile.ads.interstitial

import com.yandex.mobile.ads.common.AdRequestError

interface InterstitialAdLoadListener {
    fun onAdLoaded(interstitialAd: InterstitialAd)
    fun onAdFailedToLoad(error: AdRequestError)
}
