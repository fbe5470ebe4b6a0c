/*
 * Checks the settings screen built by SettingsScreen: row visibility from preferences and
 * permissions, back navigation, the intents that outside links start, the battery sheet, the
 * connected-state block on allowed apps, and the user header. The link and battery tests read
 * started intents from the activity's shadow in the order the clicks happen. The header test
 * pushes values into the view model's private LiveData through reflection and idles so the
 * observers update the views.
 */
package app.vpn.ui.setting

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import api.ApiResource
import api.Status
import app.vpn.ui.MainViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.VpnState
import io.deveem.vpn.global.R
import api.UserProfile
import model.SettingsProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /**
     * Each call removes the next intent from the shadow's queue, so calls must follow the click
     * order.
     */
    private fun nextStarted(screen: SettingsScreen): Intent = shadowOf(screen.activity).nextStartedActivity

    @Test
    fun rowsShowAsPreferencesAndPermissionsSay() {
        // The hook runs before navigation, so the fragment reads SupportEnabled when it builds its
        // rows.
        val screen = SettingsScreen { it.prefs.preferences.edit().putBoolean("SupportEnabled", true).commit() }
        val binding = screen.fragment.binding
        assertEquals("settingsFragment", screen.destination)
        assertEquals(View.VISIBLE, binding.clSupport.visibility)
        assertEquals(View.VISIBLE, binding.clTelegramChannel.visibility)
        // not exempt from battery optimisation, and POST_NOTIFICATIONS not granted (API 34)
        assertEquals(View.VISIBLE, binding.clBatteryOptimization.visibility)
        assertEquals(View.VISIBLE, binding.tvNotification.visibility)
        assertEquals("English", binding.tvLanguage.text.toString())

        // A second, separate app start with the flag false shows that the row hides.
        val hidden = SettingsScreen { it.prefs.preferences.edit().putBoolean("SupportEnabled", false).commit() }
        assertEquals(View.GONE, hidden.fragment.binding.clSupport.visibility)
    }

    @Test
    fun backLeavesTheSettings() {
        val screen = SettingsScreen()
        screen.fragment.binding.ibtnBack.performClick()
        screen.idle()
        // Back pops to the splash because SettingsScreen navigated to settings from it.
        assertEquals("splashFragment", screen.destination)
    }

    @Test
    fun outsideLinksLeaveThroughIntents() {
        val screen = SettingsScreen { it.prefs.preferences.edit().putBoolean("SupportEnabled", true).commit() }
        val binding = screen.fragment.binding

        binding.clSupport.performClick()
        val support = nextStarted(screen)
        assertEquals(Intent.ACTION_VIEW, support.action)
        // getQueryParameter returns the decoded text, so the prefix and suffix checks see real
        // newlines.
        val text = support.data!!.getQueryParameter("text")!!
        assertTrue(support.data.toString().startsWith("https://t.me/vpn_support_bot?text="))
        assertTrue(text.startsWith("VPN Android \nVersion 2.2.5(gl)(92) | "))
        assertTrue(text.endsWith("\n\nYour message:\n"))

        binding.tvRateApp.performClick()
        val rate = nextStarted(screen)
        assertEquals(Uri.parse("market://details?id=io.deveem.vpn.global"), rate.data)
        assertEquals("com.android.vending", rate.`package`)

        binding.tvShare.performClick()
        val chooser = nextStarted(screen)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share the app", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        // Uses the deprecated single-argument overload, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(screen.activity.getString(R.string.share_link), send.getStringExtra(Intent.EXTRA_TEXT))

        binding.clTelegramChannel.performClick()
        val telegram = nextStarted(screen)
        assertEquals(Intent.ACTION_VIEW, telegram.action)
        assertEquals(Uri.parse("https://t.me/vpn_channel"), telegram.data)
    }

    @Test
    fun batterySheetAsksForTheExemptionOrCloses() {
        val screen = SettingsScreen()
        screen.fragment.binding.clBatteryOptimization.performClick()
        screen.idle()
        // The latest dialog is read again after each click, because the second click opens a new
        // sheet.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.dismissButton)!!.performClick()
        assertFalse(sheet.isShowing)

        screen.fragment.binding.clBatteryOptimization.performClick()
        screen.idle()
        val again = ShadowDialog.getLatestDialog() as BottomSheetDialog
        again.findViewById<View>(R.id.ignoreButton)!!.performClick()
        assertFalse(again.isShowing)
        val intent = nextStarted(screen)
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, intent.action)
        // The package: URI names the app whose exemption is requested.
        assertEquals(Uri.parse("package:io.deveem.vpn.global"), intent.data)
    }

    @Test
    fun allowedAppsAreBlockedWhileConnected() {
        val screen = SettingsScreen()
        // Forces the Connected state without a real tunnel, so the allowed-apps row sees a running
        // VPN.
        ViewModelProvider(screen.activity)[MainViewModel::class.java].forceUpdateVPNState(VpnState.Connected)
        screen.idle()
        screen.fragment.binding.clConfigureApps.performClick()
        assertEquals("To change these settings, turn off the VPN", ShadowToast.getTextOfLatestToast())
        // The destination stays on settings, so the block only shows a toast.
        assertEquals("settingsFragment", screen.destination)
    }

    @Test
    fun userHeaderFollowsTheProfile() {
        val screen = SettingsScreen()
        val fragment = screen.fragment
        // Reflection on the private field _userProfile; renaming that field breaks this test.
        val field = fragment.viewModel.javaClass.getDeclaredField("_userProfile").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val profile = field.get(fragment.viewModel) as MutableLiveData<ApiResource<Any>>
        // Full name is first and last name joined by a space, initials are their first letters,
        // and the email row shows when an email is given.
        profile.value = ApiResource.success(SettingsProfile(UserProfile.User("Ivan", "Petrov", "ivan@example.com", null)))
        screen.idle()
        val binding = fragment.binding
        assertEquals("Ivan Petrov", binding.tvUserFullName.text.toString())
        assertEquals("IP", binding.tvUserInitials.text.toString())
        assertEquals("ivan@example.com", binding.tvUserEmail.text.toString())
        assertEquals(View.VISIBLE, binding.tvUserEmail.visibility)

        // An error resource with code 401 must hide the initials and the email.
        profile.value = ApiResource(Status.ERROR, null, "no session", 401)
        screen.idle()
        assertEquals(View.GONE, binding.tvUserInitials.visibility)
        assertEquals(View.GONE, binding.tvUserEmail.visibility)
    }
}
