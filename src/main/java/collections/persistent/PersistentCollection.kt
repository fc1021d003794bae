/*
 * Common supertype that marks read-only collections as belonging to the persistent family.
 */
package collections.persistent

public interface PersistentCollection<out E> : Collection<E>
