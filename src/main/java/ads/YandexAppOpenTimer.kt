/*
 * Gives a YandexAdManager app-open load five seconds and logs each one-second tick. On expiry the
 * timeout goes to the error callback when one was given. Otherwise the dismiss action runs and
 * analytics is told. The shared flag is then set, so an ad that loads later is stored but not
 * shown.
 */
package ads

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref
import timber.log.Timber

class YandexAppOpenTimer(
    private val manager: YandexAdManager,
    private val onError: ((String) -> Unit)?,
    private val onDismiss: () -> Unit,
    private val timedOutFlag: Ref.BooleanRef
) : CountDownTimer(5000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        Timber.tag(YandexAdManager::class.java.simpleName)
        Timber.d("loadAppOpenAd CountDownTimer tick:$millisUntilFinished")
    }

    override fun onFinish() {
        if(onError != null) {
            onError.invoke("Yandex:CountDownTimer Timeout")
        }else {
            onDismiss.invoke()
            val msg = "Failed to show App Open: CountDownTimer Timeout"
            manager.analytics.logYandexShowFailure(msg)
        }
       // Set after the callbacks run, so code inside them still reads false.
       timedOutFlag.element = true

        Timber.tag(YandexAdManager::class.java.simpleName)
        Timber.d("Failed to show App Open: CountDownTimer Timeout")
    }
}
