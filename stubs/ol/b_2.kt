// Stands for Retrofit's built-in converters (renamed ol.b_2): hands on to the served retrofit2 built-in converter factory.
package ol

import retrofit2.Retrofit

/**
 * The int is the selector of the merged class; 0, the only one used, is the built-in converters.
 */
class b_2(@Suppress("UNUSED_PARAMETER") kind: Int) : DelegatingConverterFactory(
    Retrofit.Builder().baseUrl(n0_2.PLACEHOLDER_URL).build().converterFactories()[0]
)
