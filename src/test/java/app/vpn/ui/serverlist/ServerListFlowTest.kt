/*
 * Drives MainActivity under Robolectric against the local backend that the rule starts, and checks
 * splash routing, server loading and server selection. Each test builds the activity with start()
 * and then polls with idleUntil for a navigation destination or a LiveData value, because the
 * backend answers on other threads. The helpers resolve the NavHostFragment, the entry name of its
 * current destination, the fragment shown on top and the activity-scoped MainViewModel, so the
 * tests read the same state the screens use. Server data is checked both in the view model and in
 * MmkvManager, where the splash registers each server's config.
 */
package app.vpn.ui.serverlist

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import api.Status
import app.vpn.ui.MainActivity
import app.vpn.ui.MainViewModel
import app.vpn.ui.boarding.BoardingFragment
import app.vpn.ui.boarding.NotificationsFragment
import app.vpn.ui.home.HomeFragment
import app.vpn.ui.paywall.PaywallFragment
import app.vpn.ui.setting.SettingsFragment
import app.vpn.ui.splash.SplashFragment
import backend.StandInBackendRule
import backend.idleUntil
import com.belvetec.ang.handler.MmkvManager
import io.deveem.vpn.global.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The server list path with the stand-in backend on 127.0.0.1: remote config points the app at it, the splash
 * loads the list, registers each server's config in the v2ray core and routes on; the server list screen shows
 * the servers in tabs and picking one makes it active.
 */
@RunWith(RobolectricTestRunner::class)
class ServerListFlowTest {
    @get:Rule
    val standIn = StandInBackendRule()

    /**
     * setup() takes the activity through create, start and resume, so the splash is already
     * attached when a test reads it.
     */
    private fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Turns the current destination id into its resource entry name, such as "homeFragment", so
     * checks compare readable names; the !! throws if the graph has no destination yet.
     */
    private fun destination(activity: MainActivity) =
        activity.resources.getResourceEntryName(host(activity).navController.currentDestination!!.id)

    /**
     * The primary navigation fragment is the one the NavController shows, so a cast to the
     * expected screen fails loudly if routing went elsewhere.
     */
    private fun screen(activity: MainActivity) = host(activity).childFragmentManager.primaryNavigationFragment

    /**
     * Scoped to the activity, so this returns the same MainViewModel instance that the fragments
     * share.
     */
    private fun mainViewModel(activity: MainActivity) = ViewModelProvider(activity)[MainViewModel::class.java]

