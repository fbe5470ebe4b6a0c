// Stand-in for Yandex Mobile Ads' BannerAdView (not served): an empty view whose every load ends in "no fill".
package com.yandex.mobile.ads.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError

class BannerAdView(context: Context) : FrameLayout(context) {
    var adSize: BannerAdSize? = null
        private set
    var adUnitId: String = ""
        private set
    private var listener: BannerAdEventListener? = null

    fun setAdSize(size: BannerAdSize) {
        adSize = size
    }

    fun setAdUnitId(id: String) {
        adUnitId = id
    }

    fun setBannerAdEventListener(listener: BannerAdEventListener?) {
        this.listener = listener
    }

    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post { listener?.onAdFailedToLoad(AdRequestError.noFill()) }
    }
}
