package app.dispatch

import crashreports.CrashlyticsCore

/** Runs one of several captured calls, selected by [kind]. */
class SwitchRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // On the Crashlytics worker: attach the built keys to the core's crash reports.
            13 -> (first as CrashlyticsCore).setCustomKeys(second as Map<String, String>)
            else -> throw AssertionError(kind)
        }
    }
}
