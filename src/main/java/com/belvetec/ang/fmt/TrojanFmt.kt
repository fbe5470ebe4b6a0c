package com.belvetec.ang.fmt

import com.belvetec.ang.dto.EConfigType
import com.belvetec.ang.dto.ProfileItem
import java.net.URI

/** trojan:// links: `trojan://password@host:port?security=tls&sni=...&type=...#remarks`. */
object TrojanFmt : FmtBase() {

    fun parse(str: String): ProfileItem? {
        val uri = URI(str)
        val server = hostOf(uri) ?: return null
        if (uri.port <= 0 || uri.rawUserInfo == null) return null
        return ProfileItem(EConfigType.TROJAN).apply {
            remarks = decode(uri.rawFragment)
            this.server = server
            serverPort = uri.port.toString()
            password = decode(uri.rawUserInfo)
            val params = queryParams(uri)
            applyStreamParams(this, params)
            // Trojan runs over TLS unless the link says otherwise.
            if (security == null) security = "tls"
        }
    }
}
