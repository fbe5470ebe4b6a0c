/*
 * Runs the launcher activity with a StandInBackendRule and drives the account screen through
 * settings, using ShadowCredentialManager in place of the credential service. accountScreen waits
 * until the splash has routed to onboarding, opens Account from settings, and waits for the
 * sign-in row. Each test then clicks through sign-in or log-out and reads the stored login from
 * the "VPN" preferences. The shadow's static flags (refuse, refuseClear and account) are set
 * before the clicks and reset after every test.
 */
package app.vpn.ui.account

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.vpn.ui.setting.SettingsScreen
import backend.StandInBackendRule
import backend.idleUntil
import io.deveem.vpn.global.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The account screen as the app runs it: the launcher activity with the stand-in backend, settings, account;
 * the sign-in button asks the credential service (ShadowCredentialManager) and the backend, the profile shows,
 * and "Log out" clears the stored login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCredentialManager::class])
class AccountScreenTest {
    @get:Rule
    val backend = StandInBackendRule()

    /**
     * The shadow's flags are static, so without this reset one test's refusal would carry into the
     * next.
     */
    @After
    fun resetCredentialService() = ShadowCredentialManager.reset()

    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("VPN", 0)

    /**
     * Returns accessToken, refreshToken, userName and userEmail in that order, with "" for any
     * that are missing; drop(2) keeps only the name and email.
     */
    private fun login() = listOf("accessToken", "refreshToken", "userName", "userEmail").map { prefs.getString(it, "") }

    /** Settings → Account once the splash has routed on; the account screen's view, signed out. */
    private fun accountScreen(): View {
        val screen = SettingsScreen { activity ->
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // The block given to SettingsScreen waits until the nav controller reaches
            // boardingFragment, which happens only after the splash has finished routing.
            idleUntil("the onboarding") { host.navController.currentDestination?.id == R.id.boardingFragment }
        }
        screen.fragment.binding.clAccount.performClick()
        screen.idle()
        // The host's primary navigation fragment is the current destination's fragment; the cast
        // fails if the click did not land on AccountFragment.
        val view = (screen.host.childFragmentManager.primaryNavigationFragment as AccountFragment).requireView()
        idleUntil("the sign-in row") { view.findViewById<View>(R.id.llSignGoogle)!!.visibility == View.VISIBLE }
        return view
    }

    @Test
    fun signInFromTheButtonShowsTheProfileAndLogOutClearsTheLogin() {
        val view = accountScreen()
        fun text(id: Int) = view.findViewById<TextView>(id)!!.text.toString()

        view.findViewById<View>(R.id.llSignGoogle)!!.performClick()
        idleUntil("the profile") { view.findViewById<View>(R.id.llUserData)!!.visibility == View.VISIBLE }
        // The initials take the first letter of each name, giving "AL".
        assertEquals(listOf("Ada Lovelace", "ada@example.org", "AL"), listOf(text(R.id.tvUserFullName), text(R.id.tvUserEmail), text(R.id.tvUserInitials)))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cvUserPremiumData)!!.visibility)
        assertEquals(listOf("Ada Lovelace", "ada@example.org"), login().drop(2))

        view.findViewById<View>(R.id.tvLogOut)!!.performClick()
        idleUntil("the login cleared") { login() == listOf("", "", "", "") }
    }

    @Test
    fun aRefusedSignInStoresNoLogin() {
        ShadowCredentialManager.refuse = true
        val view = accountScreen()
        view.findViewById<View>(R.id.llSignGoogle)!!.performClick()
        // Ten passes through idleUntil with a condition that is already true give queued
        // main-looper work a chance to run before the checks.
        repeat(10) { idleUntil("the main looper") { true } }
        assertEquals(listOf("", "", "", ""), login())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llSignGoogle)!!.visibility)
    }

    @Test
    fun aProfileWithoutALastNameShowsTheFirstNameAlone() {
        // This account's profile has no last name, so the full name is the first name alone and
        // the initials are a single letter.
        ShadowCredentialManager.account = "alan@example.org"
        val view = accountScreen()
        view.findViewById<View>(R.id.llSignGoogle)!!.performClick()
        idleUntil("the profile") { view.findViewById<View>(R.id.llUserData)!!.visibility == View.VISIBLE }
        assertEquals("Alan", view.findViewById<TextView>(R.id.tvUserFullName)!!.text.toString())
        assertEquals("A", view.findViewById<TextView>(R.id.tvUserInitials)!!.text.toString())
        assertEquals(listOf("Alan", "alan@example.org"), login().drop(2))
    }

    @Test
    fun aLogOutTheCredentialServiceRefusesKeepsTheLogin() {
        val view = accountScreen()
        view.findViewById<View>(R.id.llSignGoogle)!!.performClick()
        idleUntil("the profile") { view.findViewById<View>(R.id.llUserData)!!.visibility == View.VISIBLE }
        ShadowCredentialManager.refuseClear = true
        // What would end the app: an exception that nothing catches on the main thread
        val crashes = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Exceptions are collected instead of ending the run, and the original handler is restored
        // in finally so later tests are unaffected.
        thread.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            view.findViewById<View>(R.id.tvLogOut)!!.performClick()
            repeat(10) { idleUntil("the main looper") { true } }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(listOf("Ada Lovelace", "ada@example.org"), login().drop(2))
        // The access token must still be set, not just the name and email.
        assertTrue(login()[0]!!.isNotEmpty())
    }
}
