/*
 * Managed proxy that reads and writes the two columns of a RoomTagEntity row: tagName, a string,
 * and tagOrder, a double. It also holds the static helpers that copy or insert plain objects into
 * a Realm and build detached copies of managed ones. The nested column-info class looks up each
 * field's column key in the Realm schema, and every accessor uses those keys on the current row.
 * Bb puts the realm, row and column info into the per-thread object context before it constructs a
 * proxy, and n8 later builds the ProxyState from whatever that context holds. equals and hashCode
 * identify a proxy by realm path, table name and object key, never by field values.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for {@code RoomTagEntity} objects stored in a Realm.
 */
@SuppressWarnings("all")
public class o3_2 extends org.gallarel.android.sdk.internal.database.model.RoomTagEntity
    implements RealmObjectProxy, p3_2 {

    /**
     * Holds the column keys of the two RoomTagEntity fields, looked up by field name in the
     * schema's RoomTagEntity object; the 2 passed to super matches the two keys looked up here.
     */
    static final class a_2 extends ColumnInfo {
        long tagNameIndex;
        long tagOrderIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RoomTagEntity");
            this.tagNameIndex = b("tagName", "tagName", objectSchemaInfo);
            this.tagOrderIndex = b("tagOrder", "tagOrder", objectSchemaInfo);
        }

        /**
         * Copies both column keys from one a_2 to another. Both arguments are cast to a_2, so any
         * other ColumnInfo subtype throws ClassCastException. A field added to a_2 must also be
         * copied here, or the destination keeps its old key for that field.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.tagNameIndex = src.tagNameIndex;
            dst.tagOrderIndex = src.tagOrderIndex;
        }
    }

    /**
     * Built once, when the class loads, by wb and handed out unchanged by xb.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = wb();
    /**
     * Null until n8 runs; every accessor reads its keys without a null check.
     */
    private a_2 columnInfo;
    private ProxyState<org.gallarel.android.sdk.internal.database.model.RoomTagEntity> proxyState;

    o3_2() {
        proxyState.m();
    }

    /**
     * Runs its setup at most once: a non-null proxyState means it already ran, so later calls
     * return at once. The column keys and the values passed to the ProxyState setters all come
     * from the current thread's object context, which Bb fills just before it constructs a proxy.
     */
    @Override
    public void n8() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    /**
     * Reads the string stored in the row's tagName column; the call on proxyState.f() runs before
     * every read.
     */
    @Override
    @SuppressWarnings("cast")
    public String i7() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.tagNameIndex);
    }

    /**
     * Has two write paths. While proxyState.h() is true, the write goes through the row's table
     * with the object key and a trailing true, and it is skipped entirely when proxyState.d() is
     * false. Otherwise the value is written straight to the row. Both paths reject null with
     * IllegalArgumentException before anything is written.
     */
    @Override
    public void J9(String value) {
        if (proxyState.h()) {
            // default value of the field is used
            if (!proxyState.d()) return;

            final Row row$realm = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagName' to null.");
            }
            row$realm.getTable().O(columnInfo.tagNameIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.f().d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tagName' to null.");
        }
        proxyState.g().setString(columnInfo.tagNameIndex, value);
    }

    /**
     * The null check has to come first because getDouble yields a primitive double, which cannot
     * stand for an empty column; a stored value is boxed on return.
     */
    @Override
    @SuppressWarnings("cast")
    public Double O8() {
        proxyState.f().d();
        if (proxyState.g().isNull(columnInfo.tagOrderIndex)) {
            return null;
        }
        return proxyState.g().getDouble(columnInfo.tagOrderIndex);
    }

    /**
     * Uses the same two paths as J9 but accepts null. Null clears the column, through N on the
     * table or setNull on the row, and any other value is unboxed and stored.
     */
    @Override
    public void a7(Double value) {
        if (proxyState.h()) {
            // default value of the field is used
            if (!proxyState.d()) return;

            final Row row$realm = proxyState.g();
            if (value == null) {
                row$realm.getTable().N(columnInfo.tagOrderIndex, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().J(columnInfo.tagOrderIndex, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().d();
        if (value == null) {
            proxyState.g().setNull(columnInfo.tagOrderIndex);
            return;
        }
        proxyState.g().setDouble(columnInfo.tagOrderIndex, value);
    }

    /**
     * The 2 given to the builder matches the two fields added below.
     */
    private static OsObjectSchemaInfo wb() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RoomTagEntity", false, 2, 0);
        // tagName is declared with a final flag of true and tagOrder with false, which lines up
        // with the tagName setter rejecting null while the tagOrder setter accepts it.
        builder.c("", "tagName", RealmFieldType.STRING, false, false, true);
        builder.c("", "tagOrder", RealmFieldType.DOUBLE, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo xb() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new a_2 on each call, so the keys are resolved against the schema passed in.
     */
    public static a_2 ub(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. The realm, the row and the RoomTagEntity column info
     * from realm.E().h(...) are staged in the per-thread context before construction, so n8 can
     * read them back for this proxy.
     */
    static o3_2 Bb(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.E().h(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class), false,
                Collections.emptyList());
        o3_2 proxy = new o3_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns object unchanged when it is a proxy, passing the RealmObject.ib check, whose Realm
     * has the same path as realm. If that proxy's Realm has a different b value, it throws before
     * any copy is made. Otherwise a cache hit returns the earlier copy, and a miss creates a new
     * one through sb.
     */
    public static org.gallarel.android.sdk.internal.database.model.RoomTagEntity tb(Realm realm, a_2 columnInfo,
            org.gallarel.android.sdk.internal.database.model.RoomTagEntity object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null) {
                final BaseRealm otherRealm = proxy.D4().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm, nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (org.gallarel.android.sdk.internal.database.model.RoomTagEntity) cachedRealmObject;
        }
        return sb(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from newObject's current tagName and tagOrder and wraps it with Bb. The
     * copy is stored in cache under newObject, so a later tb or sb call with the same source
     * returns this copy instead of inserting a second row.
     */
    public static org.gallarel.android.sdk.internal.database.model.RoomTagEntity sb(Realm realm, a_2 columnInfo,
            org.gallarel.android.sdk.internal.database.model.RoomTagEntity newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (org.gallarel.android.sdk.internal.database.model.RoomTagEntity) cachedRealmObject;
        }
        Table table = realm.e1(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.X0(columnInfo.tagNameIndex, newObject.i7());
        builder.P0(columnInfo.tagOrderIndex, newObject.O8());
        o3_2 managedCopy = Bb(realm, builder.Z0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Inserts the object; null fields are left unset.
    public static long yb(Realm realm, org.gallarel.android.sdk.internal.database.model.RoomTagEntity object,
            Map<RealmModel, Long> cache) {
        // A proxy whose Realm has the same path is not inserted again; its existing object key is
        // returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                return proxy.D4().g().getObjectKey();
            }
        }
        Table table = realm.e1(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.E().h(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class);
        long objKey = OsObject.createRow(table);
        // The cache maps the source object to its new key before any field is written.
        cache.put(object, objKey);
        String tagName = object.i7();
        if (tagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagNameIndex, objKey, tagName, false);
        }
        Double tagOrder = object.O8();
        if (tagOrder != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderIndex, objKey, tagOrder, false);
        }
        return objKey;
    }

    // Inserts the object; null fields are written as null.
    public static long zb(Realm realm, org.gallarel.android.sdk.internal.database.model.RoomTagEntity object,
            Map<RealmModel, Long> cache) {
        // Same early return as yb for proxies already stored in a Realm with this path.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                return proxy.D4().g().getObjectKey();
            }
        }
        Table table = realm.e1(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.E().h(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String tagName = object.i7();
        if (tagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagNameIndex, objKey, tagName, false);
        } else {
            // Unlike yb, each null field gets an explicit nativeSetNull, so the stored value does
            // not depend on what createRow left in the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.tagNameIndex, objKey, false);
        }
        Double tagOrder = object.O8();
        if (tagOrder != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderIndex, objKey, tagOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagOrderIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of zb over an iterator. The table, the native pointer and the column info are
     * fetched once, before the loop. Objects already in cache are skipped, so a duplicate in the
     * iterator, or an object handled by an earlier call with the same cache, is inserted only
     * once. Proxies of a Realm with the same path only record their existing key, and every other
     * object gets a new row with nulls written explicitly.
     */
    public static void Ab(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.E().h(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class);
        while (objects.hasNext()) {
            // Every element must be a RoomTagEntity; any other RealmModel fails this cast with
            // ClassCastException.
            org.gallarel.android.sdk.internal.database.model.RoomTagEntity object =
                    (org.gallarel.android.sdk.internal.database.model.RoomTagEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.D4().g().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String tagName = object.i7();
            if (tagName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagNameIndex, objKey, tagName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagNameIndex, objKey, false);
            }
            Double tagOrder = object.O8();
            if (tagOrder != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderIndex, objKey, tagOrder, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagOrderIndex, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged RoomTagEntity holding realmObject's current field values, and returns
     * null when currentDepth exceeds maxDepth or realmObject is null. The cache keeps each
     * source's copy together with the smallest depth it was seen at. A hit at the same or a
     * greater depth returns that copy unchanged. A hit at a smaller depth reuses the copy, records
     * the new depth and fills its fields again. For example, a source cached at depth 2 and
     * reached again at depth 1 gets depth 1 and is refilled.
     */
    public static org.gallarel.android.sdk.internal.database.model.RoomTagEntity vb(
            org.gallarel.android.sdk.internal.database.model.RoomTagEntity realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        org.gallarel.android.sdk.internal.database.model.RoomTagEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new org.gallarel.android.sdk.internal.database.model.RoomTagEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (org.gallarel.android.sdk.internal.database.model.RoomTagEntity)cachedObject.b;
            }
            unmanagedObject = (org.gallarel.android.sdk.internal.database.model.RoomTagEntity)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).D4().f();
        unmanagedObject.J9(realmObject.i7());
        unmanagedObject.a7(realmObject.O8());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.mb(this) is false. Otherwise, tagName "work" and
     * tagOrder 1.5 give RoomTagEntity = proxy[{tagName:work},{tagOrder:1.5}], and a null tagOrder
     * prints as null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.mb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoomTagEntity = proxy[");
        stringBuilder.append("{tagName:");
        stringBuilder.append(i7());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagOrder:");
        // O8 is called twice here, and each call reads the row again.
        stringBuilder.append(O8() != null ? (Object) O8() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> D4() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 17 and 31 multipliers, folding the
     * 64-bit key into an int by XORing its upper and lower 32 bits. Field values play no part, so
     * the hash stays the same when tagName or tagOrder change, in line with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().t();
        long currentRowIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (currentRowIndex ^ (currentRowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they match on class, realm path, O() result, the version ID
     * of their Realm's e, table name and object key. Field values are never compared, so two rows
     * with identical tagName and tagOrder but different keys are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class comparison means a plain RoomTagEntity never equals a proxy, even when
        // their values match.
        if (getClass() != o.getClass()) return false;

        o3_2 aRoomTagEntity = (o3_2)o;

        BaseRealm otherRealm = aRoomTagEntity.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.O() != otherRealm.O()) return false;

        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().t();
        String otherTableName = aRoomTagEntity.proxyState.g().getTable().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getObjectKey() != aRoomTagEntity.proxyState.g().getObjectKey()) return false;

        return true;
    }
}
