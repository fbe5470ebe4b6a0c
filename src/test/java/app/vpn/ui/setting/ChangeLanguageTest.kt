/*
 * Opens the language picker from settings, picks the second row and checks that the choice is
 * stored and that the recreated activity shows its strings on settings and on home. The default
 * Locale is saved when the test instance is created and restored after each test, so a language
 * switch does not leak into later tests. SettingsScreen's getters are read again after the click,
 * so they return the new activity and fragment rather than the ones from before.
 */
package app.vpn.ui.setting

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.vpn.ui.home.HomeFragment
import app.vpn.ui.setting.dialogchangelanguage.ChangeLanguageDialogFragment
import io.deveem.vpn.global.R
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The language row opens the picker; choosing Russian stores it and the recreated app shows Russian, on settings and home. */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageTest {
    /**
     * Captured when the test instance is constructed, before SettingsScreen starts the app.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun choosingRussianSwitchesTheApp() {
        val screen = SettingsScreen()
        val before = screen.activity
        screen.fragment.binding.clChangeLanguage.performClick()
        screen.idle()
        // The picker is shown as a child of the settings fragment under the tag
        // "MenuDialogFragment".
        val picker = screen.fragment.childFragmentManager.findFragmentByTag("MenuDialogFragment") as ChangeLanguageDialogFragment
        val list = picker.requireDialog().findViewById<RecyclerView>(R.id.rvLanguage)!!
        // Measured and laid out by hand so the RecyclerView binds its rows; the AT_MOST height
        // lets it take only what the rows need.
        list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 2000)
        // Two rows, where index 1 is expected to be Russian.
        assertEquals(2, list.childCount)
        val russianRow = list.getChildAt(1)
        assertEquals("Русский", russianRow.findViewById<TextView>(R.id.tvLanguage)!!.text.toString())

        russianRow.performClick()
        // Idling lets the activity recreation run.
        screen.idle()

        assertEquals("ru", before.prefs.preferences.getString("AppLanguage", ""))
        val after = screen.activity
        // A new activity instance shows the app was recreated, not just refreshed in place.
        assertNotSame(before, after)
        assertEquals("Вопросы и ответы", after.getString(R.string.faq))
        // the settings screen comes back in Russian, with Russian as its language label
        val settings = screen.fragment
        assertEquals("Вопросы и ответы", settings.binding.tvFAQ.text.toString())
        assertEquals("Русский", settings.binding.tvLanguage.text.toString())
        assertEquals(View.VISIBLE, settings.binding.clChangeLanguage.visibility)
        // and so does a screen other than settings
        screen.host.navController.navigate(R.id.homeFragment)
        // Idles so the home fragment is created before its binding is read.
        screen.idle()
        val home = screen.host.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertEquals("Не подключено", home.binding.tvVpnState.text.toString())
    }
}
