// Stand-in for InMobi's InMobiInterstitial (not served): nothing is ever filled, so it is never ready and show() fails.
package com.inmobi.ads

import android.content.Context
import com.inmobi.ads.listeners.InterstitialAdEventListener

class InMobiInterstitial(context: Context, val placementId: Long, private var listener: InterstitialAdEventListener) {

    fun setListener(listener: InterstitialAdEventListener) {
        this.listener = listener
    }

    fun isReady() = false

    fun show() {
        listener.onAdDisplayFailed(this)
    }
}
