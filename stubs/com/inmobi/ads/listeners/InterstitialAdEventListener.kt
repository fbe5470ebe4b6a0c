// Stand-in for InMobi's InterstitialAdEventListener (not served): interstitial events, all no-ops by default.
package com.inmobi.ads.listeners

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial

abstract class InterstitialAdEventListener {
    open fun onAdLoadSucceeded(inMobiInterstitial: InMobiInterstitial, adMetaInfo: AdMetaInfo) {}
    open fun onAdLoadFailed(inMobiInterstitial: InMobiInterstitial, inMobiAdRequestStatus: InMobiAdRequestStatus) {}
    open fun onAdDisplayFailed(inMobiInterstitial: InMobiInterstitial) {}
    open fun onAdDismissed(inMobiInterstitial: InMobiInterstitial) {}
}
