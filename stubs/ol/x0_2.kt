// Stands for Retrofit's Retrofit (renamed ol.x0_2): builds a served retrofit2.Retrofit from the given client, base URL and factories.
package ol

import java.util.concurrent.Executor
import qi.c0
import qi.h0
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The factories are added in the order given. The served Retrofit.Builder puts its own built-in
 * converters first and appends its platform defaults; those equal the entries from ol.b_2 and
 * ol.n0_2, so the first match is the same.
 */
class x0_2(
    client: h0,
    baseUrl: c0?,
    converterFactories: List<*>,
    callAdapterFactories: List<*>,
    callbackExecutor: Executor?
) {

    val retrofit: Retrofit

    init {
        val builder = Retrofit.Builder()
            .callFactory(client)
            .baseUrl(baseUrl!!.url)
        for (factory in converterFactories) {
            builder.addConverterFactory(factory as Converter.Factory)
        }
        for (factory in callAdapterFactories) {
            builder.addCallAdapterFactory(factory as CallAdapter.Factory)
        }
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor)
        }
        retrofit = builder.build()
    }
}
