package app.vpn.ui.account

import api.loopbackApiService
import android.os.Looper
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import api.Status
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.net.ServerSocket
import java.util.Collections
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AppPreferences
import repository.AuthRepository

/**
 * Google sign-in on the account view model against a stand-in backend on the loopback: the
 * backend's token pair is stored and the profile is loaded; with no credential provider on this
 * machine the Google request ends in the error path, which changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSignInTest {

    /** Answers each request in turn with the next body; returns the port and the request lines. */
    private fun serve(vararg bodies: String): Pair<Int, List<String>> {
        val server = ServerSocket(0)
        val lines = Collections.synchronizedList(ArrayList<String>())
        thread(isDaemon = true) {
            server.use {
                for (body in bodies) {
                    it.accept().use { socket ->
                        val reader = socket.getInputStream().bufferedReader()
                        lines.add(reader.readLine())
                        while (true) {
                            val line = reader.readLine() ?: break
                            if (line.isEmpty()) break
                        }
                        val bytes = body.toByteArray()
                        socket.getOutputStream().write(
                            ("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\n" +
                                "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n").toByteArray() + bytes
                        )
                    }
                }
            }
        }
        return server.localPort to lines
    }

    @Test
    fun signInStoresTheBackendTokensAndLoadsTheProfile() {
        val (port, lines) = serve(
            """{"meta":{"successful":true},"data":{"access_token":"acc","refresh_token":"ref"}}""",
            """{"meta":{"successful":true},"data":{"user":{"firstName":"Ada","lastName":"Lovelace","email":"ada@example.org",""" +
                """"subscriptions":{"isActive":true,"expiresAt":"2027-03-01T00:00:00Z","startedAt":"2026-12-01T00:00:00Z"}}}}"""
        )
        val context = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(context.getSharedPreferences("VPN", 0))
        val viewModel = AccountViewModel(prefs, CredentialManager.create(context), AuthRepository(loopbackApiService(port)))

        // No Google account provider here: the request fails and is dropped
        viewModel.googleSignIn { request, manager -> manager.getCredential(context, request) }
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("", prefs.accessToken ?: "")

        val google = GoogleIdTokenCredential.Builder().setId("ada@example.org").setIdToken("google-id-token").build()
        viewModel.handleGoogleSignIn(
            GetCredentialResponse(CustomCredential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, google.data))
        )
        repeat(100) {
            if (viewModel.userProfile.value?.status != Status.SUCCESS) {
                Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle()
            }
        }

        assertEquals("acc", prefs.accessToken)
        assertEquals("ref", prefs.refreshToken)
        assertEquals(listOf("POST /auth/google HTTP/1.1", "GET /user/profile HTTP/1.1"), lines.toList())
        val profile = viewModel.userProfile.value!!
        assertEquals(Status.SUCCESS, profile.status)
        assertEquals("Ada", profile.data!!.user!!.firstName)
        assertEquals(true, profile.data!!.user!!.subscriptions!!.isActive)
    }
}
