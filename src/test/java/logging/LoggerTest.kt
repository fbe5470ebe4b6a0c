/*
 * Checks that a Timber tree added to Logger.trees, with Logger.treeArray refreshed inside the same
 * lock, receives every line logged through Logger, both LoggerProvider loggers and Timber itself,
 * each carrying the tag set just before it. The priorities follow android.util.Log: 3 is debug, 4
 * is info and 6 is error.
 */
package logging

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import timber.log.Timber

class LoggerTest {
    private val seen = mutableListOf<String>()

    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            seen.add("$priority/$tag/$message")
        }
    }

    @After
    fun uproot() {
        // Timber's forest is global, so the tree is uprooted after each test and cannot receive
        // lines from later tests.
        Timber.uprootAll()
    }

    @Test
    fun aTreeAddedToLoggerTreesGetsTaggedLinesFromEveryLoggerName() {
        // Planted the way App.onCreate does it
        val trees = Logger.trees
        synchronized(trees) {
            trees.add(tree)
            Logger.treeArray = trees.toTypedArray()
        }
        // A count of 1 shows that Timber's forest sees the tree placed in Logger.trees.
        assertEquals(1, Timber.treeCount)

        Logger.setTag("A")
        Logger.log("one")
        sl.LoggerProvider.logger.tag("B")
        sl.LoggerProvider.logger.logError("two")
        LoggerProvider.logger.tag("C")
        LoggerProvider.logger.info("three")
        Timber.tag("D")
        Timber.e("four %d", 4)
        Timber.tag("E").d("five")

        // Timber formats "four %d" with its argument before calling the tree, so log receives
        // "four 4".
        assertEquals(listOf("3/A/one", "6/B/two", "4/C/three", "6/D/four 4", "3/E/five"), seen)
    }
}
