/*
 * Checks how InMobiInterstitialListener reacts to failures depending on its third argument: 1 for
 * the listener that shows the ad, 0 for the one that loads it.
 */
package ads

import app.billing.AnalyticsFirebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import prefs.AppPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InMobiInterstitialListenerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val analytics = AnalyticsFirebase(context, FirebaseAnalytics.getInstance(context), false)
    private val manager = InMobiInterstitialManager(context, AppPreferences(context.getSharedPreferences("VPN", 0)), analytics)

    @Test
    fun failuresAreReportedAndTheFlowContinuesWhileOtherRolesIgnoreThem() {
        var continued = 0
        // Both listeners increment one counter, so each assertion below counts the failures that
        // let the flow continue.
        val showing = InMobiInterstitialListener({ continued++ }, manager, 1)
        val loading = InMobiInterstitialListener({ continued++ }, manager, 0)
        val interstitial = InMobiInterstitial(context, 1L, showing)

        // The stand-in never fills, so show() ends in a display failure: the show role moves on.
        interstitial.show()
        assertEquals(1, continued)
        // A load failure reaches only the load role.
        showing.onAdLoadFailed(interstitial, InMobiAdRequestStatus("No fill"))
        assertEquals(1, continued)
        loading.onAdLoadFailed(interstitial, InMobiAdRequestStatus("No fill"))
        // Trace: the show failure gives 1, the load failure on showing leaves it at 1, and the
        // load failure on loading gives 2.
        assertEquals(2, continued)

        // Events are read from the log lines ShadowLog captured under the FA tag. The test expects
        // two show-failure events and a line carrying the load failure's text.
        val events = ShadowLog.getLogsForTag("FA").map { it.msg }
        assertEquals(2, events.count { it.startsWith("Logging event: inmobi_show_failure") })
        assertTrue(events.any { "Failed to load Int: No fill" in it })
    }
}
