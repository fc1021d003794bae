/*
 * Set operator for java.util.Date values. The bulk add, contains-all, remove-all and retain-all
 * calls each wrap the given collection with NativeRealmAnyCollection.d. They then pass it to the
 * set held in b together with the matching OsSet.ExternalCollectionOperation and return b's
 * boolean result. The single-value calls cast their argument to Date before handing it on.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;
import java.util.Date;

class p_2 extends SetValueOperator<Date> {

    p_2(BaseRealm realm, OsSet osSet, Class<Date> clazz) {
        super(realm, osSet, clazz);
    }

    @Override
    boolean c(Collection<? extends Date> collection) {
        NativeRealmAnyCollection collectionToAdd = NativeRealmAnyCollection.d(collection);
        return b.r(collectionToAdd, OsSet.ExternalCollectionOperation.ADD_ALL);
    }

    @Override
    boolean g(Collection<?> collection) {
        NativeRealmAnyCollection collectionToCheck = NativeRealmAnyCollection.d((Collection) collection);
        return b.r(collectionToCheck, OsSet.ExternalCollectionOperation.CONTAINS_ALL);
    }

    /**
     * The cast runs first, so an argument that is not a Date throws ClassCastException before b is
     * consulted.
     */
    @Override
    boolean h(Object value) {
        return b.x((Date) value);
    }

    @Override
    boolean u(Collection<?> collection) {
        NativeRealmAnyCollection collectionToRemove = NativeRealmAnyCollection.d((Collection) collection);
        return b.r(collectionToRemove, OsSet.ExternalCollectionOperation.REMOVE_ALL);
    }

    @Override
    boolean v(Object object) {
        return app.parcel.T((Date) object);
    }

    @Override
    boolean x(Collection<?> collection) {
        NativeRealmAnyCollection collectionToRetain = NativeRealmAnyCollection.d((Collection) collection);
        return b.r(collectionToRetain, OsSet.ExternalCollectionOperation.RETAIN_ALL);
    }

    @Override
    boolean a(Date object) {
        return b.i(object);
    }
}
