/*
 * Checks RetryInterceptor against an OkHttp chain whose last interceptor answers in place of the
 * network and records each request it sees in seen. The first test saves a token and two base URLs
 * and expects a 503 to be retried once on the other host. The second expects a request made with
 * no saved list to leave later requests their retry.
 */
package api

import android.content.SharedPreferences
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.AppPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetryInterceptorTest {
    private val sharedPreferences: SharedPreferences get() = RuntimeEnvironment.getApplication().getSharedPreferences("VPN", 0)

    private val seen = ArrayList<Request>()

    /** One client as the app keeps it; the network fails the [failing]th request it sees with 503. */
    private fun client(failing: Int) = OkHttpClient.Builder()
        .addInterceptor(RetryInterceptor(AppPreferences(sharedPreferences)))
        .addInterceptor { chain ->
            val request = chain.request()
            seen.add(request)
            // This interceptor never calls proceed, so no request leaves the process; the
            // RetryInterceptor added before it sees each response first.
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(if (seen.size == failing) 503 else 200)
                .message("")
                .body("{}".toResponseBody())
                .build()
        }
        .build()

    private fun OkHttpClient.get() = newCall(Request.Builder().url("https://api.vpn-backend.example/servers?lang=en").build()).execute()

    @Test
    fun aServerErrorIsRetriedOnTheOtherHostWithTheBearerToken() {
        // commit writes synchronously, so the values are saved before the client reads them.
        sharedPreferences.edit()
            .putString("accessToken", "tok")
            .putString("baseUrlList", """["https://one.example","https://two.example:8443"]""")
            .commit()

        val response = client(failing = 1).get()

        assertEquals(200, response.code)
        assertEquals(2, seen.size)
        // The hosts are compared as a set, so the test does not fix which host is tried first; the
        // https URL without a port resolves to 443.
        assertEquals(setOf("one.example:443", "two.example:8443"), seen.map { "${it.url.host}:${it.url.port}" }.toSet())
        seen.forEach {
            assertEquals("/servers?lang=en", "${it.url.encodedPath}?${it.url.encodedQuery}")
            assertEquals("Bearer tok", it.header("Authorization"))
        }
    }

    @Test
    fun aRequestWithoutSavedUrlsLeavesLaterRequestsTheirRetries() {
        val client = client(failing = 2)
        assertEquals(200, client.get().code)
        assertEquals("api.backend.example", seen.single().url.host)

        sharedPreferences.edit().putString("baseUrlList", """["https://one.example","https://two.example"]""").commit()
        assertEquals(200, client.get().code)
        // Trace: request 1 succeeds, request 2 gets the 503, and request 3 is its retry using the
        // saved list.
        assertEquals(3, seen.size)
    }
}
