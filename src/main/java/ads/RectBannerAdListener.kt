/*
 * Tracks an AdMob rectangle banner through its manager. A finished load sets bannerLoading to
 * true. Each impression clears that flag and the stored banner, then starts loading the next
 * banner. Load errors go to the caller's callback as text.
 */
package ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import timber.log.Timber

class RectBannerAdListener(
    private val errorCallback: (String) -> Unit,
    private val manager: AdmobManager
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        errorCallback.invoke("Failed to load Rect Banner: ${error.message} and ")
    }

    override fun onAdLoaded() {
        manager.bannerLoading = true
        Timber.tag(AdmobManager::class.java.simpleName)
        Timber.d("loadRectangleBannerAd: onAdLoaded")
    }

    /**
     * Resets the state before the reload, so the new load starts from no stored banner.
     */
    override fun onAdImpression() {
        manager.bannerLoading = false
        manager.rectangleBanner = null
        manager.loadRectangleBannerAd{ }
        Timber.tag(AdmobManager::class.java.simpleName)
        Timber.d("loadRectangleBannerAd: onAdImpression")
    }
    override fun onAdClicked() {}

    override fun onAdClosed() {}

    override fun onAdOpened() {}
}
