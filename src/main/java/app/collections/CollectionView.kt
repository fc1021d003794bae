/*
 * Marks a read-only list type that keeps ListView's view-based subList behavior.
 */
package app.collections

interface CollectionView<out E> : ListView<E>
