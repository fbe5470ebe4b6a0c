// Stand-in for AdMob's InterstitialAd (play-services-ads, not served).
package com.google.android.gms.ads.interstitial

import android.app.Activity
import com.google.android.gms.ads.FullScreenContentCallback

abstract class InterstitialAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)
}
