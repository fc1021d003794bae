/*
 * Handles Integer elements for a set that wraps an OsSet, sending single-element calls and bulk
 * calls to the inherited field b.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

class Q_2 extends a1_2<Integer> {

    Q_2(BaseRealm realm, OsSet osSet, Class<Integer> clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    boolean a(Integer element) {
        return b.e(element);
    }

    /**
     * Each bulk method wraps the collection with NativeRealmAnyCollection.h and passes one
     * OsSet.ExternalCollectionOperation constant to b.r, so the four differ only in that constant.
     */
    @Override
    boolean g(Collection<?> collection) {
        NativeRealmAnyCollection collectionWrapper = NativeRealmAnyCollection.h((Collection) collection);
        return b.r(collectionWrapper, OsSet.ExternalCollectionOperation.CONTAINS_ALL);
    }

    @Override
    boolean c(Collection<? extends Integer> collection) {
        NativeRealmAnyCollection collectionWrapper = NativeRealmAnyCollection.h(collection);
        return b.r(collectionWrapper, OsSet.ExternalCollectionOperation.ADD_ALL);
    }

    @Override
    boolean u(Collection<?> collection) {
        NativeRealmAnyCollection collectionWrapper = NativeRealmAnyCollection.h((Collection) collection);
        return b.r(collectionWrapper, OsSet.ExternalCollectionOperation.REMOVE_ALL);
    }

    @Override
    boolean x(Collection<?> collection) {
        NativeRealmAnyCollection collectionWrapper = NativeRealmAnyCollection.h((Collection) collection);
        return b.r(collectionWrapper, OsSet.ExternalCollectionOperation.RETAIN_ALL);
    }

    @Override
    boolean v(Object value) {
        return app.parcel.P(((Integer)value));
    }

    @Override
    boolean h(Object value) {
        // Widens the Integer to a Long before calling b.v; a null value passes as a null Long, and
        // a non-Integer value throws ClassCastException.
        return b.v(((value == null) ? (Long)null : Long.valueOf(((Integer)value).longValue())));
    }
}
