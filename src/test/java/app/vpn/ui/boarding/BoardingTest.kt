/*
 * Drives onboarding and the notifications screen through MainActivity's nav host under
 * Robolectric, checking which destination is current after each click. Each test builds a fresh
 * activity with start() and reaches its screen by navigating the controller directly. After every
 * action it lets the main looper run half a second, so navigation and posted work settle before
 * the checks. screen() turns the current destination id into its resource entry name, so
 * assertions compare names such as "paywallFragment". Granting POST_NOTIFICATIONS on the shadow
 * application beforehand changes where the last onboarding page leads.
 */
package app.vpn.ui.boarding

import android.Manifest
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.vpn.ui.MainActivity
import app.vpn.ui.MainViewModel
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

/** Onboarding and the notification screen, driven through MainActivity's nav host as a user would. */
@RunWith(RobolectricTestRunner::class)
class BoardingTest {
    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idle()
    }

    /**
     * Runs the main-looper tasks due within the next 500 ms of simulated time. Every navigation or
     * click here is followed by it, so fragment transactions land before they are checked.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * The `!!` throws if the graph has no current destination yet, which happens when start() has
     * not been called.
     */
    private fun screen() = activity.resources.getResourceEntryName(host.navController.currentDestination!!.id)

    /**
     * The nav host's primary fragment is the one shown for the current destination; callers cast
     * it to the screen they expect.
     */
    private fun fragment() = host.childFragmentManager.primaryNavigationFragment!!

    private fun openBoarding(): BoardingFragment {
        start()
        // Takes the splash action directly, so the test does not wait on the server list the
        // splash depends on.
        host.navController.navigate(R.id.action_splashFragment_to_boardingFragment)
        idle()
        return fragment() as BoardingFragment
    }

    private fun allowNotifications() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    @Test
    fun firstLaunchSplashLeadsToOnboarding() {
        start()
        assertEquals("splashFragment", screen())
        // Delivering a server list, even an empty one, lets the splash move on; on a first launch
        // it goes to onboarding.
        ViewModelProvider(activity)[MainViewModel::class.java].setServers(emptyList())
        idle()
        assertEquals("boardingFragment", screen())
    }

    @Test
    fun nextWalksThePagesAndTheDotsFollow() {
        val boarding = openBoarding()
        val pager = boarding.binding.vpOnBoarding
        val dots = boarding.binding.dotsPager
        assertEquals(0, pager.currentItem)
        // Two dots mean two pages, so the second next click in the later tests lands on the last
        // page.
        assertEquals(2, dots.childCount)
        assertTrue(dots.getChildAt(0).isSelected)
        boarding.binding.btnNext.performClick()
        idle()
        assertEquals(1, pager.currentItem)
        assertTrue(dots.getChildAt(1).isSelected)
        assertFalse(dots.getChildAt(0).isSelected)
        assertEquals("boardingFragment", screen())
    }

    @Test
    fun lastPageAsksForNotificationsWhenNotAllowed() {
        val boarding = openBoarding()
        boarding.binding.btnNext.performClick()
        idle()
        boarding.binding.btnNext.performClick()
        idle()
        assertEquals("notificationsFragment", screen())
        // Boarding passes an empty destination. The settings tests pass "settings" instead, which
        // sends the screen back to settings.
        assertEquals("", NotificationsFragmentArgs.fromBundle(fragment().requireArguments()).destination)
        // The default is true, so reading false proves boarding wrote FirstLaunch before leaving.
        assertFalse(boarding.prefs.preferences.getBoolean("FirstLaunch", true))
    }

    @Test
    fun lastPageGoesOnWhenNotificationsAreAlreadyAllowed() {
        allowNotifications()
        val boarding = openBoarding()
        boarding.binding.btnNext.performClick()
        idle()
        boarding.binding.btnNext.performClick()
        idle()
        assertEquals("paywallFragment", screen())
        assertEquals("boarding", fragment().requireArguments().getString("source"))
    }

    private fun openNotifications(from: String): NotificationsFragment {
        start()
        // Settings is pushed first, because the action to notifications belongs to the settings
        // destination and must start from it.
        host.navController.navigate(R.id.settingsFragment)
        idle()
        host.navController.navigate(
            R.id.action_settingsFragment_to_notificationsFragment,
            Bundle().apply { putString("destination", from) }
        )
        idle()
        return fragment() as NotificationsFragment
    }

    @Test
    fun notNowGoesToThePaywallOrHome() {
        val notifications = openNotifications("")
        notifications.binding.btnNotNow.performClick()
        idle()
        assertEquals("paywallFragment", screen())

        val again = openNotifications("")
        // commit() writes synchronously, so skipPaywall is stored before the click reads it.
        again.sharedPreferences.prefs.edit().putBoolean("skipPaywall", true).commit()
        again.binding.btnNotNow.performClick()
        idle()
        assertEquals("homeFragment", screen())
    }

    @Test
    fun allowAsksForThePermissionWhenNotYetGranted() {
        val notifications = openNotifications("")
        notifications.binding.btnAllow.performClick()
        idle()
        // No permission result is ever delivered, so the screen is expected to stay on
        // notifications.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        assertEquals("notificationsFragment", screen())
    }

    @Test
    fun fromSettingsTheScreenReturnsToSettings() {
        // With the permission already granted, allow does not prompt and returns straight to
        // settings.
        allowNotifications()
        val notifications = openNotifications("settings")
        notifications.binding.btnAllow.performClick()
        idle()
        assertEquals("settingsFragment", screen())

        openNotifications("settings").binding.btnNotNow.performClick()
        idle()
        assertEquals("settingsFragment", screen())
    }
}
