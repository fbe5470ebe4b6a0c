package listeners

import ads.YandexAdController
import ads.YandexAdManager
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import timber.log.Timber

/**
 * One Yandex listener whose role is chosen by kind:
 * 6 / 11 load the interstitial of YandexAdController / YandexAdManager (extra = onReady);
 * 7 the rect banner of YandexAdController (extra = Context);
 * 8 the shown interstitial of YandexAdController (extra = onDone);
 * 12 / 13 the shown app-open ad of YandexAdManager / YandexAdController (extra = onDismiss).
 * manager and extra must match kind, or the casts throw.
 */
class YandexBannerListener(
    private val kind: Int,
    private val manager: Any,
    private val flag: Boolean,
    private val extra: Any,
) : BannerAdEventListener, InterstitialAdLoadListener, InterstitialAdEventListener, AppOpenAdEventListener {

    @Suppress("UNCHECKED_CAST")
    private val action: () -> Unit
        get() = extra as () -> Unit

    // Rect banner (7): a loaded banner may now be shown.
    override fun onAdLoaded() {
        if (kind == 7) {
            (manager as YandexAdController).rectBannerLoading = true
            Timber.tag(YandexAdController::class.java.simpleName)
            Timber.d("loadRectBanner: onAdLoaded")
        }
    }

    /**
     * A failed interstitial load is only logged: the TimeoutTimer started with the load calls onReady and clears
     * interstitialLoading when it runs out. A failed rect banner drops its view so a later call can load again.
     */
    override fun onAdFailedToLoad(error: AdRequestError) {
        val message = "Failed to load: ${error.description}"
        when (kind) {
            6 -> (manager as YandexAdController).analytics.logEasyYandexShowFailure("Failed to load Int: ${error.description}")
            7 -> (manager as YandexAdController).rectBannerView = null
            11 -> (manager as YandexAdManager).analytics.logYandexShowFailure("Failed to load Int: ${error.description}")
        }
        Timber.tag(manager.javaClass.simpleName)
        Timber.d(message)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        when (kind) {
            6 -> (manager as YandexAdController).interstitialAd = interstitialAd
            11 -> (manager as YandexAdManager).interstitialAd = interstitialAd
            else -> return
        }
        action()
    }

    override fun onAdShown() {
        Timber.tag(manager.javaClass.simpleName)
        Timber.d("onAdShown")
    }

    // The ad is used up on both outcomes, so it is dropped before the caller continues.
    override fun onAdFailedToShow(adError: AdError) {
        val message = "Failed to show: ${adError.description}"
        when (kind) {
            8 -> (manager as YandexAdController).analytics.logEasyYandexShowFailure("Easy Yandex Int show failed: ${adError.description}")
            12 -> (manager as YandexAdManager).analytics.logYandexShowFailure("Failed to show App Open: ${adError.description}")
            13 -> (manager as YandexAdController).analytics.logEasyYandexShowFailure("Failed to show App Open: ${adError.description}")
        }
        onAdDismissed()
        Timber.tag(manager.javaClass.simpleName)
        Timber.d(message)
    }

    override fun onAdDismissed() {
        when (kind) {
            8 -> (manager as YandexAdController).interstitialAd = null
            12 -> (manager as YandexAdManager).appOpenAd = null
            13 -> (manager as YandexAdController).appOpenAd = null
            else -> return
        }
        action()
    }
}
