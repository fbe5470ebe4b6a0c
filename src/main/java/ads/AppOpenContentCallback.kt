/*
 * Handles full-screen events for an AdMob app-open ad. The caller's continuation runs when the ad
 * shows or fails to show. The manager's stored ad is cleared on dismissal or failure, so it no
 * longer holds a spent ad.
 */
package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import timber.log.Timber

class AppOpenContentCallback(
    private val manager: AdmobManager,
    private val onShowCallback: () -> Unit
) : FullScreenContentCallback() {

    /**
     * Only clears the ad here, because the continuation already ran when the ad appeared.
     */
    override fun onAdDismissedFullScreenContent() {
        manager.appOpenAd = null
    }

    /**
     * Runs the continuation first, so the caller moves on even though nothing was shown. The ad is
     * then cleared, and the message goes to analytics and the log.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        val message = "Failed to show App Open: ${error.message}"

        // Error fallback
        onShowCallback()

        // Standard Cleanup
        manager.appOpenAd = null
        manager.analyticsFirebase.logAdMobShowFailure(message)
        Timber.tag(AdmobManager::class.java.simpleName)
        Timber.d(message)
    }

    /**
     * The continuation runs as soon as the ad appears, not when it closes.
     */
    override fun onAdShowedFullScreenContent() {
        onShowCallback()
        Timber.tag(AdmobManager::class.java.simpleName)
        Timber.d("showAppOpenAd: onAdShowedFullScreenContent")
    }
}
