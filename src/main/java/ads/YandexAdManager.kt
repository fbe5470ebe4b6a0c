/*
 * Owns the Yandex ad state and runs four placements: a bottom banner, a rectangle banner, an
 * interstitial and an app-open ad. Each load method creates a view or loader, wires a listener
 * that is handed this manager, and starts the request. The app-open load is also backed by a
 * five-second timer. Showing works from the stored fields: showInterstitial needs interstitialAd
 * set, and showRectBanner needs rectBannerView plus the rectBannerLoading flag.
 */
package ads

import app.billing.AnalyticsFirebase
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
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
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import listeners.YandexBannerListener
import prefs.AppPreferences
import timber.log.Timber

class YandexAdManager(
    private val context: Context,
    private val prefs: AppPreferences,
    val analytics: AnalyticsFirebase
) {
    var bannerView: BannerAdView? = null
    var rectBannerView: BannerAdView? = null
    var activity: MainActivity? = null

    var rectBannerLoading = false
    var interstitialLoading = false

    var interstitialAd: InterstitialAd? = null
    var interstitialLoader: InterstitialAdLoader? = null

    var appOpenLoader: AppOpenAdLoader? = null
    var appOpenAd: AppOpenAd? = null
    var appOpenTimer: YandexAppOpenTimer? = null

    /**
     * Fits the banner to the container's width in dp, falling back to the screen width while the
     * container reports 0. Example: 1080 px at density 3.0 gives 360, with a fixed height of 60.
     * It does not check for an existing view, so each call replaces bannerView.
     */
    fun loadBanner(context: Context, container: FrameLayout, listener: AdFailureListener) {
        if (prefs.isAdFree()) return

        var width = container.width
        if (width == 0) width = context.resources.displayMetrics.widthPixels
        val density = context.resources.displayMetrics.density
        val adWidth = (width / density).roundToInt()
        val adSize = BannerAdSize.inlineSize(context, adWidth, 60)
        val adUnitId = context.getString(R.string.yandex_ad_banner)

        bannerView = BannerAdView(context).apply {
            setAdSize(adSize)
            setAdUnitId(adUnitId)
            setBannerAdEventListener(YandexAdEventListener(listener, this@YandexAdManager, container, 0))
        }
        bannerView?.loadAd(AdRequest.Builder().build())
    }

    /**
     * The outcome is decided by whichever comes first, the load listener or the five-second timer,
     * which share isTimeout. A load or failure that arrives first cancels the timer. On expiry the
     * timer sets the flag, and a later load is stored but not shown. A non-null errorCallback
     * receives failures and the timeout as "Yandex:" text; when it is null, onDismiss runs and the
     * failure is logged.
     */
    fun loadAppOpen(activity: FragmentActivity, onDismiss: () -> Unit, errorCallback: ((String) -> Unit)?) {
        // A fresh flag for each call, so an earlier load's timeout cannot block this one.
        val isTimeout = Ref.BooleanRef()

        appOpenLoader = AppOpenAdLoader(activity)

        // The listener reads these positionally as error callback, dismiss action, manager,
        // timeout flag and activity, so the order must stay as it is.
        appOpenLoader?.setAdLoadListener(AppOpenLoadListener(errorCallback, onDismiss, this, isTimeout, activity))
        val adUnitId = activity.getString(R.string.yandex_ad_app_open)
        val request = AdRequestConfiguration.Builder(adUnitId).build()
        appOpenLoader?.loadAd(request)

        // The 5-second timeout, replacing any earlier one.
        appOpenTimer?.cancel()
        appOpenTimer = YandexAppOpenTimer(this, errorCallback, onDismiss, isTimeout)
        appOpenTimer?.start()
    }

    /**
     * Calls onReady at once when an ad is already stored. Otherwise it marks a load in progress,
     * so later calls do nothing until the flag is cleared. A TimeoutTimer with code 2 starts right
     * after the request.
     */
    fun loadInterstitial(onReady: () -> Unit) {
        if (prefs.isAdFree() || interstitialLoading) return
        if (interstitialAd != null) {
            onReady.invoke()
            Timber.tag(YandexAdManager::class.java.simpleName)
            Timber.d("YInterstitial ad is already loaded.")
            return
        }
        Timber.tag(YandexAdManager::class.java.simpleName)
        Timber.d("YInterstitial ad is started loading")
        interstitialLoading = true
        interstitialLoader = InterstitialAdLoader(context).apply {
            setAdLoadListener(YandexBannerListener(11, this@YandexAdManager, false, onReady))
        }

        val adUnitId = context.getString(R.string.yandex_ad_interstitial)
        val adRequestConfiguration = AdRequestConfiguration.Builder(adUnitId).build()
        interstitialLoader?.loadAd(adRequestConfiguration)
        TimeoutTimer(this, onReady, 2).start()
    }

    fun loadRectBanner(context: Context, listener: AdFailureListener) {
        // Skips when the user is ad-free, a view is already held or a load flag is set. The width
        // is 800 px in dp, e.g. 400 at density 2.0, and the height is 233.
        if (prefs.isAdFree() || rectBannerView != null || rectBannerLoading) return

        val density = context.resources.displayMetrics.density
        val width = (800 / density).roundToInt()
        val adSize = BannerAdSize.inlineSize(context, width, 233)
        val adUnitId = context.getString(R.string.yandex_ad_rectangle_banner)

        // Stored before loadAd, so a repeat call during the load sees the view and returns.
        rectBannerView = BannerAdView(context).apply {
            setAdSize(adSize)
            setAdUnitId(adUnitId)
            setBannerAdEventListener(YandexAdEventListener(this@YandexAdManager,context,listener))
        }
        rectBannerView?.loadAd(AdRequest.Builder().build())
    }

    /**
     * Without a stored ad it logs the failure and runs dismissAction at once, so the caller
     * continues as if the ad had closed. A stored ad gets a fresh event listener on every call,
     * carrying the dismiss action and the failure listener.
     */
    fun showInterstitial(
         activity: FragmentActivity,
         dismissAction: () -> Unit,
         listener: AdFailureListener?
    ) {
        val ad = interstitialAd
        if (ad != null) {
            ad.setAdEventListener(YandexAdEventListener(this@YandexAdManager, listener, dismissAction))
            ad.show(activity)
        } else {
            analytics.logYandexShowFailure("Yandex Int show failed: Interstitial ad is == null")
            dismissAction.invoke()
        }
    }

    fun showRectBanner(container: FrameLayout) {
        val banner = rectBannerView
        // Requires the rectBannerLoading flag as well as a view, and leaves the container
        // unchanged if either is missing.
        if (!prefs.isAdFree() && rectBannerLoading && banner != null) {
            // The view is detached from any earlier parent first, because adding a view that still
            // has a parent throws IllegalStateException. Any exception is printed, and the
            // container stays visible.
            try {
                container.visibility = View.VISIBLE
                (rectBannerView?.parent as ViewGroup?)?.removeView(rectBannerView)
                container.addView(banner)
            }catch (e: Exception){
                e.printStackTrace()
            }

        }
    }
}
