package com.belvetec.ang.fmt

import com.belvetec.ang.dto.EConfigType
import com.belvetec.ang.dto.ProfileItem
import java.net.URI

/** ss:// links, SIP002 (`ss://base64(method:password)@host:port#tag`) or legacy (`ss://base64(method:password@host:port)`). */
object ShadowsocksFmt : FmtBase() {

    fun parse(str: String, name: String): ProfileItem? {
        val body = str.substring(EConfigType.SHADOWSOCKS.protocolScheme.length).substringBefore('#')
        val link = if (body.substringBefore('?').contains('@')) body else decodeBase64(body.substringBefore('?')) ?: return null
        val uri = URI("ss://$link")
        val server = hostOf(uri) ?: return null
        if (uri.port <= 0) return null
        val userInfo = decode(uri.rawUserInfo).let { if (it.contains(':')) it else decodeBase64(it) ?: return null }
        if (!userInfo.contains(':')) return null
        return ProfileItem(EConfigType.SHADOWSOCKS).apply {
            remarks = name
            this.server = server
            serverPort = uri.port.toString()
            method = userInfo.substringBefore(':')
            password = userInfo.substringAfter(':')
        }
    }
}
