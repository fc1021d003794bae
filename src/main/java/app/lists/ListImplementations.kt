/*
 * Hands out an empty CollectionView for any element type through emptyImmutableList.
 */
package app.lists

import app.collections.CollectionView
import app.collections3.emptyImmutableList

object ListImplementations {
    fun <T> empty(): CollectionView<T> = emptyImmutableList()
}
