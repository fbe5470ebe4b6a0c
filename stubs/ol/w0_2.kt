// Stands for Retrofit's Retrofit.Builder (renamed ol.w0_2): the fields DependencyProvider fills before building an ol.x0_2.
package ol

import qi.c0
import qi.h0
import retrofit2.CallAdapter
import retrofit2.Converter

class w0_2 {

    /** client */
    @JvmField
    var a: h0? = null

    /** baseUrl */
    @JvmField
    var b: c0? = null

    /** converter factories */
    @JvmField
    val c: MutableList<Converter.Factory> = ArrayList()

    /** call adapter factories */
    @JvmField
    val d: MutableList<CallAdapter.Factory> = ArrayList()
}
