// Stand-in for AdMob's AdView (play-services-ads, not served): an empty view whose every load ends in "no fill".
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adSize: AdSize? = null
        private set
    var adUnitId: String = ""
    var adListener: AdListener? = null
    var isLoading = false
        private set

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    /** The result is posted to the main thread, as the SDK does: the listener always gets a no-fill error. */
    fun loadAd(request: AdRequest) {
        isLoading = true
        Handler(Looper.getMainLooper()).post {
            isLoading = false
            adListener?.onAdFailedToLoad(LoadAdError.noFill())
        }
    }
}
