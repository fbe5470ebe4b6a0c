// Stand-in for Yandex Mobile Ads' MobileAds (not served): initialise reports completion on the main thread.
package com.yandex.mobile.ads.common

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: InitializationListener) {
        Handler(Looper.getMainLooper()).post { listener.onInitializationCompleted() }
    }
}
