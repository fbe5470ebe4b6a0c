package collections.enums

import java.io.Serializable
import kotlin.collections.AbstractList

/**
 * A serializable implementation of [EnumEntries] that uses an internal constant [entries] array of enum
 * entries as its backing store.
 *
 * @property entries An array of enum values, which is used as a backing store of this list.
 */
internal class EnumEntriesList<E : Enum<E>> constructor(
    @JvmField val entries: Array<out E>,
) : AbstractList<E>(), List<E>, Serializable {
    
    override val size: Int get() = entries.size
    
    /**
     * An element's ordinal gives the one slot to test; getOrNull turns an out-of-range ordinal
     * into false.
     */
    override fun contains(element: E): Boolean {
        // Check by identity
        return entries.getOrNull(element.ordinal) === element
    }
    
    override fun get(index: Int): E {
        // Reject indices outside the backing array
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("Index $index out of bounds for size ${entries.size}")
        }
        return entries[index]
    }
    
    override fun indexOf(element: E): Int {
        // Uses the same ordinal lookup as contains, giving -1 when absent.
        val ordinal = element.ordinal
        // Check by identity
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }
    
    /**
     * Each constant appears at most once, so first and last index agree.
     */
    override fun lastIndexOf(element: E): Int {
        return indexOf(element)
    }
}
