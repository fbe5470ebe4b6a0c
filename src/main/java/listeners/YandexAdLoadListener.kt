package listeners

import ads.YandexAdController
import androidx.fragment.app.FragmentActivity
import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener
import com.yandex.mobile.ads.common.AdRequestError
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * App-open load listener for the "easy" Yandex slot (YandexAdController), the twin of ads.AppOpenLoadListener.
 * It shares timedOut with the AppOpenTimeoutTimer: once that timer has fired (and called onAdDone), a late
 * result neither shows the ad nor calls onAdDone again.
 */
class YandexAdLoadListener(
    private val onAdDone: () -> Unit,
    private val manager: YandexAdController,
    private val timedOut: Ref.BooleanRef,
    private val activity: FragmentActivity,
) : AppOpenAdLoadListener {

    override fun onAdFailedToLoad(error: AdRequestError) {
        manager.appOpenTimer?.cancel()
        val message = "Failed to load App Open: ${error.description}"
        manager.analytics.logEasyYandexShowFailure(message)
        Timber.tag(YandexAdController::class.java.simpleName)
        Timber.d(message)
        if (!timedOut.element) {
            onAdDone()
        }
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        manager.appOpenAd = appOpenAd
        manager.appOpenTimer?.cancel()
        if (!timedOut.element) {
            appOpenAd.setAdEventListener(YandexBannerListener(13, manager, false, onAdDone))
            appOpenAd.show(activity)
        }
    }
}
