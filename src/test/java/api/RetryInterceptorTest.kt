package api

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

    @Test
    fun aServerErrorIsRetriedOnTheOtherHostWithTheBearerToken() {
        val sharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("VPN", 0)
        sharedPreferences.edit()
            .putString("accessToken", "tok")
            .putString("baseUrlList", """["https://one.example","https://two.example:8443"]""")
            .commit()
        val seen = ArrayList<Request>()
        val client = OkHttpClient.Builder()
            .addInterceptor(RetryInterceptor(AppPreferences(sharedPreferences)))
            .addInterceptor { chain ->
                // Stands in for the network: the first host asked fails with 503
                val request = chain.request()
                seen.add(request)
                Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(if (seen.size == 1) 503 else 200)
                    .message("")
                    .body("{}".toResponseBody())
                    .build()
            }
            .build()

        val response = client.newCall(Request.Builder().url("https://api.vpn-backend.example/servers?lang=en").build()).execute()

        assertEquals(200, response.code)
        assertEquals(2, seen.size)
        assertEquals(setOf("one.example:443", "two.example:8443"), seen.map { "${it.url.host}:${it.url.port}" }.toSet())
        seen.forEach {
            assertEquals("/servers?lang=en", "${it.url.encodedPath}?${it.url.encodedQuery}")
            assertEquals("Bearer tok", it.header("Authorization"))
        }
    }
}
