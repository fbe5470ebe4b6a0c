package com.belvetec.ang.fmt

import com.belvetec.ang.dto.EConfigType
import com.belvetec.ang.dto.ProfileItem
import java.net.URI

/** hysteria2:// (or hy2://) links: `hysteria2://password@host:port?sni=...&obfs-password=...&insecure=1#remarks`. */
object Hysteria2Fmt : FmtBase() {

    fun parse(str: String): ProfileItem? {
        val uri = URI(str)
        val server = hostOf(uri) ?: return null
        if (uri.port <= 0) return null
        val params = queryParams(uri)
        return ProfileItem(EConfigType.HYSTERIA2).apply {
            remarks = decode(uri.rawFragment)
            this.server = server
            serverPort = uri.port.toString()
            password = decode(uri.rawUserInfo)
            security = "tls"
            sni = params["sni"]
            alpn = params["alpn"]
            insecure = params["insecure"] == "1"
            obfsPassword = params["obfs-password"]
            portHopping = params["mport"]
        }
    }
}
