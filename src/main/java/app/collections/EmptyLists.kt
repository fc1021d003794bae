/*
 * Gives a typed empty CollectionView by delegating to ListImplementations.empty.
 */
package app.collections

import app.lists.ListImplementations

object EmptyLists {
public fun <T> empty(): CollectionView<T> = ListImplementations.empty()
}
