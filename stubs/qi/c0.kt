// Stands for OkHttp's HttpUrl (renamed qi.c0, companion b_2): hands on to the served okhttp3.HttpUrl.
package qi

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class c0 private constructor(val url: HttpUrl) {

    /** pathSegments */
    val f_3: List<String>
        get() = url.pathSegments

    override fun toString(): String = url.toString()

    companion object b_2 {

        /** HttpUrl.get(String): throws IllegalArgumentException for a malformed URL. */
        fun c(url: String): c0 = c0(url.toHttpUrl())
    }
}
