package app.vpn.ui.account

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.navigation.fragment.NavHostFragment
import api.ApiService
import app.vpn.ui.MainActivity
import androidx.credentials.CredentialManager
import java.lang.reflect.Proxy
import prefs.AppPreferences
import repository.AuthRepository
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import io.deveem.vpn.global.R
import java.net.ServerSocket
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account screen in the running app, against a stand-in backend on the loopback: after the
 * Google sign-in it shows the profile, and signing out clears the stored login once the
 * credential provider has cleared its state.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {

    /** Answers by path: the auth answer, the profile only to a bearer, else 401. */
    private fun serve(): Int {
        val server = ServerSocket(0)
        thread(isDaemon = true) {
            while (true) {
                server.accept().use { socket ->
                    val reader = socket.getInputStream().bufferedReader()
                    val first = reader.readLine() ?: ""
                    var bearer = false
                    while (true) {
                        val line = reader.readLine() ?: break
                        if (line.isEmpty()) break
                        if (line.startsWith("Authorization: Bearer acc")) bearer = true
                    }
                    val (code, body) = when {
                        first.startsWith("POST /auth/google") ->
                            200 to """{"meta":{"successful":true},"data":{"access_token":"acc","refresh_token":"ref"}}"""
                        first.startsWith("GET /user/profile") && bearer ->
                            200 to """{"meta":{"successful":true},"data":{"user":{"firstName":"Ada","lastName":"Lovelace",""" +
                                """"email":"ada@example.org","subscriptions":{"isActive":false}}}}"""
                        else -> 401 to """{"meta":{"successful":false}}"""
                    }
                    val bytes = body.toByteArray()
                    socket.getOutputStream().write(
                        ("HTTP/1.1 $code X\r\nContent-Type: application/json\r\n" +
                            "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n").toByteArray() + bytes
                    )
                }
            }
        }
        return server.localPort
    }

    @Test
    fun signInShowsTheProfileAndSignOutClearsTheLogin() {
        val port = serve()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("VPN", 0)
        prefs.edit().putString("baseUrlList", "[\"http://127.0.0.1:$port\"]").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(1))
        prefs.edit().putString("baseUrlList", "[\"http://127.0.0.1:$port\"]").commit()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.accountFragment)
        looper.idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as AccountFragment
        val view = fragment.requireView()
        fun waitFor(done: () -> Boolean) = repeat(100) { if (!done()) { Thread.sleep(50); looper.idle() } }
        // Signed out: the profile call is refused and the sign-in row shows
        waitFor { view.findViewById<View>(R.id.llSignGoogle)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llSignGoogle)!!.visibility)

        val google = GoogleIdTokenCredential.Builder().setId("ada@example.org").setIdToken("google-id-token").build()
        fragment.viewModel.handleGoogleSignIn(
            GetCredentialResponse(CustomCredential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, google.data))
        )
        waitFor { view.findViewById<View>(R.id.llUserData)!!.visibility == View.VISIBLE }
        assertEquals("Ada Lovelace", view.findViewById<TextView>(R.id.tvUserFullName)!!.text.toString())
        assertEquals("ada@example.org", view.findViewById<TextView>(R.id.tvUserEmail)!!.text.toString())
        assertEquals("acc", prefs.getString("accessToken", null))
        assertEquals("Ada Lovelace", prefs.getString("userName", null))
    }

    /** Sign out with a credential provider that answers the clear request. */
    @Test
    fun signOutClearsTheStoredLogin() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(context.getSharedPreferences("VPN", 0))
        prefs.accessToken = "acc"; prefs.refreshToken = "ref"; prefs.userName = "Ada Lovelace"; prefs.userEmail = "ada@example.org"
        fun <T> answering(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.name == "clearCredentialState") Unit else throw UnsupportedOperationException(method.name)
        })
        AccountViewModel(prefs, answering(CredentialManager::class.java), AuthRepository(answering(ApiService::class.java))).signOut()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("", "", "", ""), listOf(prefs.accessToken, prefs.refreshToken, prefs.userName, prefs.userEmail))
    }
}
