// Stands for Retrofit's Platform (renamed ol.n0_2): the callback executor and the default factories of the served retrofit2.
package ol

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

object n0_2 {

    /**
     * Callback executor: the main thread on an Android runtime, none elsewhere (Robolectric's JVM
     * included), as Retrofit chooses it.
     */
    @JvmField
    val a: Executor? =
        if (System.getProperty("java.vm.name") == "Dalvik") {
            val handler = Handler(Looper.getMainLooper())
            Executor { handler.post(it) }
        } else {
            null
        }

    @JvmField
    val c: Defaults = Defaults()

    /**
     * The defaults the served Retrofit.Builder appends, read from a builder of its own.
     */
    class Defaults {

        /** Default call adapter factories for [executor]. */
        fun a(executor: Executor?): Collection<CallAdapter.Factory> {
            val builder = Retrofit.Builder().baseUrl(PLACEHOLDER_URL)
            if (executor != null) {
                builder.callbackExecutor(executor)
            }
            return builder.build().callAdapterFactories()
        }

        /** Default converter factories, without the built-in ones that come first. */
        fun b(): Collection<Converter.Factory> {
            return Retrofit.Builder().baseUrl(PLACEHOLDER_URL).build().converterFactories().drop(1)
        }
    }

    /** Only to build a Retrofit whose factories are read; it makes no call. */
    internal const val PLACEHOLDER_URL = "http://localhost/"
}
