// Stand-in for the native v2ray core (libv2ray, not served for this machine): a core loop that starts, runs, stops and reports the device's traffic.
package libv2ray

import android.net.TrafficStats

/** What the core calls back into: bring the VPN device up and down, and status lines. */
interface CoreCallbackHandler {
    fun startup(): Long
    fun shutdown(): Long
    fun onEmitStatus(code: Long, message: String): Long
}

object Libv2ray {
    fun newCoreController(handler: CoreCallbackHandler): CoreController = CoreController(handler)
}

/**
 * Runs one configuration at a time. Traffic is what the device moved since the loop started
 * (the VPN routes all of it), counted per direction from the last query.
 */
class CoreController internal constructor(private val handler: CoreCallbackHandler) {
    @Volatile
    var isRunning: Boolean = false
        private set
    private var config: String? = null
    private var lastUplink = 0L
    private var lastDownlink = 0L

    fun startLoop(configContent: String) {
        if (isRunning) throw IllegalStateException("core is already running")
        if (configContent.isBlank()) throw IllegalArgumentException("empty configuration")
        config = configContent
        lastUplink = counter(TrafficStats.getTotalTxBytes())
        lastDownlink = counter(TrafficStats.getTotalRxBytes())
        handler.startup()
        isRunning = true
        handler.onEmitStatus(0, "V2Ray core started")
    }

    fun stopLoop() {
        if (!isRunning) return
        isRunning = false
        config = null
        handler.shutdown()
        handler.onEmitStatus(0, "V2Ray core stopped")
    }

    /** Bytes moved in [direction] ("uplink" or "downlink") since the previous query; 0 when stopped. */
    fun queryStats(tag: String, direction: String): Long {
        if (!isRunning) return 0
        return if (direction == "uplink") {
            val now = counter(TrafficStats.getTotalTxBytes())
            (now - lastUplink).coerceAtLeast(0).also { lastUplink = now }
        } else {
            val now = counter(TrafficStats.getTotalRxBytes())
            (now - lastDownlink).coerceAtLeast(0).also { lastDownlink = now }
        }
    }

    private fun counter(value: Long): Long = if (value == TrafficStats.UNSUPPORTED.toLong()) 0 else value
}
