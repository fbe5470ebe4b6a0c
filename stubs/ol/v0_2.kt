// Stands for the InvocationHandler of Retrofit.create (renamed ol.v0_2): serves each interface call through the served Retrofit of an ol.x0_2.
package ol

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

class v0_2(private val retrofit: x0_2) : InvocationHandler {

    private val services = ConcurrentHashMap<Class<*>, Any>()

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val arguments = args ?: emptyArray()
        // equals, hashCode and toString are answered by this handler, as in Retrofit
        if (method.declaringClass == Any::class.java) {
            return method.invoke(this, *arguments)
        }
        @Suppress("UNCHECKED_CAST")
        val service = services.getOrPut(method.declaringClass) {
            retrofit.retrofit.create(method.declaringClass as Class<Any>)
        }
        return try {
            method.invoke(service, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
