package com.belvetec.ang.fmt

import com.belvetec.ang.dto.EConfigType
import com.belvetec.ang.dto.ProfileItem
import org.json.JSONObject

/** vmess:// links: Base64 of the v2rayN JSON (ps, add, port, id, scy, net, type, host, path, tls, sni, alpn, fp). */
object VmessFmt : FmtBase() {

    fun parse(str: String): ProfileItem? {
        // Assumes str begins with the vmess scheme: the prefix is cut off by its length and never
        // compared.
        val json = decodeBase64(str.substring(EConfigType.VMESS.protocolScheme.length)) ?: return null
        val vmess = try {
            JSONObject(json)
        } catch (e: Exception) {
            return null
        }
        // optString returns an empty string for a missing key, so a link without an address or id
        // yields null. A numeric port such as 443 comes back as the text "443".
        val server = vmess.optString("add")
        val id = vmess.optString("id")
        if (server.isEmpty() || id.isEmpty()) return null
        return ProfileItem(EConfigType.VMESS).apply {
            remarks = vmess.optString("ps")
            this.server = server
            serverPort = vmess.optString("port")
            password = id
            method = vmess.optString("scy").ifEmpty { "auto" }
            network = vmess.optString("net").ifEmpty { "tcp" }
            // Empty optional fields become null rather than empty strings.
            headerType = vmess.optString("type").ifEmpty { null }
            host = vmess.optString("host").ifEmpty { null }
            path = vmess.optString("path").ifEmpty { null }
            security = vmess.optString("tls").ifEmpty { null }
            sni = vmess.optString("sni").ifEmpty { null }
            alpn = vmess.optString("alpn").ifEmpty { null }
            fingerPrint = vmess.optString("fp").ifEmpty { null }
        }
    }
}
