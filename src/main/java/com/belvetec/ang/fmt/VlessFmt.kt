package com.belvetec.ang.fmt

import com.belvetec.ang.dto.EConfigType
import com.belvetec.ang.dto.ProfileItem
import java.net.URI

/** vless:// links: `vless://uuid@host:port?encryption=none&security=...&type=...#remarks`. */
object VlessFmt : FmtBase() {

    fun parse(str: String, name: String): ProfileItem? {
        val uri = URI(str)
        val server = hostOf(uri) ?: return null
        // URI.port is -1 when the link has no port, so a missing port is rejected along with port
        // 0.
        if (uri.port <= 0 || uri.rawUserInfo == null) return null
        return ProfileItem(EConfigType.VLESS).apply {
            remarks = name
            this.server = server
            serverPort = uri.port.toString()
            password = decode(uri.rawUserInfo)
            val params = queryParams(uri)
            method = params["encryption"] ?: "none"
            applyStreamParams(this, params)
        }
    }
}
