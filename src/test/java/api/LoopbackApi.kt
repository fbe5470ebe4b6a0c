package api

import com.google.gson.Gson
import java.lang.reflect.Proxy
import ol.n0_2
import ol.v0_2
import ol.x0_2
import qi.h0

/** The app's ApiService, built as DependencyProvider builds it, against a server on 127.0.0.1. */
fun loopbackApiService(port: Int): ApiService {
    val retrofit = x0_2(
        h0(),
        qi.c0.b_2.c("http://127.0.0.1:$port/"),
        listOf(ol.b_2(0), pl.a_2(Gson())) + n0_2.c.b(),
        n0_2.c.a(n0_2.a).toList(),
        n0_2.a
    )
    return Proxy.newProxyInstance(
        ApiService::class.java.classLoader,
        arrayOf<Class<*>>(ApiService::class.java),
        v0_2(retrofit)
    ) as ApiService
}
