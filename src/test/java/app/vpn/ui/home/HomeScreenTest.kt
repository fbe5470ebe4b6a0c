/*
 * Exercises the home screen end to end, with StandInBackendRule serving the servers. openHome
 * saves "de-1" as the active server, waits for onboarding and then jumps to home. Connect and
 * disconnect are driven by clicks. runServices plays Android's part: it feeds each intent the app
 * started into one V2RayVpnService controller until no intent is left, and that is what moves the
 * state text from connecting to connected, or from stopping to stopped. ShadowVpnService's prepare
 * result decides whether a permission prompt appears. ShadowTrafficStats supplies the byte
 * counters, and ShadowDialog exposes the dialogs shown.
 */
package app.vpn.ui.home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.vpn.ui.MainActivity
import app.vpn.ui.MainViewModel
import app.vpn.ui.home.permission.VpnPermissionDialogFragment
import backend.StandInBackendRule
import backend.idleUntil
import com.belvetec.ang.service.V2RayServiceManager
import com.belvetec.ang.service.V2RayVpnService
import io.deveem.vpn.global.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTrafficStats
import org.robolectric.shadows.ShadowVpnService

/**
 * The home screen as the app runs it: MainActivity with the stand-in backend, then the home destination with a
 * server from the backend's list; the VPN service is run the way Android runs it, from the intents the app sends.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var activity: MainActivity
    /**
     * Null until the first started intent creates the service; later intents reach the same
     * instance, and stopService destroys it after each test.
     */
    private var service: ServiceController<V2RayVpnService>? = null

    /**
     * With the default of zero seconds it runs only the tasks already due. Tests pass seconds so
     * that timers, such as the free-time limit, can fire.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @get:Rule
    val standIn = StandInBackendRule()

    private fun openHome(): HomeFragment {
        // The VPN permission is already granted unless a test says otherwise.
        ShadowVpnService.setPrepareResult(null)
        // Written before the activity starts, so home reads "de-1", which the checks expect to
        // show as Germany.
        RuntimeEnvironment.getApplication().getSharedPreferences("VPN", 0).edit().putString("ActiveServer", "de-1").commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Onboarding is reached only after the backend's servers arrive, so waiting for it means
        // the list is loaded before home opens.
        idleUntil("the backend's servers and the onboarding") { host.navController.currentDestination?.id == R.id.boardingFragment }
        host.navController.navigate(R.id.homeFragment)
        idle()
        return host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    /** Hands every intent the app sent to the VPN service (those sent in answer too) to one running service, as Android would. */
    private fun runServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each startCommand can make the app send further intents, such as a stop after a start.
        // Idling and draining therefore repeat until nextStartedService returns null.
        while (true) {
            idle()
            val intent = app.nextStartedService ?: break
            // Only the first intent creates the service. Reusing the controller afterwards matches
            // Android handing later commands to the running instance.
            val controller = service ?: Robolectric.buildService(V2RayVpnService::class.java, intent).create().also { service = it }
            controller.withIntent(intent).startCommand(0, 1)
        }
    }

    /**
     * Checks connecting before the service runs and connected after, so callers begin from a live
     * connection.
     */
    private fun connect(home: HomeFragment) {
        home.binding.ivSwitch.performClick()
        idle()
        assertEquals(home.getString(R.string.home_state_connecting), home.binding.tvVpnState.text.toString())
        runServices()
        assertEquals(home.getString(R.string.home_state_connected), home.binding.tvVpnState.text.toString())
    }

    @After
    fun stopService() {
        service?.destroy()
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun switchAsksForPermissionConnectsAndReportsTraffic() {
        val home = openHome()
        // Set after home opens, so the next switch click finds the VPN permission missing and
        // shows the permission dialog.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        assertEquals("Germany", home.binding.tvServerName.text.toString())

        home.binding.ivSwitch.performClick()
        idle()
        val permission = home.childFragmentManager.findFragmentByTag("VpnPermissionDialogFragment") as VpnPermissionDialogFragment
        permission.dialog!!.findViewById<android.view.View>(R.id.btn_grant)!!.performClick()
        idle()
        // The grant button is expected to launch the system prepare intent for a result.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.net.vpn.PREPARE", asked.intent.action)
        // Cleared before RESULT_OK is delivered, so the retry that follows the result finds the
        // permission granted.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(home.getString(R.string.home_state_connecting), home.binding.tvVpnState.text.toString())
        runServices()
        assertEquals(home.getString(R.string.home_state_connected), home.binding.tvVpnState.text.toString())

        // 3000 bytes received plus 1000 sent: the report screen is expected to show their sum,
        // 4000, formatted by Formatter.formatFileSize. Two seconds pass before the report opens,
        // so the counters have been read.
        ShadowTrafficStats.setTotalRxBytes(3000)
        ShadowTrafficStats.setTotalTxBytes(1000)
        idle(2)
        home.binding.ibtnMenu.performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.fragment_report, host.navController.currentDestination!!.id)
        val used = activity.findViewById<TextView>(R.id.tvUsedTrafficView)!!.text.toString()
        assertEquals(android.text.format.Formatter.formatFileSize(activity, 4000), used)
        activity.findViewById<android.view.View>(R.id.ibtnBack)!!.performClick()
        idle()
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun disconnectDialogStopsTheVpnThenTheReviewDialogsOpenAndClose() {
        val home = openHome()
        connect(home)

        home.binding.ivSwitch.performClick()
        idle()
        // While connected, the switch opens a disconnect dialog instead of stopping at once.
        val disconnect = latestDialog()
        assertTrue(disconnect.isShowing)
        disconnect.findViewById<android.view.View>(R.id.btn_disconnect)!!.performClick()
        idle()
        assertFalse(disconnect.isShowing)
        assertEquals(home.getString(R.string.home_state_stopping), home.binding.tvVpnState.text.toString())
        runServices()
        assertEquals(home.getString(R.string.home_state_stopped), home.binding.tvVpnState.text.toString())

        // First session ended by the user: the rate prompt, then the positive follow-up.
        val review = latestDialog()
        assertNotNull(review.findViewById(R.id.btnLike))
        review.findViewById<android.view.View>(R.id.btnLike)!!.performClick()
        idle()
        assertFalse(review.isShowing)
        val positive = latestDialog()
        assertTrue(positive.isShowing)
        positive.findViewById<android.view.View>(R.id.btn_not_now)!!.performClick()
        assertFalse(positive.isShowing)
    }

    @Test
    fun freeTimeLimitEndsTheConnectionWithTheTimeLimitDialog() {
        val home = openHome()
        // With the free allowance set to 2, three idle seconds after connecting are enough for the
        // app to start stopping the VPN on its own.
        RuntimeEnvironment.getApplication().getSharedPreferences("VPN", 0).edit().putLong("ConnectionTimeFree", 2L).commit()
        connect(home)

        idle(3)
        assertEquals(home.getString(R.string.home_state_stopping), home.binding.tvVpnState.text.toString())
        runServices()
        assertEquals(home.getString(R.string.home_state_stopped), home.binding.tvVpnState.text.toString())
        val alert = latestDialog()
        assertNotNull(alert.findViewById(R.id.tvTimeLimitAlert))
        alert.findViewById<android.view.View>(R.id.btnOk)!!.performClick()
        assertFalse(alert.isShowing)
    }

    @Test
    fun pickingAnotherServerWhileConnectedReconnectsToIt() {
        val home = openHome()
        connect(home)

        home.binding.cvServer.performClick()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.rvServers)!!
        // RecyclerView creates no item views until it is measured and laid out. This 1080x1920
        // pass binds the rows, so position 1 can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("Netherlands", home.binding.tvServerName.text.toString())
        // Picking a server while connected first stops the current connection; runServices then
        // lets the reconnect run.
        assertEquals(home.getString(R.string.home_state_stopping), home.binding.tvVpnState.text.toString())

        runServices()
        val picked = ViewModelProvider(activity)[MainViewModel::class.java].servers.value!!.first { it.id == "nl-1" }
        // runningServer must equal the picked server's profileId, which shows the reconnect used
        // "nl-1".
        assertEquals(picked.profileId, V2RayServiceManager.runningServer)
        assertEquals(home.getString(R.string.home_state_connected), home.binding.tvVpnState.text.toString())
        // No dialog, whether disconnect or review, is expected during the switch.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun theFreeTimeEndsOnAnotherScreenAndTheDialogShowsBackOnHome() {
        val home = openHome()
        RuntimeEnvironment.getApplication().getSharedPreferences("VPN", 0).edit().putLong("ConnectionTimeFree", 2L).commit()
        connect(home)
        // Leaves for the report screen, so the time limit runs out while home is not shown.
        home.binding.ibtnMenu.performClick()
        idle()

        idle(3)
        runServices()
        assertEquals(V2RayServiceManager.STATE_STOPPED, V2RayServiceManager.state)
        // isStoppedBySelf shows the service stopped itself rather than being stopped from outside.
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)

        activity.findViewById<View>(R.id.ibtnBack)!!.performClick()
        idle()
        // Only after returning home does the stopped state show, together with the time-limit
        // alert.
        assertEquals(home.getString(R.string.home_state_stopped), home.binding.tvVpnState.text.toString())
        val alert = latestDialog()
        assertTrue(alert.isShowing)
        assertNotNull(alert.findViewById(R.id.tvTimeLimitAlert))
    }
}
