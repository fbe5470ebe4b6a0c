/*
 * Runs under a plain Application, so only the setup this test performs takes place. It initializes
 * MMKV, clears the stored servers and checks that the service cannot start empty, then parses a
 * VLESS and a Shadowsocks share link, stores both, selects the second and starts the service on
 * it.
 */
package com.belvetec.ang

import com.belvetec.ang.dto.EConfigType
import com.belvetec.ang.fmt.ShadowsocksFmt
import com.belvetec.ang.fmt.VlessFmt
import com.belvetec.ang.handler.MmkvManager
import com.belvetec.ang.service.V2RayServiceManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileStoreTest {

    @Test
    fun shareLinksAreParsedStoredSelectedAndStarted() {
        val context = RuntimeEnvironment.getApplication()
        MMKV.initialize(context)
        MmkvManager.removeAllServer()
        // With no stored server, startVService returns false.
        assertFalse(V2RayServiceManager.startVService(context))

        val vless = VlessFmt.parse(
            "vless://0b7e7d5c-1111-2222-3333-444455556666@vpn.example.net:443?encryption=none&security=reality&sni=www.example.com&pbk=KEY&type=tcp#x",
            "Server"
        )!!
        assertEquals(EConfigType.VLESS, vless.configType)
        assertEquals("vpn.example.net", vless.server)
        assertEquals("443", vless.serverPort)
        assertEquals("reality", vless.security)
        assertEquals("KEY", vless.publicKey)

        // SIP002: base64("aes-256-gcm:secret")@host:port
        val ss = ShadowsocksFmt.parse("ss://YWVzLTI1Ni1nY206c2VjcmV0@10.0.0.1:8388#tag", "Second")!!
        // Method and password come from the decoded user part of the link.
        assertEquals("aes-256-gcm", ss.method)
        assertEquals("secret", ss.password)

        // The keys returned here are compared with the selection below; the first server stored
        // becomes the selected one.
        val first = MmkvManager.encodeServerConfig("", vless)
        val second = MmkvManager.encodeServerConfig("", ss)
        assertEquals(first, MmkvManager.getSelectServer())
        MmkvManager.setSelectServer(second)
        assertEquals("Second", MmkvManager.decodeServerConfig(second)!!.remarks)
        // The service now starts, and its running server is the one selected last.
        assertTrue(V2RayServiceManager.startVService(context))
        assertEquals(second, V2RayServiceManager.runningServer)
    }
}
