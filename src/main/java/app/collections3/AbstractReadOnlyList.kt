/*
 * Read-only list base that routes subList to CollectionView's implementation and derives contains,
 * containsAll and iteration from indexOf and listIterator(index), which subclasses supply.
 */
package app.collections3

import app.collections.CollectionView
import app.collections.ListView

abstract class AbstractReadOnlyList<out E> : AbstractList<E>(), CollectionView<E> {

    override fun subList(fromIndex: Int, toIndex: Int): ListView<E> =
        super<CollectionView>.subList(fromIndex, toIndex)

    override fun contains(element: @UnsafeVariance E): Boolean = indexOf(element) != -1
    /**
     * An empty elements collection returns true.
     */
    override fun containsAll(elements: kotlin.collections.Collection<@UnsafeVariance E>): Boolean = elements.all { contains(it) }


    override fun iterator(): Iterator<E> = listIterator()

    override fun listIterator(): ListIterator<E> = listIterator(0)
}
