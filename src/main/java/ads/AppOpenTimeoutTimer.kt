/*
 * Gives a YandexAdController app-open load five seconds and logs each one-second tick. On expiry
 * it runs the timeout action, reports the failure to analytics and sets the shared flag to true.
 */
package ads

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref
import timber.log.Timber

class AppOpenTimeoutTimer(
    private val manager: YandexAdController,
    private val onTimeout: () -> Unit,
    private val timedOutFlag: Ref.BooleanRef
) : CountDownTimer(5000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        Timber.tag(YandexAdController::class.java.simpleName)
        Timber.d("loadAppOpenAd CountDownTimer tick:$millisUntilFinished")
    }

    /**
     * The timeout action runs before the flag is set, so anything reading the flag inside that
     * action still sees false.
     */
    override fun onFinish() {
        onTimeout()
        val msg = "Failed to show App Open: CountDownTimer Timeout"
        manager.analytics.logEasyYandexShowFailure(msg)
        timedOutFlag.element = true
        Timber.tag(YandexAdController::class.java.simpleName)
        Timber.d(msg)
    }
}
