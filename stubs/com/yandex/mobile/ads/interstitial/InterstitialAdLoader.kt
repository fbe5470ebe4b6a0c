// Stand-in for Yandex Mobile Ads' InterstitialAdLoader (not served): every load ends in "no fill".
package com.yandex.mobile.ads.interstitial

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError

class InterstitialAdLoader(context: Context) {
    private var listener: InterstitialAdLoadListener? = null

    fun setAdLoadListener(listener: InterstitialAdLoadListener?) {
        this.listener = listener
    }

    fun loadAd(configuration: AdRequestConfiguration) {
        Handler(Looper.getMainLooper()).post { listener?.onAdFailedToLoad(AdRequestError.noFill()) }
    }
}
