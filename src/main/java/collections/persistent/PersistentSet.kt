/*
 * Read-only set that also joins the persistent collection hierarchy.
 */
package collections.persistent

public interface PersistentSet<out E> : Set<E>, PersistentCollection<E>
