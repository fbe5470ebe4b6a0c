package ads

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

class YandexAppOpenTimer(
    private val manager: YandexAdManager,
    private val onError: ((String) -> Unit)?,
    private val onDismiss: () -> Unit,
    private val timedOutFlag: Ref.BooleanRef
) : CountDownTimer(5000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        sl.d.a.f(YandexAdManager::class.java.simpleName)
        sl.d.a.a("loadAppOpenAd CountDownTimer tick:$millisUntilFinished")
    }

    /**
     * An error callback receives only the timeout message. Otherwise onDismiss runs and the
     * failure is logged. The flag then stops a late load from showing.
     */
    override fun onFinish() {
        if(onError != null) {
            onError.invoke("Yandex:CountDownTimer Timeout")
        }else {
            onDismiss.invoke()
            val msg = "Failed to show App Open: CountDownTimer Timeout"
            manager.analytics.logYandexShowFailure(msg)
        }
       timedOutFlag.element = true

        sl.d.a.f(YandexAdManager::class.java.simpleName)
        sl.d.a.a("Failed to show App Open: CountDownTimer Timeout")
    }
}
