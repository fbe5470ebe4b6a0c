/*
 * Runs the core inside an Android VpnService. A start intent loads the selected profile from
 * MmkvManager and hands it to the core as Gson JSON. The core then calls startup to open the
 * tunnel and shutdown to close it, while a main-thread task totals traffic about once a second. A
 * stop intent or a revoked VPN stops the core and reports Stopped, and destruction does the same
 * while the core still runs.
 */
package com.belvetec.ang.service

import android.content.Intent
import android.net.VpnService
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import com.belvetec.ang.handler.MmkvManager
import com.google.gson.Gson
import java.net.InetAddress
import libv2ray.CoreCallbackHandler
import libv2ray.Libv2ray

/**
 * The VPN service: runs the v2ray core on the selected profile, brings the VPN device up when the
 * core asks for it, and reports state and used traffic (once a second) through V2RayServiceManager.
 */
class V2RayVpnService : VpnService(), CoreCallbackHandler {
    /**
     * The controller is created with this service as its callback handler, which is how the core
     * reaches startup, shutdown and onEmitStatus.
     */
    private val coreController = Libv2ray.newCoreController(this)
    private val handler = Handler(Looper.getMainLooper())
    private var tunInterface: ParcelFileDescriptor? = null
    private var sessionName = "VPN"
    private var usedTraffic = 0L

    private val statsTask = object : Runnable {
        override fun run() {
            // On each tick, adds the uplink and downlink values the core reports to the running
            // total, then reposts itself until removeCallbacks cancels it.
            usedTraffic += coreController.queryStats("proxy", "uplink") + coreController.queryStats("proxy", "downlink")
            V2RayServiceManager.reportTraffic(usedTraffic)
            handler.postDelayed(this, STATS_INTERVAL_MS)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Any action other than stop, including a null intent, starts the core.
        when (intent?.action) {
            V2RayServiceManager.ACTION_STOP -> stopV2Ray()
            else -> startV2Ray()
        }
        // START_NOT_STICKY keeps the system from recreating the service after it has been killed.
        return START_NOT_STICKY
    }

    private fun startV2Ray() {
        // A repeated start while the core runs does nothing, so the traffic total is not reset and
        // no second stats task is posted.
        if (coreController.isRunning) return
        val guid = MmkvManager.getSelectServer()
        val profile = guid?.let { MmkvManager.decodeServerConfig(it) }
        if (profile == null) {
            V2RayServiceManager.reportState(V2RayServiceManager.STATE_STOPPED)
            stopSelf()
            return
        }
        // Set before startLoop, because startup reads it when the core opens the tunnel.
        sessionName = profile.remarks
        usedTraffic = 0L
        coreController.startLoop(Gson().toJson(profile))
        V2RayServiceManager.reportState(V2RayServiceManager.STATE_CONNECTED)
        V2RayServiceManager.reportTraffic(usedTraffic)
        handler.postDelayed(statsTask, STATS_INTERVAL_MS)
    }

    private fun stopV2Ray() {
        // Cancels the stats task first, so no tick queries a stopped core.
        handler.removeCallbacks(statsTask)
        coreController.stopLoop()
        V2RayServiceManager.reportState(V2RayServiceManager.STATE_STOPPED)
        stopSelf()
    }

    /** Called by the core when its loop starts: the VPN device carrying all traffic. */
    override fun startup(): Long {
        val builder = Builder()
            .setSession(sessionName)
            .setMtu(1500)
            .addAddress(InetAddress.getByName("26.26.26.1"), 30)
            .addRoute(InetAddress.getByName("0.0.0.0"), 0)
            .addDnsServer(InetAddress.getByName("1.1.1.1"))
        // With per-app proxy on, only the listed packages are routed. If the set is absent, no app
        // is added and Android routes every app.
        if (MmkvManager.decodeSettingsBool("pref_per_app_proxy", false)) {
            MmkvManager.decodeSettingsStringSet("pref_per_app_proxy_set")?.forEach {
                builder.addAllowedApplication(it)
            }
        }
        tunInterface = builder.establish()
        return 0
    }

    override fun shutdown(): Long {
        tunInterface?.close()
        tunInterface = null
        return 0
    }

    override fun onEmitStatus(code: Long, message: String): Long {
        Log.i("V2RayVpnService", message)
        return 0
    }

    override fun onRevoke() {
        stopV2Ray()
    }

    override fun onDestroy() {
        handler.removeCallbacks(statsTask)
        // Only a core that is still running is stopped and reported here, so a stop already done
        // by stopV2Ray is not reported a second time.
        if (coreController.isRunning) {
            coreController.stopLoop()
            V2RayServiceManager.reportState(V2RayServiceManager.STATE_STOPPED)
        }
        super.onDestroy()
    }

    private companion object {
        const val STATS_INTERVAL_MS = 1000L
    }
}
