package sl

import timber.log.Timber

/** Timber's forest under its short names: [a] logs, `f` tags the next call, `a` debug, `b` error. */
object d {

    @JvmField
    val a = Forest()

    class Forest {
        fun f(tag: String) {
            Timber.tag(tag)
        }

        fun a(message: String, vararg args: Any?) {
            Timber.d(message, *args)
        }

        fun b(message: String, vararg args: Any?) {
            Timber.e(message, *args)
        }
    }
}
