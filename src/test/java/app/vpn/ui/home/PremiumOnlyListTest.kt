package app.vpn.ui.home

import androidx.navigation.fragment.NavHostFragment
import app.vpn.ui.MainActivity
import backend.StandInBackendRule
import backend.idleUntil
import io.deveem.vpn.global.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowVpnService

/**
 * A backend list with premium servers only, for a user without a subscription: home opens with no free server to
 * pick, whether none was saved or the saved one is gone, and connecting asks for the subscription.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumOnlyListTest {
    @get:Rule
    val standIn = StandInBackendRule(File("src/test/resources/premium-only.json"))

    @Test
    fun homeOpensWithNoFreeServerAndConnectingOpensThePaywall() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("VPN", 0)
        // The VPN permission is already granted.
        ShadowVpnService.setPrepareResult(null)
        for (saved in listOf("", "gone-1")) {
            prefs.edit().putString("ActiveServer", saved).commit()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            idleUntil("the servers and the onboarding") { navController.currentDestination?.id == R.id.boardingFragment }
            navController.navigate(R.id.homeFragment)
            idleUntil("home") { navController.currentDestination?.id == R.id.homeFragment }
            assertEquals(saved, prefs.getString("ActiveServer", null))

            val home = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as HomeFragment
            home.binding.ivSwitch.performClick()
            idleUntil("the paywall") { navController.currentDestination?.id == R.id.paywallFragment }
        }
    }
}
