// Stands for Retrofit's HttpServiceMethod (renamed api.calls.BaseCall): a service method that adapts its call to the declared return.
package api.calls

import qi.h
import retrofit2.Call

abstract class BaseCall(
    val serviceMethod: ServiceMethod,
    val callFactory: h,
    val converter: Converter
) {

    abstract fun adapt(call: Call<Any>, args: Array<Any?>): Any?
}
