/*
 * Loads the real nav_graph resource into a bare NavController, with no host or fragments, and
 * checks the graph's start, its fragment class names, and every action with its arguments. A small
 * navigator registered under the name "fragment" lets the graph inflate and lets navigation move
 * entries on the back stack without any fragment transaction. The go helper first jumps to an
 * action's source destination and then fires the action, so each action is tried from the place
 * where it is defined. Each test gets a fresh controller from setUp.
 */
package app.vpn.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import app.vpn.ui.boarding.BoardingFragmentDirections
import app.vpn.ui.boarding.NotificationsFragmentArgs
import app.vpn.ui.boarding.NotificationsFragmentDirections
import app.vpn.ui.home.HomeFragmentDirections
import app.vpn.ui.paywall.PaywallFragmentArgs
import app.vpn.ui.paywall.PaywallFragmentDirections
import app.vpn.ui.serverlist.ServerListFragmentDirections
import app.vpn.ui.setting.SettingsFragmentDirections
import app.vpn.ui.setting.faqtermsprivacy.FaqTermsPrivacyFragmentArgs
import app.vpn.ui.splash.SplashFragmentDirections
import io.deveem.vpn.global.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavGraphTest {

    /** Moves between fragment destinations on the back stack without any fragment transaction. */
    @Navigator.Name("fragment")
    class BackStackOnlyNavigator : Navigator<FragmentNavigator.Destination>() {
        /**
         * Reusing FragmentNavigator.Destination keeps className readable from the graph;
         * navigation itself falls back to the base Navigator behaviour.
         */
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    private lateinit var navController: NavController

    @Before
    fun setUp() {
        navController = NavController(RuntimeEnvironment.getApplication())
        // This must come before setGraph. A bare NavController has no navigator for <fragment>
        // elements, so inflating the graph would fail without one.
        navController.navigatorProvider.addNavigator(BackStackOnlyNavigator())
        navController.setGraph(R.xml.nav_graph)
    }

    /**
     * Throws if the id is missing from the graph or names a destination that is not a fragment.
     */
    private fun className(id: Int) =
        (navController.graph.findNode(id) as FragmentNavigator.Destination).className

    /**
     * Actions are looked up from the current destination, so the controller is first moved to the
     * action's source, passing any arguments that source needs. The arguments of the new top entry
     * are returned, or an empty Bundle when it has none; for example, the
     * boarding-to-notifications action with "boarding" returns a bundle whose destination is
     * "boarding".
     */
    private fun go(from: Int, directions: NavDirections, fromArgs: Bundle? = null): Bundle {
        navController.navigate(from, fromArgs)
        navController.navigate(directions)
        return navController.currentBackStackEntry!!.arguments ?: Bundle()
    }

    @Test
    fun graphStartsAtTheSplashAndNamesTheTreesFragments() {
        assertEquals(R.id.splashFragment, navController.graph.startDestinationId)
        // setGraph already places the start destination on the back stack, which is why splash
        // routes below can fire without calling go.
        assertEquals(R.id.splashFragment, navController.currentDestination!!.id)
        assertEquals("app.vpn.ui.splash.SplashFragment", className(R.id.splashFragment))
        assertEquals("app.vpn.ui.home.HomeFragment", className(R.id.homeFragment))
        assertEquals("app.vpn.ui.report.ReportFragment", className(R.id.fragment_report))
        assertEquals("app.vpn.ui.manageapps.ManageAppsFragment", className(R.id.fragment_manage_apps))
        assertEquals(
            "app.vpn.ui.setting.faqtermsprivacy.FaqTermsPrivacyFragment",
            className(R.id.faqTermsPrivacyFragment)
        )
    }

    @Test
    fun splashRoutesLeaveNoSplashBehind() {
        navController.navigate(SplashFragmentDirections.actionSplashFragmentToPaywallFragment("boarding"))
        assertEquals(R.id.paywallFragment, navController.currentDestination!!.id)
        val args = PaywallFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals("boarding", args.source)
        // The paywall action was given only a source, so serverKey falls back to null.
        assertNull(args.serverKey)
        // popBackStack returns false when the paywall is the only entry left, which shows the
        // action removes the splash from the back stack instead of stacking on top of it.
        assertFalse(navController.popBackStack())
    }

    @Test
    fun everyActionReachesItsDestinationWithItsArguments() {
        val splashHome = go(R.id.splashFragment, SplashFragmentDirections.actionSplashFragmentToHomeFragment())
        assertEquals(R.id.homeFragment, navController.currentDestination!!.id)
        // Home reached from the splash receives no source argument at all, not even an empty one.
        assertFalse(splashHome.containsKey("source"))
        go(R.id.splashFragment, SplashFragmentDirections.actionSplashFragmentToBoardingFragment())
        assertEquals(R.id.boardingFragment, navController.currentDestination!!.id)

        val notifications = go(
            R.id.boardingFragment,
            BoardingFragmentDirections.actionBoardingFragmentToNotificationsFragment("boarding")
        )
        assertEquals(R.id.notificationsFragment, navController.currentDestination!!.id)
        assertEquals("boarding", NotificationsFragmentArgs.fromBundle(notifications).destination)
        go(R.id.boardingFragment, BoardingFragmentDirections.actionBoardingFragmentToHomeFragment())
        assertEquals(R.id.homeFragment, navController.currentDestination!!.id)
        val boardingPaywall = go(
            R.id.boardingFragment,
            BoardingFragmentDirections.actionBoardingFragmentToPaywallFragment("boarding", "de-1")
        )
        assertEquals("de-1", PaywallFragmentArgs.fromBundle(boardingPaywall).serverKey)

        // Jumping straight to notificationsFragment supplies its destination argument through this
        // bundle.
        val fromNotifications = Bundle().apply { putString("destination", "settings") }
        go(R.id.notificationsFragment, NotificationsFragmentDirections.actionNotificationsFragmentToSettingFragment(), fromNotifications)
        assertEquals(R.id.settingsFragment, navController.currentDestination!!.id)
        go(R.id.notificationsFragment, NotificationsFragmentDirections.actionNotificationsFragmentToHomeFragment(), fromNotifications)
        assertEquals(R.id.homeFragment, navController.currentDestination!!.id)
        go(R.id.notificationsFragment, NotificationsFragmentDirections.actionNotificationsFragmentToPaywallFragment(), fromNotifications)
        assertEquals(R.id.paywallFragment, navController.currentDestination!!.id)

        val faq = go(
            R.id.settingsFragment,
            SettingsFragmentDirections.actionSettingsFragmentToFaqTermsPrivacyFragment("FAQ")
        )
        assertEquals(R.id.faqTermsPrivacyFragment, navController.currentDestination!!.id)
        assertEquals("FAQ", FaqTermsPrivacyFragmentArgs.fromBundle(faq).destination)
        go(R.id.settingsFragment, SettingsFragmentDirections.actionSettingsFragmentToAccountFragment("settings"))
        assertEquals(R.id.accountFragment, navController.currentDestination!!.id)
        // The account destination's source is read as a raw bundle string because no Args class is
        // used for it here.
        assertEquals("settings", navController.currentBackStackEntry!!.arguments!!.getString("source"))
        go(R.id.settingsFragment, SettingsFragmentDirections.actionSettingsFragmentToNotificationsFragment("settings"))
        assertEquals(R.id.notificationsFragment, navController.currentDestination!!.id)
        go(R.id.settingsFragment, SettingsFragmentDirections.actionSettingsFragmentToFragmentManageApps())
        assertEquals(R.id.fragment_manage_apps, navController.currentDestination!!.id)

        go(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToFragmentReport())
        assertEquals(R.id.fragment_report, navController.currentDestination!!.id)
        go(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToServerListFragment())
        assertEquals(R.id.serverListFragment, navController.currentDestination!!.id)
        go(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToSettingsFragment())
        assertEquals(R.id.settingsFragment, navController.currentDestination!!.id)
        go(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToPaywallFragment("home"))
        assertEquals(R.id.paywallFragment, navController.currentDestination!!.id)

        // Both paywall arguments pass through unchanged: source "servers" and serverKey "nl-2".
        val serverPaywall = go(
            R.id.serverListFragment,
            ServerListFragmentDirections.actionServerListFragmentToPaywallFragment("servers", "nl-2")
        )
        val paywallArgs = PaywallFragmentArgs.fromBundle(serverPaywall)
        assertEquals("servers", paywallArgs.source)
        assertEquals("nl-2", paywallArgs.serverKey)

        go(R.id.paywallFragment, PaywallFragmentDirections.actionPaywallFragmentToAccountFragment("paywall"))
        assertEquals(R.id.accountFragment, navController.currentDestination!!.id)
        assertEquals("paywall", navController.currentBackStackEntry!!.arguments!!.getString("source"))
        go(R.id.paywallFragment, PaywallFragmentDirections.actionPaywallFragmentToHomeFragment())
        assertEquals(R.id.homeFragment, navController.currentDestination!!.id)
    }
}
