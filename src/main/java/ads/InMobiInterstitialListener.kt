/*
 * Adapts InMobi interstitial events to a single callback, with the type choosing which events
 * trigger it. Type 0 reacts to load success and load failure, and type 1 to display failure and
 * dismissal. Every other event, and every event for other types, only reaches the base listener.
 * The two failure cases are reported through the manager's analytics before the callback runs.
 */
package ads

import android.util.Log
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

/**
 * Success and failure share one callback, so for type 0 the call alone does not tell the caller
 * whether the ad loaded.
 */
class InMobiInterstitialListener(private val callback: () -> Unit, private val manager: InMobiInterstitialManager, private val type: Int) : InterstitialAdEventListener() {
    /**
     * Called when the ad has failed to display for some reason
     * @param inMobiInterstitial
     */
    override fun onAdDisplayFailed(inMobiInterstitial: InMobiInterstitial) {
        when (type) {
            1 -> {
                super.onAdDisplayFailed(inMobiInterstitial)
                Log.d("DEEEEEEEEEEEEEEAAAAAAEAWadadaw", "onAdLoadEEEEEEE")
                // This analytics message carries no detail from the ad, unlike the load-failure
                // message, which includes the request status.
                manager.analytics.logInmobiShowFailure("Failed to show Int:")
                callback.invoke()
            }
            else -> super.onAdDisplayFailed(inMobiInterstitial)
        }
    }

    override fun onAdLoadFailed(inMobiInterstitial: InMobiInterstitial, inMobiAdRequestStatus: InMobiAdRequestStatus) {
        when (type) {
            0 -> {
                super.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus)
                manager.analytics.logInmobiShowFailure(
                    "Failed to load Int: ${inMobiAdRequestStatus.message}"
                )
                callback.invoke()
            }
            else -> super.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus)
        }
    }
    override fun onAdLoadSucceeded(inMobiInterstitial: InMobiInterstitial, adMetaInfo: AdMetaInfo) {
        when (type) {
            0 -> {
                super.onAdLoadSucceeded(inMobiInterstitial, adMetaInfo)
                callback.invoke()
            }
            else -> super.onAdLoadSucceeded(inMobiInterstitial, adMetaInfo)
        }
    }

    /**
     * Called when the ad is dismissed.
     * @param inMobiInterstitial
     */
    override fun onAdDismissed(inMobiInterstitial: InMobiInterstitial) {
        // For type 1 the callback runs on dismissal as well as on display failure, so the caller
        // continues in both cases.
        when (type) {
            1 -> {
                super.onAdDismissed(inMobiInterstitial)
                callback.invoke()
            }
            else -> super.onAdDismissed(inMobiInterstitial)
        }
    }
}
