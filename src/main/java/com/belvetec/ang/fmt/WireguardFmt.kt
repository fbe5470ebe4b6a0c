package com.belvetec.ang.fmt

import com.belvetec.ang.dto.EConfigType
import com.belvetec.ang.dto.ProfileItem
import java.net.URI

/** wireguard:// links: `wireguard://privateKey@host:port?publickey=...&address=...&reserved=...&mtu=...#remarks`. */
object WireguardFmt : FmtBase() {

    fun parse(str: String): ProfileItem? {
        // A malformed link makes the URI constructor throw URISyntaxException to the caller
        // instead of returning null.
        val uri = URI(str)
        val server = hostOf(uri) ?: return null
        if (uri.port <= 0 || uri.rawUserInfo == null) return null
        val params = queryParams(uri)
        return ProfileItem(EConfigType.WIREGUARD).apply {
            remarks = decode(uri.rawFragment)
            this.server = server
            serverPort = uri.port.toString()
            secretKey = decode(uri.rawUserInfo)
            publicKey = params["publickey"]
            localAddress = params["address"] ?: "172.16.0.2/32"
            reserved = params["reserved"] ?: "0,0,0"
            // A non-numeric mtu, such as mtu=abc, falls back to 1420 just as a missing one does.
            mtu = params["mtu"]?.toIntOrNull() ?: 1420
        }
    }
}
