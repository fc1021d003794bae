/*
 * Walks an array by the inherited index, bounded by a size that may be smaller than the array.
 */
package app.collections3

import java.util.NoSuchElementException

/**
 * Immutable [ListIterator] implementation
 *
 * @param index starting index
 */
internal class ArrayListIterator<out T>(
    private val buffer: Array<out T>,
    index: Int,
    size: Int
) : AbstractReadOnlyListIterator<T>(index, size) {

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        // Returns then advances, so next followed by previous yields the same element.
        return buffer[index++]
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        // Decrements first, so index always points at the element next() would return.
        return buffer[--index]
    }
}
