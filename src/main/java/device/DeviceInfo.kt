package device

import android.os.Build

/**
 * The device line the support message carries.
 */
object DeviceInfo {
    /** For example "Google Pixel 7 | Android 14 (API 34)". */
    @JvmStatic
    fun deviceSummary(): String =
        "${Build.MANUFACTURER} ${Build.MODEL} | Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
}
