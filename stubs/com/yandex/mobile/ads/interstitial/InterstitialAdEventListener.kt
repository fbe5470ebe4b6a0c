// Stand-in for Yandex Mobile Ads' InterstitialAdEventListener (not served).
package com.yandex.mobile.ads.interstitial

import com.yandex.mobile.ads.common.AdError

interface InterstitialAdEventListener {
    fun onAdShown()
    fun onAdFailedToShow(adError: AdError)
    fun onAdDismissed()
}
