/*
 * Returns the single shared empty PersistentVectorList as an empty immutable CollectionView.
 */
package app.collections3

import app.collections.CollectionView

fun <E> emptyImmutableList(): CollectionView<E> =
    PersistentVectorList.empty()
