package com.belvetec.ang.service

import android.net.VpnService
import android.os.ParcelFileDescriptor
import com.belvetec.ang.handler.MmkvManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/** The VPN device the service brings up carries only the apps picked on the allowed-apps screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VpnAllowedAppsTest.RecordingBuilder::class])
class VpnAllowedAppsTest {

    /** Records the allowed apps of the device being established (the package check needs a system
     * package manager, and there is no VPN device here). */
    @Implements(VpnService.Builder::class)
    class RecordingBuilder {
        @RealObject
        private lateinit var real: VpnService.Builder

        private val allowed = ArrayList<String>()

        @Implementation
        fun addAllowedApplication(packageName: String): VpnService.Builder = real.also { allowed.add(packageName) }

        @Implementation
        fun establish(): ParcelFileDescriptor? {
            established = allowed.toList()
            return null
        }
    }

    @Test
    fun theDeviceCarriesTheStoredPerAppSelection() {
        MmkvManager.encodeSettings("pref_per_app_proxy_set", setOf("org.example.zebra"))
        val service = Robolectric.buildService(V2RayVpnService::class.java).create().get()

        MmkvManager.encodeSettings("pref_per_app_proxy", false)
        service.startup()
        assertEquals(emptyList<String>(), established)

        MmkvManager.encodeSettings("pref_per_app_proxy", true)
        service.startup()
        assertEquals(listOf("org.example.zebra"), established)
    }

    companion object {
        var established: List<String>? = null
    }
}
