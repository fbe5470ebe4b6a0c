package com.belvetec.ang.service

import android.content.Context
import android.content.Intent
import android.util.Log
import com.belvetec.ang.handler.MmkvManager

/**
 * Starts and stops the VPN service for the selected stored profile, and hands the service's state
 * ("Connecting", "Connected", "Stopping", "Stopped") and used traffic on to its listener.
 */
object V2RayServiceManager {
    const val ACTION_START = "com.belvetec.ang.action.START"
    const val ACTION_STOP = "com.belvetec.ang.action.STOP"

    const val STATE_STOPPED = "Stopped"
    const val STATE_CONNECTING = "Connecting"
    const val STATE_CONNECTED = "Connected"
    const val STATE_STOPPING = "Stopping"

    interface ServiceListener {
        fun onStateChanged(state: String)
        fun onTrafficChanged(totalBytes: Long)
    }

    /** Id of the profile the last successful start ran, or null before any start and after a stop. */
    @Volatile
    var runningServer: String? = null
        private set

    @Volatile
    var state: String = STATE_STOPPED
        private set

    var listener: ServiceListener? = null

    /** Starts the selected profile; false (and nothing started) when no stored profile is selected. */
    fun startVService(context: Context): Boolean {
        val guid = MmkvManager.getSelectServer()
        if (guid.isNullOrBlank() || MmkvManager.decodeServerConfig(guid) == null) {
            Log.w("V2RayServiceManager", "No selected server to start")
            return false
        }
        runningServer = guid
        reportState(STATE_CONNECTING)
        context.startService(Intent(context, V2RayVpnService::class.java).setAction(ACTION_START))
        Log.i("V2RayServiceManager", "Starting ${context.packageName} with server $guid")
        return true
    }

    fun stopVService(context: Context) {
        if (state == STATE_STOPPED) return
        reportState(STATE_STOPPING)
        context.startService(Intent(context, V2RayVpnService::class.java).setAction(ACTION_STOP))
    }

    internal fun reportState(newState: String) {
        state = newState
        if (newState == STATE_STOPPED) runningServer = null
        listener?.onStateChanged(newState)
    }

    internal fun reportTraffic(totalBytes: Long) {
        listener?.onTrafficChanged(totalBytes)
    }
}
