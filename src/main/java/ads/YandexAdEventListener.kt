package ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import timber.log.Timber

/**
 * Event listener for YandexAdManager's ads; kind 0 is the banner (extra = its container), 1 the rect banner
 * (extra = Context), 2 the shown interstitial (extra = dismissAction).
 */
class YandexAdEventListener private constructor(
    private val kind: Int,
    private val manager: YandexAdManager,
    private val listener: AdFailureListener?,
    private val extra: Any,
) : BannerAdEventListener, InterstitialAdEventListener {

    constructor(listener: AdFailureListener, manager: YandexAdManager, container: FrameLayout, kind: Int = 0) :
        this(kind, manager, listener, container)

    constructor(manager: YandexAdManager, context: Context, listener: AdFailureListener) :
        this(1, manager, listener, context)

    constructor(manager: YandexAdManager, listener: AdFailureListener?, dismissAction: () -> Unit) :
        this(2, manager, listener, dismissAction)

    /**
     * The banner goes into its container once loaded; the rect banner is only marked loaded, and
     * showRectBanner puts it on screen later.
     */
    override fun onAdLoaded() {
        when (kind) {
            0 -> {
                val container = extra as FrameLayout
                val banner = manager.bannerView ?: return
                (banner.parent as ViewGroup?)?.removeView(banner)
                container.visibility = View.VISIBLE
                container.addView(banner)
            }
            1 -> manager.rectBannerLoading = true
        }
    }

    // A failed rect banner drops its view, so a later loadRectBanner can try again.
    override fun onAdFailedToLoad(error: AdRequestError) {
        val message = if (kind == 1) {
            manager.rectBannerView = null
            "Failed to load Rect Banner: ${error.description}"
        } else {
            "Failed to load Banner: ${error.description}"
        }
        Timber.tag(YandexAdManager::class.java.simpleName)
        Timber.d(message)
        listener?.onAdFailed(message)
    }

    override fun onAdShown() {
        Timber.tag(YandexAdManager::class.java.simpleName)
        Timber.d("YInterstitial onAdShown")
    }

    override fun onAdFailedToShow(adError: AdError) {
        val message = "Yandex Int show failed: ${adError.description}"
        manager.analytics.logYandexShowFailure(message)
        listener?.onAdFailed(message)
        onAdDismissed()
    }

    // The interstitial is used up, so it is dropped before the caller continues.
    @Suppress("UNCHECKED_CAST")
    override fun onAdDismissed() {
        manager.interstitialAd = null
        (extra as () -> Unit)()
    }
}
