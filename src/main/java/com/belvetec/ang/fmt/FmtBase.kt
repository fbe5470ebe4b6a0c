package com.belvetec.ang.fmt

import android.util.Base64
import com.belvetec.ang.dto.ProfileItem
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import pairs.ValuePair

/** Share-link helpers common to the protocol parsers. */
open class FmtBase {

    /** Decodes standard or URL-safe Base64, with or without padding; null when it is not Base64. */
    fun decodeBase64(text: String): String? {
        val clean = text.trim().replace('-', '+').replace('_', '/')
        val padded = clean + "=".repeat((4 - clean.length % 4) % 4)
        return try {
            String(Base64.decode(padded, Base64.NO_WRAP), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    fun decode(text: String?): String = URLDecoder.decode(text ?: "", "UTF-8")

    /** The query of a URI as a map of decoded names to decoded values. */
    fun queryParams(uri: URI): Map<String, String> =
        (uri.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val pair = it.split('=', limit = 2)
            decode(pair[0]) to decode(pair.getOrElse(1) { "" })
        }

    /** Fills the transport and TLS fields (type, host, path, security, sni...) shared by VLESS and Trojan links. */
    fun applyStreamParams(profile: ProfileItem, params: Map<String, String>) {
        profile.network = params["type"] ?: "tcp"
        profile.headerType = params["headerType"]
        profile.host = params["host"]
        profile.path = params["path"]
        profile.serviceName = params["serviceName"]
        profile.security = params["security"]
        profile.sni = params["sni"]
        profile.alpn = params["alpn"]
        profile.fingerPrint = params["fp"]
        profile.publicKey = params["pbk"]
        profile.shortId = params["sid"]
        profile.spiderX = params["spx"]
        profile.flow = params["flow"]
    }

    /** A share link's host without IPv6 brackets. */
    fun hostOf(uri: URI): String? = uri.host?.removePrefix("[")?.removeSuffix("]")

    companion object {
        /** One query parameter of a share link: `name=value`, the value URL-encoded. */
        @JvmStatic
        fun formatPair(pair: ValuePair): String = pair.key + "=" + URLEncoder.encode(pair.value, "UTF-8")
    }
}
