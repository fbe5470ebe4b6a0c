/*
 * Tests the allowed-apps screen. It installs packages into Robolectric's package manager, opens
 * MainActivity, navigates to the manage-apps destination and reads rows from its RecyclerView.
 * Position 0 is the settings row, holding the per-app proxy switch and the search field; app rows
 * start at position 1. RecyclerView binds views only after measure and layout, so the helpers
 * force a layout pass before fetching view holders. Picks are checked in two stores: the app's
 * preferences, read through allowedVpnApps(), and the MMKV settings keys.
 */
package app.vpn.ui.manageapps

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.vpn.ui.MainActivity
import com.belvetec.ang.handler.MmkvManager
import io.deveem.vpn.global.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import w.AllowedAppItemBinding
import w.AllowedAppSettingsBinding

/**
 * The allowed-apps screen, reached in the running app: it lists the installed launcher apps that
 * may use the network, searches them, turns per-app proxy on and stores the apps picked.
 */
@RunWith(RobolectricTestRunner::class)
class ManageAppsTest {

    /**
     * Each package requests INTERNET with the granted flag, so it counts as an app that may use
     * the network. Each activity name gets a MAIN/LAUNCHER filter, which makes it a launcher app.
     */
    private fun install(packageName: String, label: String, vararg activities: String) {
        val app = ApplicationInfo().apply {
            this.packageName = packageName
            // The label goes into both name and nonLocalizedLabel, so the screen shows the same
            // text whichever one it reads.
            name = label
            nonLocalizedLabel = label
        }
        val info = PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = app
            requestedPermissions = arrayOf(Manifest.permission.INTERNET)
            requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED)
        }
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(info)
        for (activity in activities) {
            val component = ComponentName(packageName, activity)
            pm.addActivityIfNotPresent(component)
            pm.addIntentFilterForActivity(
                component,
                IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
            )
        }
    }

    /**
     * A getter, so each use fetches the main looper's shadow afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Launcher, then the allowed-apps screen once its list shows. */
    private fun openScreen(): ManageAppsFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One simulated second lets the start-up work run before the test navigates away.
        looper.idleFor(Duration.ofSeconds(1))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.fragment_manage_apps)
        looper.idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as ManageAppsFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_app_list)!!
        // Running the looper alone does not make the list appear, so real time has to pass. The
        // loop makes up to 50 rounds of a 50 ms sleep plus an idle, about 2.5 seconds at most, and
        // stops working once the RecyclerView is visible.
        repeat(50) {
            if (list.visibility != View.VISIBLE) { Thread.sleep(50); looper.idle() }
        }
        looper.idle()
        return fragment
    }

    @Test
    fun listsSearchesTogglesAndStoresTheAllowedApps() {
        install("org.example.zebra", "Zebra Chat", "org.example.zebra.Main")
        // Two launcher activities: still one row
        install("org.example.alpha", "Alpha Maps", "org.example.alpha.Main", "org.example.alpha.Widget")
        install("com.android.chrome", "Chrome", "com.google.android.apps.chrome.Main")

        val fragment = openScreen()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_app_list)!!
        val adapter = list.adapter as PackageAdapter
        // Counting starts at 1 to skip the settings row. A 5000-pixel-tall layout is enough to
        // bind every row of this small list.
        fun rowNames(): List<String> = (1 until adapter.itemCount).map { position ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 5000)
            ((list.findViewHolderForAdapterPosition(position) as AppViewHolder).binding as AllowedAppItemBinding).appName.text.toString()
        }
        // User apps by label, then the system apps of SystemPackageList
        assertEquals(listOf("Alpha Maps", "Zebra Chat", "Chrome"), rowNames())

        val settings = (list.findViewHolderForAdapterPosition(0) as AppViewHolder).binding as AllowedAppSettingsBinding
        // The switch starts checked, and the next assertion shows that clicking it sets
        // pref_per_app_proxy to true.
        assertTrue(settings.perAppProxySwitch.isChecked)
        // Off: per-app proxy on, the apps can be picked and searched
        settings.perAppProxySwitch.performClick()
        looper.idle()
        assertEquals(true, MmkvManager.decodeSettingsBool("pref_per_app_proxy", false))
        // Fetched again, because the click can rebind row 0 into a different holder.
        val settingsNow = (list.findViewHolderForAdapterPosition(0) as AppViewHolder).binding as AllowedAppSettingsBinding
        assertTrue(settingsNow.searchField.isEnabled)

        // Position 2 is Zebra Chat, since Alpha Maps sorts first at position 1.
        val zebraRow = (list.findViewHolderForAdapterPosition(2) as AppViewHolder).binding as AllowedAppItemBinding
        assertTrue(zebraRow.checkBox.isEnabled)
        zebraRow.checkBox.performClick()
        looper.idle()
        // The single pick is expected in both the preference list and the MMKV set.
        assertEquals(listOf("org.example.zebra"), fragment.sharedPreferences.allowedVpnApps())
        assertEquals(setOf("org.example.zebra"), MmkvManager.decodeSettingsStringSet("pref_per_app_proxy_set"))

        // "alp" matches only Alpha Maps. Clearing the text afterwards restores the full list for
        // the steps that follow.
        settingsNow.searchField.setText("alp")
        looper.idle()
        assertEquals(listOf("Alpha Maps"), rowNames())
        settingsNow.searchField.setText("")
        looper.idle()

        // Off clears the picked apps, on again starts from none; the settings row keeps one search watcher.
        val watchers = shadowOf(settingsNow.searchField).watchers.size
        fun settingsRow() = (list.findViewHolderForAdapterPosition(0) as AppViewHolder).binding as AllowedAppSettingsBinding
        settingsRow().perAppProxySwitch.performClick()
        looper.idle()
        assertEquals(emptyList<String>(), fragment.sharedPreferences.allowedVpnApps())
        settingsRow().perAppProxySwitch.performClick()
        looper.idle()
        // Finds a row by its label rather than a fixed position, since the order could shift after
        // rebinding.
        fun row(name: String) = (1..rowNames().size).map {
            (list.findViewHolderForAdapterPosition(it) as AppViewHolder).binding as AllowedAppItemBinding
        }.first { it.appName.text.toString() == name }
        // Zebra was picked before the switch went off; an unchecked box shows that pick was
        // dropped.
        assertFalse(row("Zebra Chat").checkBox.isChecked)
        row("Alpha Maps").checkBox.performClick()
        looper.idle()
        assertEquals(listOf("org.example.alpha"), fragment.sharedPreferences.allowedVpnApps())
        assertEquals(watchers, shadowOf(settingsRow().searchField).watchers.size)
    }

    @Test
    fun scrollingWhilePerAppProxyIsOffKeepsTheStoredApps() {
        // Thirty packages, app10 to app39. That is more than a 600-pixel list shows at once, so
        // scrolling recycles rows.
        val names = (10..39).map { "org.example.app$it" }
        names.forEach { install(it, "App ${it.takeLast(2)}", "$it.Main") }
        // Picked earlier; per-app proxy is off
        val picked = names.take(3)
        // Stored as a JSON array string such as ["org.example.app10", …]. The final assertion
        // expects allowedVpnApps() to read it back as the same three names.
        RuntimeEnvironment.getApplication().getSharedPreferences("VPN", 0).edit()
            .putString("AllowedVpnApps", picked.joinToString(",", "[", "]") { "\"$it\"" }).commit()

        val fragment = openScreen()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_app_list)!!
        fun showFrom(position: Int) {
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 600)
            looper.idle()
        }
        showFrom(0)
        // Scrolls to the end and back, so rows bound while per-app proxy is off are recycled and
        // rebound. The stored apps must come through unchanged.
        showFrom(names.size)
        showFrom(0)
        // Row 1 is bound again after scrolling back, so the rebind really happened before the
        // stored list is checked.
        assertTrue(list.findViewHolderForAdapterPosition(1) != null)
        assertEquals(picked, fragment.sharedPreferences.allowedVpnApps())
    }
}
