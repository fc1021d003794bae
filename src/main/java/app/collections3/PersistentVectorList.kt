/*
 * Read-only list backed directly by an array of at most 32 elements, asserted at construction.
 * Reads check the index and then cast the element to E, and iteration runs an ArrayListIterator
 * over the whole array. One shared empty instance is reused for every element type.
 */
package app.collections3

import app.collections.ListView
import app.collections.checks.Assertions
import app.collections.checks.IndexChecks

internal class PersistentVectorList<out E>(
    private val buffer: Array<Any?>
) : AbstractReadOnlyList<E>(), ListView<E> {

    init {
        Assertions.assertTrue(buffer.size <= 32)
    }

    companion object {
        /**
         * Nothing as the type argument lets this one instance be returned as any
         * PersistentVectorList<T> through covariance.
         */
        private val EMPTY: PersistentVectorList<Nothing> = PersistentVectorList(emptyArray())
        fun <T> empty(): PersistentVectorList<T> = EMPTY
    }

    override val size: Int get() = buffer.size

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E {
        IndexChecks.checkElementIndex(index, size)
        return buffer[index] as E
    }

    override fun indexOf(element: @UnsafeVariance E): Int =
        buffer.indexOf(element)

    override fun lastIndexOf(element: @UnsafeVariance E): Int =
        buffer.lastIndexOf(element)

    @Suppress("UNCHECKED_CAST")
    override fun listIterator(index: Int): ListIterator<E> {
        // A position index may equal size; for example, listIterator(3) on three elements starts
        // at the end.
        IndexChecks.checkPositionIndex(index, size)
        return ArrayListIterator(buffer as Array<out E>, index, size)
    }

}
