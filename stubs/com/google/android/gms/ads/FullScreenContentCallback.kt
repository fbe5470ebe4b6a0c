// Stand-in for AdMob's FullScreenContentCallback (play-services-ads, not served).
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}
