/*
 * Keeps the state of a set of Yandex ad placements: banner views, an activity reference, the
 * interstitial and its loader, and the app-open ad with its loader and timer. It loads the
 * rectangle banner and the interstitial. Both loads return early when the user is ad-free or a
 * load is under way. Results go to YandexBannerListener instances built with this controller and a
 * numeric code: 7 for the banner, 6 for the interstitial.
 */
package ads

import app.billing.AnalyticsFirebase
import android.content.Context
import app.vpn.ui.MainActivity
import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import io.deveem.vpn.global.R
import kotlin.math.roundToInt
import listeners.YandexBannerListener
import prefs.AppPreferences
import timber.log.Timber

class YandexAdController(
    private val context: Context,
    private val prefs: AppPreferences,
    val analytics: AnalyticsFirebase
) {
    var bannerView: BannerAdView? = null
    var rectBannerView: BannerAdView? = null
    var activity: MainActivity? = null

    /**
     * Guard flags read by the load methods. Only loadInterstitial sets one, and nothing in this
     * class clears either.
     */
    var rectBannerLoading = false
    var interstitialLoading = false

    var interstitialAd: InterstitialAd? = null
    var interstitialLoader: InterstitialAdLoader? = null

    var appOpenAdLoader: AppOpenAdLoader? = null
    var appOpenAd: AppOpenAd? = null
    var appOpenTimer: AppOpenTimeoutTimer? = null

    fun loadRectBanner(context: Context) {
        // Returns early if the user is ad-free, a banner view already exists or a load flag is
        // set, so repeat calls do not create a second view.
        if (prefs.isAdFree() || rectBannerView != null || rectBannerLoading) return

        val density = context.resources.displayMetrics.density
        // Converts 800 pixels to density-independent units. At density 2.0 that is 400, and at
        // 2.75 it is 291 (290.9 rounded). The height is fixed at 233.
        val width = (800 / density).roundToInt()
        val adSize = BannerAdSize.inlineSize(context, width, 233)
        val adUnitId = context.getString(R.string.easy_yandex_ad_rectangle_banner)

        val banner = BannerAdView(context).apply {
            setAdSize(adSize)
            setAdUnitId(adUnitId)
            setBannerAdEventListener(YandexBannerListener(7, this@YandexAdController, false, context))
        }
        // The view is stored before loadAd, so a second call during the load already sees it and
        // returns.
        rectBannerView = banner
        banner.loadAd(AdRequest.Builder().build())
    }

    fun loadInterstitial(onReady: () -> Unit) {
        if (prefs.isAdFree() || interstitialLoading) return
        // An ad that is already loaded gets onReady at once, with no new request.
        if (interstitialAd != null) {
            onReady.invoke()
            Timber.tag(YandexAdController::class.java.simpleName)
            Timber.d("YInterstitial ad is already loaded.")
            return
        }
        Timber.tag(YandexAdController::class.java.simpleName)
        Timber.d("YInterstitial ad is started loading")
        // Set before the request, so further calls return early until the flag is cleared.
        interstitialLoading = true
        interstitialLoader = InterstitialAdLoader(context).apply {
            setAdLoadListener(YandexBannerListener(6, this@YandexAdController, false, onReady))
        }

        val adUnitId = context.getString(R.string.easy_yandex_ad_interstitial)
        val adRequestConfiguration = AdRequestConfiguration.Builder(adUnitId).build()
        interstitialLoader?.loadAd(adRequestConfiguration)
        // The timer starts right after the request, so its countdown covers the load time.
        TimeoutTimer(this, onReady, 1).start()
    }
}
