/*
 * Holds the current InMobi interstitial, null until set, together with the analytics logger that
 * the interstitial listener reports failures through.
 */
package ads

import app.billing.AnalyticsFirebase
import android.content.Context
import com.inmobi.ads.InMobiInterstitial
import prefs.AppPreferences

class InMobiInterstitialManager(
    private val context: Context,
    prefs: AppPreferences,
    val analytics: AnalyticsFirebase
) {
    var interstitial: InMobiInterstitial? = null
}
