// Stand-in for the v2ray core's V2RayServiceManager (the core engine is not rebuilt): records the start of the selected profile.
package com.belvetec.ang.service

import android.content.Context
import android.util.Log
import com.belvetec.ang.handler.MmkvManager

object V2RayServiceManager {
    /** Id of the profile the last successful start ran, or null before any start. */
    @Volatile
    var runningServer: String? = null
        private set

    /** Starts the selected profile; false (and nothing started) when no stored profile is selected. */
    fun startVService(context: Context): Boolean {
        val guid = MmkvManager.getSelectServer()
        if (guid.isNullOrBlank() || MmkvManager.decodeServerConfig(guid) == null) {
            Log.w("V2RayServiceManager", "No selected server to start")
            return false
        }
        runningServer = guid
        Log.i("V2RayServiceManager", "Started ${context.packageName} with server $guid")
        return true
    }

    fun stopVService(context: Context) {
        runningServer = null
    }
}
