// Stand-in for Yandex Mobile Ads' AppOpenAdLoader (not served): every load ends in "no fill".
package com.yandex.mobile.ads.appopenad

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError

class AppOpenAdLoader(context: Context) {
    private var listener: AppOpenAdLoadListener? = null

    fun setAdLoadListener(listener: AppOpenAdLoadListener?) {
        this.listener = listener
    }

    fun loadAd(configuration: AdRequestConfiguration) {
        Handler(Looper.getMainLooper()).post { listener?.onAdFailedToLoad(AdRequestError.noFill()) }
    }
}
