package ads

import android.os.CountDownTimer

/**
 * Waits before the AdMob interstitial is requested again; onRetry runs when the wait is over unless the timer
 * was cancelled first (a load result arrived).
 */
class AdmobRetryTimer(
    millis: Long,
    private val onRetry: () -> Unit,
) : CountDownTimer(millis, millis) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        onRetry()
    }
}
