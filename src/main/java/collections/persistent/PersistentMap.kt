/*
 * Read-only map whose builder() yields a MutableMap that build() turns back into a PersistentMap.
 */
package collections.persistent

public interface PersistentMap<K, out V> : Map<K, V> {

    public interface PersistentMapBuilder<K, V> : MutableMap<K, V> {

        public fun build(): PersistentMap<K, V>
    }

    public fun builder(): PersistentMapBuilder<K, @UnsafeVariance V>
}
