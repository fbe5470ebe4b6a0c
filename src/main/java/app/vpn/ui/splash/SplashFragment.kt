/*
 * Shows the splash screen and decides where the app goes next. Startup is driven by observers on
 * the activity-wide MainViewModel: a remote-config emission requests the server list, and each
 * server-list emission starts routing. Routing sends first-time users to onboarding. Otherwise
 * non-premium users with app open ads enabled see an ad from the configured network, and everyone
 * ends in next(). next() picks home or the paywall from premium status, the skipPaywall flag and a
 * 24-hour paywall throttle kept in shared preferences.
 */
package app.vpn.ui.splash

import android.app.Application

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import app.vpn.ui.MainActivity
import app.vpn.ui.MainViewModel
import app.vpn.ui.alertmessage.AlertMessageDialog

import ads.AdManager
import ads.AppOpenLoadCallback
import ads.AppOpenTimeoutTimer
import ads.TimeoutTimer

import app.billing.AnalyticsFirebase

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader
import com.yandex.mobile.ads.common.AdRequestConfiguration

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentSplashBinding

import io.deveem.vpn.global.R

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import listeners.YandexAdLoadListener

import logging.LoggerProvider

import app.vpn.model.AlertMessage

import prefs.AppPreferences
import utils.putValue

/**
 * Hilt fills the lateinit fields below, and the lifecycle methods read them.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding, SplashViewModel>() {

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var analyticsFirebase: AnalyticsFirebase

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var prefs: AppPreferences

    private val splashViewModel: SplashViewModel by viewModels()
    /**
     * Scoped to the activity, so values such as alertMessageDialogShown are shared with other
     * fragments and outlive this fragment's view.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun inflateViewBinding() = FragmentSplashBinding.inflate(layoutInflater)

    override val viewModel get() = splashViewModel

    // Setup Fragment data
    override fun initView() {
        super.initView()
        binding.tvVersion.text = "2.2.5(gl) · 92"

        // Keep only the push topic that matches the current subscription state
        if (prefs.isPremium()) {
            FirebaseMessaging.getInstance().subscribeToTopic("io.deveem.vpn.global_premium")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("io.deveem.vpn.global_free")
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic("io.deveem.vpn.global_free")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("io.deveem.vpn.global_premium")
        }
    }

    // Setup Observers
    override fun initSubscribers() {
        super.initSubscribers()

        // All three observers use viewLifecycleOwner, so they stop when the view is destroyed. A
        // new view re-registers them and gets the current LiveData values again.
        mainViewModel.alertMessage.observe(viewLifecycleOwner, ::onAlertMessage)
        mainViewModel.remoteConfigFetched.observe(viewLifecycleOwner, ::onRemoteConfigFetched)
        mainViewModel.servers.observe(viewLifecycleOwner, ::onServers)
    }

    // Observers

    private fun onAlertMessage(alertMessage: AlertMessage) {
        val message = alertMessage.toString()
        val logger = LoggerProvider.logger
        logger.tag("SplashFragment")
        logger.info(message)
        // A null flag means no dialog has been handled yet, so at most one alert is handled per
        // activity-scoped view model. The flag is posted even when the activity is finishing and
        // nothing is shown, so that alert is not offered again.
        if (mainViewModel.alertMessageDialogShown.value == null) {
            if (
                isAdded && !requireActivity().isFinishing && !requireActivity().isDestroyed
            ) {
                AlertMessageDialog(
                    alertMessage,
                    requireActivity() as MainActivity,
                    prefs.getLanguage()
                ).show()
            }
            mainViewModel.alertMessageDialogShown.postValue(true)
        }
    }


    /**
     * The fetched value is ignored: every emission, true or false, requests the servers again with
     * the token from resources.
     */
    private fun onRemoteConfigFetched(fetched: Boolean) {
        mainViewModel.getApiServers(
            getString(R.string.server_access_token)
        )
    }

    /**
     * The list contents are unused; any emission, including an empty list, triggers routing.
     */
    private fun onServers(servers: List<*>) {
        onGetServers()
    }

    private fun onGetServers() {
        // The default is true, and nothing here stores false. Until other code writes false under
        // this key, every server emission routes to onboarding.
        if (prefs.sharedPreferences.getBoolean("FirstLaunch", true)) {
            navigateSafe(
                SplashFragmentDirections.actionSplashFragmentToBoardingFragment()
            )
            // Runs after the navigate call, so onboarding starts while this preference is still
            // being written.
            prefs.sharedPreferences.putValue("AllowedAppsVpnAreDisallowed", true)
            return
        }

        if (!prefs.isPremium() &&
            prefs.sharedPreferences.getBoolean(
                "appOpenAdEnabled",
                false
            )
        ) {
            // With no attached activity the block is skipped and neither an ad nor next() runs, so
            // the fragment stays on the splash screen.
            activity?.let { activity ->
                val onAdDone: () -> Unit = { next() }
                // Show an app open ad from the configured ad network, then continue
                when (adManager.adConfig.appOpenNetwork()) {
                    "admob" -> {
                        val adMobManager = adManager.admobManager
                        // An AdMob failure falls back to the Yandex manager's app open flow. That
                        // flow gets the same completion callback, so next() still runs after it.
                        val onAdFailed: (String) -> Unit = {
                            adManager.yandexAdManager.loadAppOpen(activity, onAdDone, null)
                        }
                        val context = adMobManager.context
                        // A single mutable flag shared by the load callback and the timeout timer,
                        // so both sides see the same timed-out state.
                        val isTimedOut = Ref.BooleanRef()
                        // An ad already cached on the manager is shown at once, skipping the load
                        // and the timer.
                        if (adMobManager.appOpenAd != null) {
                            adMobManager.showAppOpenAd(activity, onAdDone)
                            return
                        }
                        val request = AdRequest.Builder().build()
                        val adUnitId = context.getString(R.string.admob_app_open)
                        AppOpenAd.load(
                            context,
                            adUnitId,
                            request,
                            AppOpenLoadCallback(adMobManager, isTimedOut, activity, onAdDone, onAdFailed)
                        )
                        // Any timer left from an earlier attempt is cancelled before the new one
                        // replaces it on the manager.
                        adMobManager.appOpenTimer?.cancel()
                        val timer = TimeoutTimer(adMobManager, isTimedOut, onAdFailed)
                        adMobManager.appOpenTimer = timer
                        timer.start()
                    }

                    "easy" -> {
                        val easyManager = adManager.easyYandexAdManager
                        val isTimedOut = Ref.BooleanRef()
                        val loader = AppOpenAdLoader(activity)
                        // The loader is stored on the manager before loading, and the load goes
                        // through that stored reference.
                        easyManager.appOpenAdLoader = loader
                        loader.setAdLoadListener(
                            YandexAdLoadListener(onAdDone, easyManager, isTimedOut, activity)
                        )
                        val adUnitId = activity.getString(R.string.easy_yandex_ad_app_open)
                        val configuration = AdRequestConfiguration.Builder(adUnitId).build()
                        easyManager.appOpenAdLoader?.loadAd(configuration)
                        // This mirrors the AdMob branch: the old timer is cancelled, and the new
                        // timer shares isTimedOut with the listener.
                        easyManager.appOpenTimer?.cancel()
                        val timer = AppOpenTimeoutTimer(easyManager, onAdDone, isTimedOut)
                        easyManager.appOpenTimer = timer
                        timer.start()
                    }

                    "yandex" -> adManager.yandexAdManager.loadAppOpen(activity, onAdDone, null)

                    else -> onAdDone()
                }
            }
        } else {
            next()
        }
    }

    /**
     * Checks run in a fixed order: premium, then skipPaywall, then the throttle. Premium or skip
     * users never touch the LastPaywallScreenShow timestamp.
     */
    private fun next() {
        if (prefs.isPremium()) {
            navigateSafe(
                SplashFragmentDirections
                    .actionSplashFragmentToHomeFragment(

                    )
            )
            return
        }

        if ( prefs.sharedPreferences.getBoolean("skipPaywall", false)) {
            navigateSafe(
                SplashFragmentDirections
                    .actionSplashFragmentToHomeFragment(

                    )
            )
            return
        }

        // 86,400,000 fits in an Int and is widened when compared with the Long difference.
        val twentyFourHoursInMillis = 24 * 60 * 60 * 1000
        val currentTimeMillis = System.currentTimeMillis()
        val lastShowTimeMillis = prefs.sharedPreferences.getLong("LastPaywallScreenShow", 0L)
        // The comparison is strict. With the default 0 the difference is the whole epoch time, so
        // the paywall shows on the first check. A check exactly 24 hours after the last show goes
        // home; one millisecond later shows the paywall.
        if (currentTimeMillis - lastShowTimeMillis > twentyFourHoursInMillis) {
            // The timestamp is saved before navigating, so a repeated call within the window goes
            // home instead.
            prefs.sharedPreferences.putValue("LastPaywallScreenShow", currentTimeMillis)
            navigateSafe(
                SplashFragmentDirections
                    .actionSplashFragmentToPaywallFragment("boarding")
            )
        } else {
            navigateSafe(
                SplashFragmentDirections
                    .actionSplashFragmentToHomeFragment()
            )
        }
    }

}
