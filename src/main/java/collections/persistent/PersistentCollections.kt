/*
 * Top-level entry points for persistent collections; the map and set versions return the empty
 * instance from their factory companions, while the list version delegates to j_2.b().
 */
package collections.persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.j_2
import persistentmap.PersistentMapFactory
import persistentset.PersistentSetFactory

public fun <K, V> persistentMapOf(): PersistentMap<K, V> = PersistentMapFactory.Companion.empty()


public fun <E> persistentListOf(): PersistentListBuilderHost<E> = j_2.b()


public fun <E> persistentSetOf(): PersistentSetBuilderHost<E> = PersistentSetFactory.Companion.empty()
