package com.belvetec.ang.fmt

import com.belvetec.ang.dto.EConfigType
import com.belvetec.ang.dto.ProfileItem
import java.net.URI

/** socks:// links: `socks://base64(user:pass)@host:port#remarks` (the credentials are optional). */
object SocksFmt : FmtBase() {

    fun parse(str: String): ProfileItem? {
        val uri = URI(str)
        val server = hostOf(uri) ?: return null
        if (uri.port <= 0) return null
        return ProfileItem(EConfigType.SOCKS).apply {
            remarks = decode(uri.rawFragment)
            this.server = server
            serverPort = uri.port.toString()
            uri.rawUserInfo?.let { raw ->
                val credentials = decode(raw).let { if (it.contains(':')) it else decodeBase64(it) ?: it }
                method = credentials.substringBefore(':')
                password = credentials.substringAfter(':', "")
            }
        }
    }
}
