/*
 * Starts MainActivity, idles 300 ms, runs the caller's hook, navigates to settings and idles
 * again, so each test begins on settings with the splash beneath. activity, host, fragment and
 * destination are getters evaluated on every read, so they follow a recreated activity or a new
 * destination.
 */
package app.vpn.ui.setting

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.vpn.ui.MainActivity
import io.deveem.vpn.global.R
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as AppStartTest does and goes from the splash to the settings screen. */
class SettingsScreen(before: (MainActivity) -> Unit = {}) {
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    val activity: MainActivity get() = controller.get()

    val host: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    init {
        idle()
        // The hook runs after the first idle and before navigation, so preferences it writes are
        // in place when settings builds.
        before(activity)
        host.navController.navigate(R.id.settingsFragment)
        idle()
    }

    val fragment: SettingsFragment get() = host.childFragmentManager.primaryNavigationFragment as SettingsFragment

    val destination: String get() = activity.resources.getResourceEntryName(host.navController.currentDestination!!.id)

    // Advances the main looper's clock by 300 ms and runs whatever becomes due, such as fragment
    // transactions.
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
}