    @Test
    fun firstLaunchLoadsTheListThenLeavesOnboardingBehindHome() {
        val activity = start().get()
        // Right after setup the splash is the host's first child; its prefs are kept here because
        // later screens replace it.
        val splash = host(activity).childFragmentManager.fragments.first() as SplashFragment
        val prefs = splash.prefs

        // idleUntil runs the main looper in 100 ms steps, up to 300 times, so the check waits for
        // the backend's answer instead of a single pass.
        idleUntil("the onboarding screen") { destination(activity) == "boardingFragment" }

        val servers = mainViewModel(activity).servers.value!!
        // The order is checked as well as the ids.
        assertEquals(listOf("de-1", "nl-1", "us-1"), servers.map { it.id })
        // Exactly one request to /servers shows the list was fetched once during launch.
        assertEquals(1, standIn.backend.hits("/servers"))
        servers.forEach { assertNotNull("${it.id} is stored in the core", it.profileId) }
        // Compared as sets: every profile id is in the core's server list and the core holds no
        // others, in any order.
        assertEquals(servers.map { it.profileId }.toSet(), MmkvManager.decodeServerList().toSet())
        assertEquals("de.vpn.example", MmkvManager.decodeServerConfig(servers[0].profileId!!)!!.server)
        // The default of false makes this fail if the splash never wrote the key.
        assertTrue(prefs.sharedPreferences.getBoolean("AllowedAppsVpnAreDisallowed", false))

        // Next, Next, Not now, close: home is then alone on the stack.
        val boarding = screen(activity) as BoardingFragment
        // Two Next clicks are needed before the notifications screen comes up.
        boarding.binding.btnNext.performClick()
        boarding.binding.btnNext.performClick()
        idleUntil("the notifications screen") { destination(activity) == "notificationsFragment" }
        (screen(activity) as NotificationsFragment).binding.btnNotNow.performClick()
        idleUntil("the paywall") { destination(activity) == "paywallFragment" }
        (screen(activity) as PaywallFragment).binding.ibtnClose.performClick()
        idleUntil("home") { destination(activity) == "homeFragment" }
        // A null previous entry means onboarding, notifications and the paywall were popped rather
        // than left under home.
        assertNull(host(activity).navController.previousBackStackEntry)

        // Settings, Allow notifications, Not now: back on settings, over home.
        (screen(activity) as HomeFragment).binding.ibtnSettings.performClick()
        idleUntil("settings") { destination(activity) == "settingsFragment" }
        (screen(activity) as SettingsFragment).binding.tvNotification.performClick()
        idleUntil("the notifications screen") { destination(activity) == "notificationsFragment" }
        (screen(activity) as NotificationsFragment).binding.btnNotNow.performClick()
        idleUntil("settings") { destination(activity) == "settingsFragment" }
        // Not now pops back to settings, and home stays beneath it.
        assertEquals(R.id.homeFragment, host(activity).navController.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun withTheBackendFailingTheDatabaseSuppliesTheList() {
        // With /servers answering 503, the list can only come from the database path.
        standIn.backend.setServersStatus(503)
        val activity = start().get()

        // The list and its status are polled separately, so the test does not depend on which of
        // them is set first.
        idleUntil("the database list") { !mainViewModel(activity).servers.value.isNullOrEmpty() }
        idleUntil("the list's status") { mainViewModel(activity).apiServers.value == Status.SUCCESS }

        val servers = mainViewModel(activity).servers.value!!
        assertEquals(listOf("fi-1", "se-1"), servers.map { it.id })
        // At least one read, since the database path may be requested more than once.
        assertTrue(standIn.backend.hits("/db/.json") >= 1)
        assertEquals("fi.vpn.example", MmkvManager.decodeServerConfig(servers[0].profileId!!)!!.server)
    }

    @Test
    fun theServerListShowsTabsAndPickingAFreeServerMakesItActive() {
        val activity = start().get()
        val splash = host(activity).childFragmentManager.fragments.first() as SplashFragment
        val prefs = splash.prefs
        // Waits only for the list and skips onboarding, so the test navigates directly below.
        idleUntil("the servers") { !mainViewModel(activity).servers.value.isNullOrEmpty() }
        val navController = host(activity).navController
        // Home is pushed first so that it sits under the server list on the back stack.
        navController.navigate(R.id.homeFragment)
        navController.navigate(R.id.serverListFragment)
        // Requiring a view waits until the fragment has created it, so its binding can be read.
        idleUntil("the server list screen") {
            host(activity).childFragmentManager.fragments.any { it is ServerListFragment && it.view != null }
        }
        val fragment = host(activity).childFragmentManager.fragments.first { it is ServerListFragment } as ServerListFragment
        val list = fragment.binding.rvServers
        val tabs = fragment.binding.tabLayout

        // With the sample data the screen opens on tab 1, which holds two servers; tab 0 holds the
        // single premium one.
        idleUntil("the free servers") { list.adapter!!.itemCount == 2 }
        assertEquals(2, tabs.tabCount)
        assertEquals(1, tabs.selectedTabPosition)

        tabs.selectTab(tabs.getTabAt(0))
        idleUntil("the premium servers") { list.adapter!!.itemCount == 1 }

        tabs.selectTab(tabs.getTabAt(1))
        idleUntil("the free servers again") { list.adapter!!.itemCount == 2 }
        // Measuring and laying out by hand at 1080 by 1920 ensures the view holders exist; without
        // them findViewHolderForAdapterPosition returns null.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        // In the sample data, position 1 of the free tab is nl-1, as the assertions below expect.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil("home") { destination(activity) == "homeFragment" }

        // Both the stored preference and the view model's active server must name the pick.
        assertEquals("nl-1", prefs.activeServerId)
        assertEquals("nl-1", mainViewModel(activity).getActiveServer()!!.id)
    }

    @Test
    fun aPremiumServerWithoutSubscriptionOpensThePaywall() {
        val activity = start().get()
        idleUntil("the servers") { !mainViewModel(activity).servers.value.isNullOrEmpty() }
        // Navigates straight from the current destination, with no home entry underneath.
        host(activity).navController.navigate(R.id.serverListFragment)
        idleUntil("the server list screen") {
            host(activity).childFragmentManager.fragments.any { it is ServerListFragment && it.view != null }
        }
        val fragment = host(activity).childFragmentManager.fragments.first { it is ServerListFragment } as ServerListFragment

        // Calls the click handler directly with the first premium server, which skips the tab and
        // layout work; no premium flag is set, so the click must reach the paywall.
        fragment.onServerClick(mainViewModel(activity).servers.value!!.first { it.premium })
        idleUntil("the paywall") { destination(activity) == "paywallFragment" }
    }

    /**
     * Mode 0 is MODE_PRIVATE; commit() writes synchronously, so the splash reads FirstLaunch as
     * false when the activity starts.
     */
    private fun notFirstLaunch() =
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("VPN", 0).also {
            it.edit().putBoolean("FirstLaunch", false).commit()
        }

    @Test
    fun laterLaunchesShowThePaywallAtMostOnceADayThenGoHome() {
        // The preferences are kept so the paywall timestamp can be read afterwards.
        val prefs = notFirstLaunch()

        val first = start().get()
        idleUntil("the paywall") { destination(first) == "paywallFragment" }
        // A timestamp above 0 shows the paywall visit was recorded.
        assertTrue(prefs.getLong("LastPaywallScreenShow", 0L) > 0L)

        // The second launch sees the timestamp just stored and routes home instead of to the
        // paywall.
        val second = start().get()
        idleUntil("home") { destination(second) == "homeFragment" }
    }

    @Test
    fun theAppOpenAdFlowEndsInNoFillAndRoutesOn() {
        notFirstLaunch()
        // The leading comma appends these pairs after the backend's keys inside the JSON object
        // that writeConfig builds.
        standIn.writeConfig(""", "app_open_ad_enabled": true, "skip_paywall": true""")

        val activity = start().get()
        // Reaching home shows that the ad flow, which gets no fill here, does not block routing.
        idleUntil("home") { destination(activity) == "homeFragment" }
    }
}
