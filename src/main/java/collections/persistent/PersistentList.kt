/*
 * Adds a persistent contract to List and gives every implementer a default subList that returns a
 * bounds-checked window over the list it was called on. The window shifts each index by its start
 * offset, and a sublist of a sublist points straight at the same source rather than wrapping
 * another window.
 */
package collections.persistent

import app.counter.ListRangeChecks

public interface PersistentList<out E> : List<E>, PersistentCollection<E> {

    // Returns a view of the range backed by this list, without copying elements.
    override fun subList(fromIndex: Int, toIndex: Int): PersistentList<E> = PersistentSubList(this, fromIndex, toIndex)

    private class PersistentSubList<E>(
        private val source: PersistentList<E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ) : AbstractList<E>(), PersistentList<E> {
        // Fixed once in init from the validated bounds and never changed afterwards.
        private var length: Int

        override fun get(index: Int): E {
            ListRangeChecks.checkElementIndex(index, length)

            return source[fromIndex + index]
        }
        override val size: Int
            get() = length

        override fun subList(fromIndex: Int, toIndex: Int): PersistentList<E> {
            ListRangeChecks.checkRangeIndexes(fromIndex, toIndex, length)

            // Both bounds are shifted by this window's start; e.g. a window starting at 2 asked
            // for subList(1, 3) covers source range 3 until 5.
            return PersistentSubList(source, fromIndex + this.fromIndex, this.fromIndex + toIndex)
        }

        init {
            ListRangeChecks.checkRangeIndexes(fromIndex, toIndex, source.size)
            length = toIndex - fromIndex
        }
    }
}
