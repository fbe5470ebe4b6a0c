/*
 * Reads the ad network name from preferences and shows an interstitial through the matching
 * manager: AdMob, the easy Yandex controller, InMobi or Yandex. Each branch either hands
 * onFinished to the ad's listener or callback, so the caller resumes when the ad ends, or calls
 * onFinished at once when no ad is ready or the name is not recognised. The network is read on
 * every call, so a changed setting takes effect at the next show.
 */
package ads

import androidx.fragment.app.FragmentActivity
import app.billing.AnalyticsFirebase
import listeners.YandexBannerListener
import logging.Logger
import prefs.AppPreferences

class AdManager(
    val sharedPreferences: AppPreferences,
    val admobManager: AdmobManager,
    val yandexAdManager: YandexAdManager,
    val easyYandexAdManager: YandexAdController,
    val inmobiManager: InMobiInterstitialManager,
    val analyticsFirebase: AnalyticsFirebase,
) {
    // Read on each use, like showInterstitial's network.
    val adConfig get() = AdConfig(sharedPreferences)

    /** The app-open ad comes from the same network as the interstitials. */
    class AdConfig(private val prefs: AppPreferences) {
        fun appOpenNetwork(): String = prefs.getAdNetwork()
    }

    fun showInterstitial(activity: FragmentActivity, onFinished: () -> Unit) {
        fun runAdmob() {
            // Reports the failure to analytics and the log, then still calls onFinished so the
            // caller moves on. It is also handed to the content callback for failures that happen
            // while showing.
            val onShowError: (String) -> Unit = { logMessage ->
                analyticsFirebase.logAdError(logMessage)
                Logger.setTag(AdmobManager::class.java.simpleName)
                Logger.log(logMessage)
                onFinished()
            }
            val interstitial = admobManager.interstitialAd
            if (interstitial == null) {
                onShowError("Failed to show Int: Interstitial ad == null")
                return
            }
            // The callback is attached before show() so the ad's full-screen events reach it.
            interstitial.ad.fullScreenContentCallback = InterstitialContentCallback(
                admobManager,
                onFinished,
                onShowError
            )
            admobManager.interstitialAd?.ad?.show(activity)
        }

        fun runEasyAdsIntAd() {
            val interstitialAd = easyYandexAdManager.interstitialAd
            if (interstitialAd != null) {
                // onFinished is passed to the listener, which is set before show() so it receives the
                // ad's events.
                interstitialAd.setAdEventListener(YandexBannerListener(8, easyYandexAdManager, false, onFinished))
                interstitialAd.show(activity)
                return
            }
            easyYandexAdManager.analytics.logEasyYandexShowFailure("Easy Yandex Int show failed: Interstitial ad is == null")
            onFinished()
        }

        fun runYandex() {
            yandexAdManager.showInterstitial(activity, onFinished, null)
        }

        fun runInMobi() {
            val interstitial = inmobiManager.interstitial
            // Shows only when an interstitial exists and reports ready; otherwise onFinished runs
            // at once.
            if (interstitial != null && interstitial.isReady()) {
                inmobiManager.interstitial?.setListener(InMobiInterstitialListener(onFinished, inmobiManager, 1))
                inmobiManager.interstitial?.show()
                return
            }
            onFinished()
        }

        // Matching is exact and case-sensitive, so "AdMob" falls into else and finishes without an
        // ad.
        when (sharedPreferences.getAdNetwork()) {
            "admob" -> {
                runAdmob()
            }

            "easy" -> {
                runEasyAdsIntAd()
            }

            "inmobi" -> {
                runInMobi()
            }

            "yandex" -> {
                runYandex()
            }

            else -> {
                onFinished()
            }
        }
    }
}
