package io.realm;

/**
 * Receives a collection together with the set of changes applied to it.
 *
 * @param <T> the type of the changed collection.
 */
public interface p0_2<T> {

    /**
     * T is the collection type. changeSet is delivered together with that collection.
     */
    void a(T collection, OrderedCollectionChangeSet changeSet);

}
