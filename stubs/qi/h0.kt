// Stands for OkHttp's OkHttpClient and its Builder (renamed qi.h0 / h0.a_2): hands on to the served okhttp3.OkHttpClient.
package qi

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

class h0 private constructor(val client: OkHttpClient) : h {

    constructor() : this(OkHttpClient())

    constructor(builder: a_2) : this(builder.build())

    override fun newCall(request: Request): Call = client.newCall(request)

    /**
     * Builder starting from [source]'s settings. [A] is the write timeout in milliseconds and [f]
     * the retry-on-connection-failure flag, as the fields of OkHttp's builder.
     */
    class a_2(source: h0) {

        private val builder = source.client.newBuilder()

        @JvmField
        var A: Int = source.client.writeTimeoutMillis

        @JvmField
        var f: Boolean = source.client.retryOnConnectionFailure

        /** addInterceptor */
        fun a(interceptor: Interceptor): a_2 {
            builder.addInterceptor(interceptor)
            return this
        }

        /** connectTimeout */
        fun b(timeout: Long, unit: TimeUnit): a_2 {
            builder.connectTimeout(timeout, unit)
            return this
        }

        /** readTimeout */
        fun c(timeout: Long, unit: TimeUnit): a_2 {
            builder.readTimeout(timeout, unit)
            return this
        }

        internal fun build(): OkHttpClient = builder
            .writeTimeout(A.toLong(), TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(f)
            .build()
    }
}
