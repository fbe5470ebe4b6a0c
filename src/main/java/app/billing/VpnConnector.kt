/*
 * Prepares the connection time limit and the selected server profile, then starts the VPN service.
 */
package app.billing

import android.content.Context
import app.vpn.model.Server
import com.belvetec.ang.handler.MmkvManager
import com.belvetec.ang.preference.V2RayDataStore
import com.belvetec.ang.service.V2RayServiceManager
import sl.LoggerProvider
import prefs.AppPreferences

class VpnConnector(
    private val context: Context,
    private val prefs: AppPreferences,
) {
    fun connectServer(server: Server) {
        val sharedPrefs = prefs.sharedPreferences
        val isSubscribed = prefs.isSubscribed()
        // Free users get a time-limited connection, a TTL of 0 means no limit
        if (!isSubscribed) {
            // Stored in seconds with a default of 3600, which gives now plus 3,600,000
            // milliseconds; a value of 86402 or more disables the limit.
            val freeTtl = sharedPrefs.getLong(
                "ConnectionTimeFree",
                3600L
            )
            if (freeTtl < 86402L) {
                V2RayDataStore.connectionTTL = System.currentTimeMillis() + freeTtl * 1000
            } else {
                V2RayDataStore.connectionTTL = 0L
            }
        } else {
            V2RayDataStore.connectionTTL = 0L
        }
        // Recorded for both free and subscribed users just before the service starts.
        V2RayDataStore.connectedTime = System.currentTimeMillis()

        // With no profile id, the previously selected server stays selected and is the one
        // started.
        server.profileId?.let { profileId ->
            if (profileId != MmkvManager.getSelectServer()) {
                MmkvManager.setSelectServer(profileId)
            }
            val logger = LoggerProvider.logger
            logger.tag(VpnConnector::class.java.simpleName)
            logger.log("setSelectServer $profileId")
        }

        val logger = LoggerProvider.logger
        logger.tag(VpnConnector::class.java.simpleName)
        logger.log("getSelectServer ${MmkvManager.getSelectServer()}")
        V2RayServiceManager.startVService(context)
    }
}
