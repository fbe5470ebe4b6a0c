/*
 * Handles the result of an app-open ad load: it stores the ad or clears it, and stops the load
 * timer either way. A loaded ad is shown only while the timeout flag is still false, so an ad
 * arriving after the timeout is kept but not shown. Failures go to onFailure.
 */
package ads

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.jvm.internal.Ref
import logging.Logger

class AppOpenLoadCallback(
    private val manager: AdmobManager,
    private val timeoutFlag: Ref.BooleanRef,
    private val activity: FragmentActivity,
    private val onShowCallback: () -> Unit,
    private val onFailure: (String) -> Unit
) :
    AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        manager.appOpenAd = appOpenAd
        manager.appOpenTimer?.cancel()
        if (!timeoutFlag.element) {
            manager.showAppOpenAd(activity, onShowCallback)
        }

        Logger.setTag(AdmobManager::class.java.simpleName)
        Logger.log("loadAppOpenAd -> onAdLoaded")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        manager.appOpenAd = null
        manager.appOpenTimer?.cancel()
        val message = "Failed to load App Open: ${loadAdError.message} and "
        onFailure(message)
    }
}
