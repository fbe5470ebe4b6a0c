/*
 * Receives the result of an interstitial load, stores the ad in the shared manager with its load
 * time or clears it, and cancels the retry timer. onDone runs on both paths, so a caller waiting
 * on the load always continues. On failure it runs before the state is cleared.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import logging.Logger

class InterstitialLoadCallback(
    private val manager: AdmobManager,
    private val onDone: () -> Unit
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        onDone()
        manager.interstitialTimer?.cancel()
        manager.interstitialAd = null
        manager.analyticsFirebase.logAdError("Failed to load Int:  ${adError.message}")
        Logger.setTag(AdmobManager::class.java.simpleName)
        Logger.log("loadInterstitialAd onAdFailedToLoad: ${adError.message}")
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        manager.interstitialAd = AdmobManager.LoadedInterstitial(ad, System.currentTimeMillis())
        manager.interstitialTimer?.cancel()
        onDone()

        Logger.setTag(AdmobManager::class.java.simpleName)
        Logger.log("loadInterstitialAd onAdLoaded, cancel interstitialAdLoadTimer")
    }
}
