/*
 * Routes AdMob interstitial full-screen events. Dismissal clears the manager's ad before running
 * the dismiss action, a show failure passes a message to the failure callback, and showing itself
 * does nothing.
 */
package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialContentCallback(
    private val manager: AdmobManager,
    private val onDismissed: () -> Unit,
    private val onFailed: (String) -> Unit
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        manager.interstitialAd = null
        onDismissed()
    }

    /**
     * The ad is not cleared here, so the manager still holds it after a failed show.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        onFailed("Failed to show Int: ${error.message}")
    }

    override fun onAdShowedFullScreenContent() {
    }
}
