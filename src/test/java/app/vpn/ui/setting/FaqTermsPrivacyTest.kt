/*
 * Each test hands open() a settings row, which is clicked; open() then checks the page screen's
 * title, the URL the WebView last loaded, that JavaScript is enabled, and that back returns to
 * settings. The row is passed as a function of SettingsScreen so that its binding is read only
 * after the screen is built.
 */
package app.vpn.ui.setting

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import io.deveem.vpn.global.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The FAQ, terms and privacy rows open the page screen, which loads its page and goes back. */
@RunWith(RobolectricTestRunner::class)
class FaqTermsPrivacyTest {

    private fun open(row: (SettingsScreen) -> View, title: String, url: String) {
        val screen = SettingsScreen()
        row(screen).performClick()
        screen.idle()
        assertEquals("faqTermsPrivacyFragment", screen.destination)
        // The page is read through the host's primary fragment, so no cast to a concrete fragment
        // type is needed.
        val page = screen.host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals(title, page.findViewById<TextView>(R.id.tvScreenName)!!.text.toString())
        val webView = page.findViewById<WebView>(R.id.webView)!!
        // shadowOf reports the URL last passed to the WebView, so the check works without fetching
        // the page.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(true, webView.settings.javaScriptEnabled)

        page.findViewById<View>(R.id.ibtnBack)!!.performClick()
        screen.idle()
        assertEquals("settingsFragment", screen.destination)
    }

    @Test
    fun faqPage() = open({ it.fragment.binding.tvFAQ }, "FAQ", "https://vpn.example/faq")

    @Test
    fun termsPage() = open({ it.fragment.binding.tvTermsOfUse }, "Terms of use", "https://vpn.example/terms")

    @Test
    fun privacyPage() = open({ it.fragment.binding.tvPrivacyPolicy }, "Privacy policy", "https://vpn.example/privacy")
}
