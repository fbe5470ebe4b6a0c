/*
 * Keeps the VPN state in vpnState from MainViewModel, draws it on the switch, and turns switch
 * taps into a permission check and connect, or into a confirm dialog and stop. Servers picked on
 * the paywall or the server list come back as fragment results. switchServer sets
 * connectOnServerChange and stops a running connection; the reconnect then happens in
 * applyServerInfo, or when the state goes from Stopping to Stopped. A free connection's end time
 * from V2RayDataStore schedules checkLimitStatus, which stops the VPN and sets timeLimitReached so
 * that the following Stopped shows the time-limit dialog. The companion's static methods take the
 * fragment as an argument.
 */
package app.vpn.ui.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import ads.AdManager
import ads.AdmobManager
import ads.AdFailureListener
import ads.YandexAdManager
import app.billing.AnalyticsFirebase
import app.billing.VpnConnector
import app.vpn.model.AlertMessage
import app.vpn.model.Release
import app.vpn.model.Server
import app.vpn.ui.MainActivity
import app.vpn.ui.MainViewModel
import app.vpn.ui.alertmessage.AlertMessageDialog
import app.vpn.ui.home.disabledialog.DisconnectVPNDialog
import app.vpn.ui.home.permission.VpnPermissionDialogFragment
import app.vpn.ui.home.permission.VpnPermissionDialogListener
import app.vpn.ui.home.review.NegativeReviewDialog
import app.vpn.ui.home.review.PositiveReviewDialog
import app.vpn.ui.home.review.ReviewDialog
import app.vpn.ui.home.timelimitalert.TimeLimitAlertDialog
import com.belvetec.ang.preference.V2RayDataStore
import com.belvetec.ang.service.V2RayServiceManager
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.VpnState
import dagger.hilt.android.AndroidEntryPoint
import databinding.HomeBinding
import io.deveem.vpn.global.R
import javax.inject.Inject
import logging.LoggerProvider
import prefs.AppPreferences
import utils.TimeUtils

