/*
 * Wraps a RealmAny value that points at an object: the constructor turns the stored table name and
 * row key into a DynamicRealmObject for the superclass, and g reports that class. j is static
 * because it must run before super.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

final class D_2 extends M0_2 {
    D_2(BaseRealm currentRealm, NativeRealmAny nativeRealmAny) {
        super(j(currentRealm, nativeRealmAny));
    }

    private static <T extends RealmModel> T j(BaseRealm currentRealm, NativeRealmAny nativeRealmAny) {
        String className = nativeRealmAny.getRealmModelTableName(currentRealm.I());
        Table table = Table.m(className);
        return currentRealm.y(DynamicRealmObject.class, table, nativeRealmAny.getRealmModelRowKey());
    }

    @Override
    Class<?> g() {
        return DynamicRealmObject.class;
    }
}
