/*
 * Starts WebActivity with the URL under the extra key "MainActivity" and checks that the WebView
 * loaded that URL with JavaScript enabled and that the close button finishes the activity. The URL
 * is read through Robolectric's WebView shadow, so no page is fetched.
 */
package app.vpn.ui.setting

import android.content.Intent
import android.view.View
import android.webkit.WebView
import app.vpn.ui.web.WebActivity
import io.deveem.vpn.global.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web page loads the URL it is started with and closes on its close button. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @Test
    fun opensThePageAndCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("MainActivity", "https://vpn.example/faq")
        // setup() runs the full start-up, so the page load has already been requested when the
        // shadow is read.
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_faq)!!
        assertEquals("https://vpn.example/faq", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)

        activity.findViewById<View>(R.id.iv_close)!!.performClick()
        // isFinishing turns true once finish() is called, without waiting for destruction.
        assertTrue(activity.isFinishing)
    }
}