/**
 * The main screen: the active server, the VPN state and the switch that connects and disconnects,
 * with the ways to the server list, settings, paywall and report. Its listeners are the
 * HomeFragment* dispatch classes, each built with the kind of the handler it stands for.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeBinding, HomeViewModel>() {

    @Inject
    lateinit var v2RayManager: VpnConnector

    @Inject
    lateinit var sharedPreferences: AppPreferences

    @Inject
    lateinit var analyticsFirebase: AnalyticsFirebase

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var admobManager: AdmobManager

    @Inject
    lateinit var yandexAdManager: YandexAdManager

    private val homeViewModel: HomeViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override val viewModel get() = homeViewModel

    override fun inflateViewBinding() = HomeBinding.inflate(layoutInflater)

    /**
     * The server last delivered by the active-server observer. It is null until the first one
     * arrives, and connect falls back to the view model meanwhile.
     */
    private var activeServer: Server? = null
    /**
     * Starts as Stopped and changes only in onVpnStateChanged; each transition is judged against
     * this value.
     */
    private var vpnState: VpnState = VpnState.Stopped
    /**
     * Set by switchServer. It is cleared when the reconnect starts, either in applyServerInfo
     * (already stopped) or in onVpnStateChanged (Stopping to Stopped).
     */
    private var connectOnServerChange = false
    /**
     * Set only by checkLimitStatus just before it stops the VPN. The next Stopped consumes it and
     * shows the time-limit dialog instead of the review question, and connect clears it for a new
     * session.
     */
    private var timeLimitReached = false
    /** The free-time end the pending limit check was scheduled for; a newer connection has another. */
    private var scheduledLimit = 0L
    /**
     * Kept so checkLimitStatus can close a confirm dialog still open when the time runs out; both
     * of the dialog's button callbacks null it.
     */
    private var disconnectDialog: DisconnectVPNDialog? = null

    /**
     * Registered in a property initializer, so registration happens before the fragment is
     * created, as registerForActivityResult requires. Any result other than RESULT_OK, such as the
     * user declining the system dialog, leaves the VPN off without a message.
     */
    private val vpnPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) connect()
        }

    /** Hands the service's state and traffic to the activity's view model, which every screen observes. */
    private val serviceListener = object : V2RayServiceManager.ServiceListener {
        override fun onStateChanged(state: String) {
            mainViewModel.updateVPNState(state)
        }

        override fun onTrafficChanged(totalBytes: Long) {
            // Turns the byte count into readable size text; requireContext needs the fragment to
            // be attached when the service reports.
            mainViewModel.updateUsedTrafficAmount(Formatter.formatFileSize(requireContext(), totalBytes))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The service manager holds a single listener, so this replaces any earlier one; onDestroy
        // removes it only while it is still this one.
        V2RayServiceManager.listener = serviceListener
        // Pushes the current state at once, so the screen does not wait for the next change.
        mainViewModel.updateVPNState(V2RayServiceManager.state)
        // The HomeFragmentBiFunction is wrapped in a lambda that returns Unit to fit the
        // listener's (String, Bundle) -> Unit type. Being registered in onCreate, the listener
        // receives a result set while home was in the back stack once home is started again.
        setFragmentResultListener(PAYWALL_SERVER_REQUEST, HomeFragmentBiFunction(this, 0).let { f -> { key: String, bundle: Bundle -> f.invoke(key, bundle); Unit } })
        setFragmentResultListener(SERVER_LIST_SERVER_REQUEST, HomeFragmentBiFunction(this, 1).let { f -> { key: String, bundle: Bundle -> f.invoke(key, bundle); Unit } })
    }

    override fun initView() {
        super.initView()
        // Draws the stored state, which after the view is recreated from the back stack is the
        // last state seen, not the initial Stopped.
        renderState(vpnState)
    }

    override fun initListeners() {
        super.initListeners()
        binding.ibtnShare.setOnClickListener(HomeFragmentClickListener(this, 0))
        binding.ivSwitch.setOnClickListener(HomeFragmentClickListener(this, 1))
        binding.cvServer.setOnClickListener(HomeFragmentClickListener(this, 2))
        binding.ibtnSettings.setOnClickListener(HomeFragmentClickListener(this, 3))
        binding.ibtnAction.setOnClickListener(HomeFragmentClickListener(this, 4))
        binding.ibtnMenu.setOnClickListener(HomeFragmentClickListener(this, 5))
    }

    override fun initSubscribers() {
        super.initSubscribers()
        // These observers use viewLifecycleOwner, so they stop with the view and are not added
        // twice when the view is recreated.
        mainViewModel.vpnState.observe(viewLifecycleOwner, HomeFragmentConsumer(this, 0).let { f -> Observer { value -> f.invoke(value) } })
        mainViewModel.servers.observe(viewLifecycleOwner, HomeFragmentConsumer(this, 1).let { f -> Observer { value -> f.invoke(value) } })
        mainViewModel.adSDKReady.observe(viewLifecycleOwner, HomeFragmentConsumer(this, 3).let { f -> Observer { value -> f.invoke(value) } })
        mainViewModel.lastRelease.observe(viewLifecycleOwner, HomeFragmentFunction(binding, this, 0).let { f -> Observer { value -> f.invoke(value) } })
        mainViewModel.setActiveServer().observe(viewLifecycleOwner, HomeFragmentFunction(this, binding).let { f -> Observer { value -> f.invoke(value) } })
        mainViewModel.alertMessage.observe(viewLifecycleOwner, HomeFragmentFunction(binding, this, 2).let { f -> Observer { value -> f.invoke(value) } })
    }

    override fun onResume() {
        super.onResume()
        // Tells the home view model whether this screen is in front; onPause sets it back to false
        // whenever another screen or app covers home.
        homeViewModel.setHomeFragmentInForeground(true)
    }

    override fun onPause() {
        super.onPause()
        homeViewModel.setHomeFragmentInForeground(false)
    }

    override fun onDestroy() {
        // Clears the shared listener only if no newer HomeFragment has replaced it, for example
        // when a new instance's onCreate ran before this one's onDestroy.
        if (V2RayServiceManager.listener === serviceListener) V2RayServiceManager.listener = null
        super.onDestroy()
    }

    private fun renderState(state: VpnState) {
        val text = when (state) {
            VpnState.Stopped -> R.string.home_state_stopped
            VpnState.Connecting -> R.string.home_state_connecting
            VpnState.Connected -> R.string.home_state_connected
            VpnState.Stopping -> R.string.home_state_stopping
        }
        binding.tvVpnState.setText(text)
        val color = if (state == VpnState.Connected) R.color.home_switch_on else R.color.home_switch_off
        binding.ivSwitch.background.mutate().setTint(ContextCompat.getColor(requireContext(), color))
        // Taps are accepted only in the two steady states, in line with onSwitchClick ignoring
        // Connecting and Stopping.
        binding.ivSwitch.isEnabled = state == VpnState.Stopped || state == VpnState.Connected
    }

    /** Asks for Android's VPN permission first when it is missing (explained by a dialog), then connects. */
    private fun requestConnect() {
        // VpnService.prepare returns null when the app already holds VPN consent, and then the
        // connect goes ahead straight away.
        val permissionIntent = VpnService.prepare(requireContext())
        if (permissionIntent == null) {
            connect()
            return
        }
        val dialog = VpnPermissionDialogFragment()
        dialog.setVpnPermissionDialogListener(object : VpnPermissionDialogListener {
            override fun onPermissionGranted() {
                // Checked again after the explanation dialog, because consent may have been given
                // in the meantime; otherwise the system consent screen opens, and RESULT_OK from
                // it calls connect.
                val intent = VpnService.prepare(requireContext())
                if (intent == null) connect() else vpnPermissionLauncher.launch(intent)
            }
        })
        dialog.show(childFragmentManager, VpnPermissionDialogFragment::class.java.simpleName)
    }

    private fun connect() {
        // With neither an observed nor a view-model server, the tap does nothing.
        val server = activeServer ?: mainViewModel.getActiveServer() ?: return
        // A premium server needs premium; otherwise the user goes to the paywall with this
        // server's id and no connection starts.
        if (server.premium && !sharedPreferences.isPremium()) {
            navigateSafe(HomeFragmentDirections.actionHomeFragmentToPaywallFragment("home", server.id))
            return
        }
        // Cleared so that a flag left from an earlier session cannot turn this session's next stop
        // into the time-limit dialog.
        timeLimitReached = false
        analyticsFirebase.logVpnConnect(server.id)
        v2RayManager.connectServer(server)
    }

    private fun disconnect() {
        // The outcome arrives later as state changes through serviceListener, not from this call.
        V2RayServiceManager.stopVService(requireContext())
    }

    private fun loadBanner(container: FrameLayout) {
        // Ad-free users get no banner request, so YandexAdEventListener never fills the container
        // or makes it visible.
        if (sharedPreferences.isAdFree()) return
        // Failures are only logged. A later call, such as when adSDKReady is delivered again to a
        // recreated view, requests a banner again.
        yandexAdManager.loadBanner(requireContext(), container, AdFailureListener { message ->
            val logger = LoggerProvider.logger
            logger.tag("HomeFragment")
            logger.info("Banner failed: $message")
        })
    }

    /** Asks once, after the first session the user ends, whether the app is liked. */
    private fun askForReview() {
        val prefs = sharedPreferences.sharedPreferences
        // The flag is written before the dialog shows, so the question is asked once even if the
        // dialog is dismissed without an answer.
        if (prefs.getBoolean(REVIEW_ASKED, false)) return
        prefs.edit().putBoolean(REVIEW_ASKED, true).apply()
        ReviewDialog(requireContext()) { liked ->
            if (liked) {
                // Only a positive answer followed by agreeing to rate opens the store page.
                PositiveReviewDialog(requireContext()) { rate -> if (rate) openStorePage() }.show()
            } else {
                // A negative answer never leads to the store; the typed feedback goes to analytics
                // as a negative_review event.
                NegativeReviewDialog(requireContext()) { feedback ->
                    analyticsFirebase.logEvent(
                        AnalyticsFirebase.defaultBundle().apply { putString("feedback", feedback) },
                        "negative_review"
                    )
                }.show()
            }
        }.show()
    }

    private fun openStorePage() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName))
        // The market link needs a store app; without one, ActivityNotFoundException sends the user
        // to the store's web page instead.
        try {
            startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName)))
        }
    }

    companion object {
        const val PAYWALL_SERVER_REQUEST = "paywallServerRequest"
        const val PAYWALL_SERVER_BUNDLE = "paywallServerBundle"
        const val SERVER_LIST_SERVER_REQUEST = "serverListRequest"
        const val SERVER_LIST_SERVER_BUNDLE = "serverListBundle"
        /**
         * Key in the app's SharedPreferences recording that the review question has been asked.
         */
        private const val REVIEW_ASKED = "ReviewAsked"
        /**
         * Compared with release.versionCode in checkForUpdate. MainActivity holds its own copy of
         * this number, so the two checks agree only while both constants are equal.
         */
        private const val VERSION_CODE = 92

        // Clicks (HomeFragmentClickListener kinds 0-5)

        @JvmStatic
        fun onShareClick(fragment: HomeFragment, view: View) {
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.home_share_text))
            // A null chooser title leaves the system's default title.
            fragment.startActivity(Intent.createChooser(intent, null))
        }

        @JvmStatic
        fun onSwitchClick(fragment: HomeFragment, view: View) {
            // Connected asks for confirmation, Stopped starts the connect flow, and taps in
            // Connecting or Stopping do nothing.
            when (fragment.vpnState) {
                VpnState.Connected -> {
                    // In the companion's order, consumer kind 2 is onBannerContainerReady, so the
                    // dialog gets its own banner, and suppliers 1 and 0 are onDisconnectCancelled
                    // and onDisconnectConfirmed. The dialog is kept so that a time-up check can
                    // close it.
                    val dialog = DisconnectVPNDialog(
                        fragment.requireContext(),
                        HomeFragmentConsumer(fragment, 2).let { f -> { container: FrameLayout -> f.invoke(container); Unit } },
                        HomeFragmentSupplier(fragment, 1).let { f -> { f.invoke(); Unit } },
                        HomeFragmentSupplier(fragment, 0).let { f -> { f.invoke(); Unit } }
                    )
                    fragment.disconnectDialog = dialog
                    dialog.show()
                }
                VpnState.Stopped -> fragment.requestConnect()
                else -> {}
            }
        }

        @JvmStatic
        fun onServerListClick(fragment: HomeFragment, view: View) {
            fragment.navigateSafe(HomeFragmentDirections.actionHomeFragmentToServerListFragment())
        }

        @JvmStatic
        fun openSettings(fragment: HomeFragment, view: View) {
            fragment.navigateSafe(HomeFragmentDirections.actionHomeFragmentToSettingsFragment())
        }

        @JvmStatic
        fun onPremiumClick(fragment: HomeFragment, view: View) {
            fragment.navigateSafe(HomeFragmentDirections.actionHomeFragmentToPaywallFragment("home", null))
        }

        @JvmStatic
        fun onMenuClick(fragment: HomeFragment, view: View) {
            fragment.navigateSafe(HomeFragmentDirections.actionHomeFragmentToFragmentReport())
        }

        // Observers (HomeFragmentConsumer kinds 0-3)

        @JvmStatic
        fun onVpnStateChanged(fragment: HomeFragment, state: VpnState): Any {
            // previous lets transitions, not repeated values, drive the side effects. For example,
            // a second Connected on the same fragment does not schedule the limit again.
            val previous = fragment.vpnState
            fragment.vpnState = state
            fragment.mainViewModel.isRunning.value = state == VpnState.Connected
            fragment.renderState(state)
            if (state == VpnState.Connected && previous != VpnState.Connected) {
                // connectionTTL serves as an absolute end time in epoch milliseconds, and 0 or
                // less means no limit. For example, an end 600000 ms after now posts the check
                // (supplier kind 3, checkLimitStatus) ten minutes later.
                val ttl = V2RayDataStore.connectionTTL
                if (ttl > 0) {
                    // Recorded so checkLimitStatus can tell this schedule apart from one left by
                    // an earlier connection.
                    fragment.scheduledLimit = ttl
                    TimeUtils.postDelayed(ttl - System.currentTimeMillis(), HomeFragmentSupplier(fragment, 3).let { f -> { f.invoke(); Unit } })
                }
            }
            // A stop seen only on coming back (home was not shown) still brings the time-limit dialog.
            if (state == VpnState.Stopped && fragment.timeLimitReached) {
                // Cleared before the dialog, so a later Stopped does not show it again.
                fragment.timeLimitReached = false
                TimeLimitAlertDialog(fragment.requireContext(), fragment.sharedPreferences).show()
            } else if (state == VpnState.Stopped && previous == VpnState.Stopping) {
                if (fragment.connectOnServerChange) {
                    fragment.connectOnServerChange = false
                    fragment.requestConnect()
                } else {
                    fragment.askForReview()
                }
            }
            return Unit
        }

        @JvmStatic
        fun onServersChanged(fragment: HomeFragment, servers: List<*>): Any {
            // An empty list leaves the active server as it is.
            if (servers.isNotEmpty()) fragment.mainViewModel.setActiveServer()
            return Unit
        }

        @JvmStatic
        fun onBannerContainerReady(fragment: HomeFragment, container: FrameLayout): Any {
            fragment.loadBanner(container)
            return Unit
        }

        @JvmStatic
        fun onAdSdkReadyChanged(fragment: HomeFragment, adSdkReady: Boolean): Any {
            // false loads nothing. true, delivered again after the view is recreated, loads into
            // the new view's container.
            if (adSdkReady) fragment.loadBanner(fragment.binding.bannerContainer)
            return Unit
        }

        // Observers with the binding (HomeFragmentFunction kinds 0-2)

        @JvmStatic
        fun checkForUpdate(binding: HomeBinding, fragment: HomeFragment, release: Release): Any {
            // Only logs and sets the flag here. The flag is shared with MainActivity's check, so
            // whichever observer sees the release first sets it and the other then skips.
            if (release.versionCode > VERSION_CODE && fragment.mainViewModel.lastReleaseDialogShown.value == null) {
                val logger = LoggerProvider.logger
                logger.tag("HomeFragment")
                logger.info("Update available: ${release.versionName}")
                fragment.mainViewModel.lastReleaseDialogShown.value = true
            }
            return Unit
        }

        @JvmStatic
        fun applyServerInfo(fragment: HomeFragment, binding: HomeBinding, server: Server): Any {
            // Computed before activeServer is replaced. The first server after startup counts as
            // changed, because null?.id differs from any id.
            val changed = fragment.activeServer?.id != server.id
            fragment.activeServer = server
            // Falls back to the country when the server has no title.
            binding.tvServerName.text = server.title ?: server.country
            binding.tvPremium.visibility = if (server.premium) View.VISIBLE else View.GONE
            // While the old connection is up or stopping, the connect waits for its Stopped.
            if (changed && fragment.connectOnServerChange && fragment.vpnState != VpnState.Connected && fragment.vpnState != VpnState.Stopping) {
                // Reached in Stopped or Connecting; in Connecting the pending flag is dropped and
                // no new connect starts.
                fragment.connectOnServerChange = false
                if (fragment.vpnState == VpnState.Stopped) fragment.requestConnect()
            }
            return Unit
        }

        @JvmStatic
        fun showAlertMessage(binding: HomeBinding, fragment: HomeFragment, alertMessage: AlertMessage): Any {
            // The flag is set even when the fragment cannot show the dialog, so a message that was
            // skipped is not offered again by this view model.
            if (fragment.mainViewModel.alertMessageDialogShown.value == null) {
                if (fragment.isAdded && !fragment.requireActivity().isFinishing) {
                    AlertMessageDialog(
                        alertMessage,
                        fragment.requireActivity() as MainActivity,
                        fragment.sharedPreferences.getLanguage()
                    ).show()
                }
                fragment.mainViewModel.alertMessageDialogShown.postValue(true)
            }
            return Unit
        }

        // Dialog callbacks (HomeFragmentSupplier kinds 0-4)

        /** Disconnect confirmed. */
        @JvmStatic
        fun onDisconnectConfirmed(fragment: HomeFragment): Any {
            // Nulled first, so a time-up check arriving later does not dismiss a dialog that is
            // already closed.
            fragment.disconnectDialog = null
            fragment.disconnect()
            return Unit
        }

        /** Disconnect cancelled: the connection stays. */
        @JvmStatic
        fun onDisconnectCancelled(fragment: HomeFragment): Any {
            fragment.disconnectDialog = null
            return Unit
        }

        /** Loads the servers again (after a failed load). */
        @JvmStatic
        fun onRetryAction(fragment: HomeFragment): Any {
            // The server token comes from the string resource server_access_token.
            fragment.mainViewModel.getApiServers(fragment.getString(R.string.server_access_token))
            return Unit
        }

        /** Runs when a free connection's time is up: ends it, and the time-limit dialog follows the stop. */
        @JvmStatic
        fun checkLimitStatus(fragment: HomeFragment): Any {
            val ttl = V2RayDataStore.connectionTTL
            // Runs from the check scheduled at the end of the free time; a check left over from an
            // earlier connection finds another end time and does nothing.
            if (ttl > 0 && ttl == fragment.scheduledLimit && fragment.vpnState == VpnState.Connected && fragment.context != null) {
                // Set before stopping, so the coming Stopped shows the time-limit dialog. An open
                // disconnect dialog is closed so it cannot act on the ended session. A null
                // context means the fragment is detached, and then nothing happens.
                fragment.timeLimitReached = true
                fragment.disconnectDialog?.dismiss()
                fragment.disconnectDialog = null
                fragment.disconnect()
            }
            return Unit
        }

        @JvmStatic
        fun onUpdateDialogDismissed(fragment: HomeFragment): Any {
            // Marks the update as handled, so neither update check offers it again for this view
            // model.
            fragment.mainViewModel.lastReleaseDialogShown.value = true
            return Unit
        }

        // Results from the paywall (kind 0) and the server list (kind 1)

        @JvmStatic
        fun onPaywallResult(fragment: HomeFragment, key: String, bundle: Bundle): Any {
            // A missing server id leaves the connection as it is.
            bundle.getString(PAYWALL_SERVER_BUNDLE)?.let { fragment.switchServer(it) }
            return Unit
        }

        @JvmStatic
        fun onServerListResult(fragment: HomeFragment, key: String, bundle: Bundle): Any {
            bundle.getString(SERVER_LIST_SERVER_BUNDLE)?.let { fragment.switchServer(it) }
            return Unit
        }

        @JvmStatic
        fun onBottomSheetClick(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onReviewFlowComplete(fragment: HomeFragment, task: Task<*>) {
            // Only logs the outcome; nothing else depends on it.
            val logger = LoggerProvider.logger
            logger.tag("HomeFragment")
            logger.info("Review flow finished, successful=${task.isSuccessful}")
        }
    }

    /** A server picked elsewhere: connects to it, ending the running connection first. */
    private fun switchServer(serverId: String) {
        // Picking the server that is already active does nothing, so no reconnect is queued.
        if (activeServer?.id == serverId) return
        connectOnServerChange = true
        // Only a Connected VPN is stopped, and the reconnect then waits for Stopping to Stopped.
        // When the VPN is already Stopped, applyServerInfo starts the connect once the new server
        // arrives.
        if (vpnState == VpnState.Connected) disconnect()
        mainViewModel.setActiveServer(serverId)
    }
}
