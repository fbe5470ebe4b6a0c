package logging

import timber.log.Timber
import java.lang.reflect.Field

/**
 * Timber's forest under the app's name. [trees] and [treeArray] are Timber's own planted-tree list and
 * its snapshot, so a tree planted here (App.onCreate) also receives everything logged through
 * timber.log.Timber and the other logger names, and the reverse.
 */
object Logger {

    private val treesField: Field = Timber::class.java.getDeclaredField("trees").apply { isAccessible = true }
    private val treeArrayField: Field = Timber::class.java.getDeclaredField("treeArray").apply { isAccessible = true }

    /** The forest itself, a tree that hands every call on to the planted trees. */
    val provider: Timber.Tree
        get() = Timber.Forest

    /** Timber's list of planted trees; changes are made under its own lock. */
    @Suppress("UNCHECKED_CAST")
    val trees: ArrayList<Timber.Tree>
        get() = treesField.get(null) as ArrayList<Timber.Tree>

    /** The snapshot of [trees] that logging calls walk; replaced whole after each change. */
    @Suppress("UNCHECKED_CAST")
    var treeArray: Array<Timber.Tree>
        get() = treeArrayField.get(null) as Array<Timber.Tree>
        set(value) = treeArrayField.set(null, value)

    /** Tag for the next call on this thread. */
    fun setTag(tag: String) {
        Timber.tag(tag)
    }

    fun log(message: String) {
        Timber.d(message)
    }

    /** The same logger for the callers that read it as a static instance (the Crashlytics settings parser). */
    @JvmField
    val instance = this

    fun log(message: String, cause: Throwable?) {
        Timber.d(cause, message)
    }
}
