// Stands for the renamed OkHttp logging interceptor (kb.c, Builder a_2): logs each request and response line through android.util.Log.
package kb

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs "--> METHOD url" at priority [a_2.c] and "<-- code url (ms)" at priority [a_2.d], under
 * the tag [a_2.e]. Headers and bodies are not logged. The second argument is the marker of the
 * library's private constructor and is unused.
 */
class c(private val builder: a_2, @Suppress("UNUSED_PARAMETER") marker: Any?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.println(builder.c, a_2.e, "--> ${request.method} ${request.url}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        Log.println(builder.d, a_2.e, "<-- ${response.code} ${response.request.url} (${tookMs}ms)")
        return response
    }

    class a_2 {

        @JvmField
        var c: Int = Log.INFO

        @JvmField
        var d: Int = Log.INFO

        companion object {

            @JvmField
            var e: String = "LoggingI"
        }
    }
}
