// Stands for Retrofit's built-in converters (renamed ol.b_2): hands on to the served retrofit2 built-in converter factory.
package ol

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The int is the selector of the merged class; 0, the only one used, is the built-in converters.
 */
class b_2(@Suppress("UNUSED_PARAMETER") kind: Int) : Converter.Factory() {

    private val builtIn: Converter.Factory =
        Retrofit.Builder().baseUrl(n0_2.PLACEHOLDER_URL).build().converterFactories()[0]

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = builtIn.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        builtIn.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? = builtIn.stringConverter(type, annotations, retrofit)
}
