/*
 * Persistent list whose edit operations each return a PersistentListBuilderHost as their result,
 * so callers must keep the returned value. For a batch of edits, builder() hands out a
 * MutableList, and that builder's build() turns the accumulated changes back into a host.
 */
package collections.persistent

public interface PersistentListBuilderHost<E> : PersistentList<E>, PersistentCollection<E> {

    public interface PersistentListBuilder<E> : MutableList<E>, MutableCollection<E> {

        public fun build(): PersistentListBuilderHost<E>
    }

    public fun add(element: E): PersistentListBuilderHost<E>

    public fun removeAt(index: Int): PersistentListBuilderHost<E>

    public fun set(index: Int, element: E): PersistentListBuilderHost<E>

    public fun add(index: Int, element: E): PersistentListBuilderHost<E>

    public fun addAll(elements: Collection<E>): PersistentListBuilderHost<E>

    public fun remove(element: E): PersistentListBuilderHost<E>

    public fun removeAll(elements: Collection<E>): PersistentListBuilderHost<E>

    public fun filter(predicate: (E) -> Boolean): PersistentListBuilderHost<E>

    public fun builder(): PersistentListBuilder<E>
}
