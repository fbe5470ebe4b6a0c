package utils

import android.os.Handler
import android.os.Looper

object TimeUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs block on the main thread once delayMillis have passed.
     */
    @JvmStatic
    fun postDelayed(delayMillis: Long, block: () -> Unit) {
        mainHandler.postDelayed({ block() }, delayMillis)
    }
}
