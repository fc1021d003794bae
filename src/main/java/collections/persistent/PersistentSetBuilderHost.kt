/*
 * Persistent set whose add and remove return a set as their result, not a Boolean.
 */
package collections.persistent

public interface PersistentSetBuilderHost<E> : PersistentSet<E>, PersistentCollection<E> {

    public fun add(element: E): PersistentSetBuilderHost<E>

    public fun remove(element: E): PersistentSetBuilderHost<E>
}
