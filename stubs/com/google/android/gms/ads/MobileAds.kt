// Stand-in for AdMob's MobileAds (play-services-ads, not served): initialisation only records that it ran.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    var isInitialized = false
        private set

    @JvmStatic
    fun initialize(context: Context) {
        isInitialized = true
    }
}
