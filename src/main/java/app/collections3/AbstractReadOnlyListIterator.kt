package app.collections3

/**
 * A class that uses a simple [index] property to iterate on a collection.
 */

abstract class AbstractReadOnlyListIterator<out E>(
    var index: Int,
    private val size: Int
) : ListIterator<E> {

    /**
     * index is the position of the next element, kept within 0..size.
     */
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
