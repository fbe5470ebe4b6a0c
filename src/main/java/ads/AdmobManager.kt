/*
 * Holds the AdMob ad state shared with the load and show callbacks: the last loaded app-open ad,
 * the last loaded interstitial with its load time, their timers and the rectangle banner. The
 * callbacks write these fields and the show paths read them, so the fields carry loaded ads from
 * loading to showing.
 */
package ads

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.billing.AnalyticsFirebase
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import io.deveem.vpn.global.R
import logging.Logger
import prefs.AppPreferences

class AdmobManager(
    val context: Context,
    val prefs: AppPreferences,
    val analyticsFirebase: AnalyticsFirebase,
) {
    var appOpenAd: AppOpenAd? = null
    var appOpenTimer: TimeoutTimer? = null
    var interstitialAd: LoadedInterstitial? = null
    var interstitialTimer: AdmobRetryTimer? = null
    var rectangleBanner: AdView? = null
    var bannerLoading = false

    /**
     * loadTime is wall-clock milliseconds from System.currentTimeMillis(), and only the freshness
     * check reads it.
     */
    class LoadedInterstitial(val ad: InterstitialAd, val loadTime: Long)

    fun isInterstitialFresh(): Boolean {
        if (interstitialAd != null) {
            val timeSinceFetchMillis = System.currentTimeMillis() - interstitialAd!!.loadTime
            val timeSinceFetchSeconds = timeSinceFetchMillis / 1000
            Logger.setTag(AdmobManager::class.java.simpleName)
            Logger.log("Load time $timeSinceFetchSeconds seconds")
        }
        /**
         * Fresh means loaded less than 900,000 ms ago. An ad loaded 14 minutes earlier passes; one
         * loaded 16 minutes earlier fails.
         */
        return interstitialAd != null && (System.currentTimeMillis() - interstitialAd!!.loadTime) < 15 * 60 * 1000L
    }

    fun loadRectangleBannerAd(
        errorListener: (String) -> Unit,
    ) {
        Logger.setTag(AdmobManager::class.java.simpleName)
        Logger.log("loadRectangleBannerAd: rectangleBanner?.isLoading: ${rectangleBanner?.isLoading}")
        // Skips ad-free users and any time either loading flag is set, so repeated calls do not
        // stack requests. Each new load replaces the stored AdView.
        if (!prefs.isAdFree() && !bannerLoading && rectangleBanner?.isLoading != true) {
            val adView = AdView(context)
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
            adView.adUnitId = adView.context.getString(R.string.admob_rectangle_banner)
            rectangleBanner = adView
            adView.adListener = RectBannerAdListener(errorListener, this)
            Logger.setTag(AdmobManager::class.java.simpleName)
            Logger.log("loadRectangleBannerAd: Start")
            rectangleBanner?.loadAd(AdRequest.Builder().build())

        }
    }

    fun showAppOpenAd(
        activity: FragmentActivity,
        onShowCallback: () -> Unit
    ) {
        // When no app-open ad has loaded, nothing is shown and onShowCallback is not called.
        if (appOpenAd == null) {
            Logger.setTag(AdmobManager::class.java.simpleName)
            Logger.log("showAppOpenAd: appOpenAd is null")
            return
        }
        appOpenAd?.fullScreenContentCallback = AppOpenContentCallback(this, onShowCallback)
        appOpenAd?.show(activity)
        Logger.setTag(AdmobManager::class.java.simpleName)
        Logger.log("googleAppOpenAd show")
    }
}
