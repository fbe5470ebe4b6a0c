/*
 * Applies the stored language to its base context, inflates activity_main, and gives both Yandex
 * ad objects a reference to itself. On destroy it clears that reference, but only where the
 * reference is still this activity. It requests the FCM token and, unless the user is ad-free,
 * starts the Yandex ads SDK, with MainActivityCallback passing the results on to the companion's
 * static handlers. Several of those handlers mark the ad SDK ready on MainViewModel, which the
 * screens observe. It also watches MainViewModel.lastRelease to offer an update dialog.
 */
package app.vpn.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import ads.AdmobManager
import ads.InMobiInterstitialManager
import ads.YandexAdController
import ads.YandexAdManager
import app.billing.AnalyticsFirebase
import app.billing.BillingManager
import app.vpn.App
import app.vpn.model.Release
import app.vpn.ui.appupdate.AppUpdateDialog
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import io.deveem.vpn.global.R
import javax.inject.Inject
import prefs.AppPreferences
import timber.log.Timber

/**
 * The single activity: hosts the navigation graph (start: splash) and the activity-scoped
 * MainViewModel the screens share.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var subscriptionManager: BillingManager

    @Inject
    lateinit var admobManager: AdmobManager

    @Inject
    lateinit var firebaseMessaging: FirebaseMessaging

    @Inject
    lateinit var yandexAdManager: YandexAdManager

    @Inject
    lateinit var easyYandexAdManager: YandexAdController

    @Inject
    lateinit var inmobiManager: InMobiInterstitialManager

    @Inject
    lateinit var analyticsFirebase: AnalyticsFirebase

    private val mainViewModel: MainViewModel by viewModels()

    // The chosen language is applied here too, so recreate() after a language change shows it.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(App.localizeContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Both managers hold this activity until onDestroy. A newer activity created before this
        // one is destroyed overwrites the reference, which is why onDestroy compares identity
        // before clearing it.
        yandexAdManager.activity = this
        easyYandexAdManager.activity = this

        // MainActivityCallback is a raw OnCompleteListener, so it is narrowed to the token's type.
        @Suppress("UNCHECKED_CAST")
        val onToken = MainActivityCallback(this, 0) as OnCompleteListener<String>
        firebaseMessaging.token.addOnCompleteListener(onToken)
        // For ad-free users the Yandex SDK is not started here, so nothing from this call marks
        // the ad SDK ready.
        if (!prefs.isAdFree()) {
            com.yandex.mobile.ads.common.MobileAds.initialize(this, MainActivityCallback(this, 1))
        }
        // The activity is the lifecycle owner, so values arrive while it is at least started;
        // HomeFragment's own check reads and sets the same lastReleaseDialogShown flag.
        mainViewModel.lastRelease.observe(this, ::onLastRelease)
    }

    // Offers a release newer than this build once per view model, whatever screen is shown.
    private fun onLastRelease(release: Release) {
        // The gate is null rather than false, since the flag is only ever set to true. For
        // example, versionCode 95 with the flag null shows the dialog and sets the flag; a second
        // emission of 95 then finds true and does nothing.
        if (release.versionCode > VERSION_CODE && mainViewModel.lastReleaseDialogShown.value == null) {
            AppUpdateDialog(this, release, prefs.getLanguage()).show()
            mainViewModel.lastReleaseDialogShown.value = true
        }
    }

    override fun onDestroy() {
        // The ad managers outlive the activity, so they must not keep it.
        if (yandexAdManager.activity === this) yandexAdManager.activity = null
        if (easyYandexAdManager.activity === this) easyYandexAdManager.activity = null
        super.onDestroy()
    }

    companion object {
        // The build's version code, as the splash and settings show it ("2.2.5(gl) · 92").
        private const val VERSION_CODE = 92

        /**
         * These three handlers make the same call, so whichever arrives first switches adSDKReady
         * on, and any later one sets the same value again.
         */
        @JvmStatic
        fun onYandexAdsInitialized(activity: MainActivity) {
            activity.mainViewModel.setAdSDKReady(true)
        }

        @JvmStatic
        fun onYandexAdManagerReady(activity: MainActivity) {
            activity.mainViewModel.setAdSDKReady(true)
        }

        @JvmStatic
        fun onEasyYandexAdsInitialized(activity: MainActivity) {
            activity.mainViewModel.setAdSDKReady(true)
        }

        /**
         * Only logs the outcome; the token is neither stored nor sent here.
         */
        @JvmStatic
        fun onFirebaseTokenResult(activity: MainActivity, task: Task<*>) {
            if (task.isSuccessful) {
                Timber.tag("MainActivity").d("FCM token: ${task.result}")
            } else {
                Timber.tag("MainActivity").e("FCM token fetch failed: ${task.exception?.message}")
            }
        }

        @JvmStatic
        fun onReviewFlowFinished(activity: MainActivity, task: Task<*>) {
            Timber.tag("MainActivity").d("Review flow finished, successful=${task.isSuccessful}")
        }

        @JvmStatic
        fun onMobileAdsInitRequested(activity: MainActivity): Any? {
            // Starts the Google Mobile Ads SDK without a completion listener; the Unit result
            // carries no status.
            MobileAds.initialize(activity)
            return Unit
        }

        @JvmStatic
        fun onAdSdkInitialized(activity: MainActivity): Any? {
            activity.mainViewModel.setAdSDKReady(true)
            return Unit
        }
    }
}
