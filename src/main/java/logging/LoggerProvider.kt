package logging

import timber.log.Timber

/** Tag-then-message logging onto Timber. */
object LoggerProvider {

    val logger = TagLogger()

    class TagLogger {
        /** Tag for the next call on this thread. */
        fun tag(tag: String) {
            Timber.tag(tag)
        }

        fun log(message: String) {
            Timber.d(message)
        }

        fun info(message: String) {
            Timber.i(message)
        }

        fun error(message: String) {
            Timber.e(message)
        }
    }
}
