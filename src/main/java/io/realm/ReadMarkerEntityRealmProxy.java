/*
 * Mirrors a read-marker record, a roomId and an eventId (both strings, roomId used as the key for
 * lookups), between Java objects and rows of the "ReadMarkerEntity" table. Instances read and
 * write their row through the ProxyState and column keys that n8 takes from the thread's
 * BaseRealm.k context, so a caller fills that context before constructing a proxy, as newInstance
 * and copyOrUpdate do. The static copy, copyOrUpdate, update, insert and insertOrUpdate methods
 * move unmanaged objects into a Realm, and createDetachedCopy turns a managed one back into a
 * plain ReadMarkerEntity. The expected schema and the ReadMarkerEntityColumnInfo column keys
 * describe the same two string columns.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class ReadMarkerEntityRealmProxy extends ReadMarkerEntity
    implements RealmObjectProxy, ReadMarkerEntityRealmInterface {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for roomId and eventId, taken from the context in n8; every getter and setter
     * indexes the row with them.
     */
    private ReadMarkerEntityColumnInfo columnInfo;
    /**
     * Holds the row and realm this proxy reads through; it stays null until n8 runs, and every
     * accessor dereferences it.
     */
    private ProxyState<ReadMarkerEntity> proxyState;

    ReadMarkerEntityRealmProxy() {
        proxyState.m();
    }

    @Override
    public void n8() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (ReadMarkerEntityColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public void setRoomId(String value) {
        // The primary key may only be set while the object is being constructed
        if (!proxyState.h()) {
            proxyState.f().d();
            throw new RealmException("Primary key field 'roomId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getRoomId() {
        // proxyState.f() is called before every row access here and in the other accessors; the
        // value is read from the column whose key columnInfo.roomIdIndex holds.
        proxyState.f().d();
        return (String) proxyState.g().getString(columnInfo.roomIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setEventId(String value) {
        // Two write paths: when proxyState.h() is true the value goes through the table using the
        // object key, otherwise straight onto the row after proxyState.f().d().
        if (proxyState.h()) {
            // On the h() path the call returns silently, writing nothing, when proxyState.d() is
            // false.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Null is rejected on both paths with IllegalArgumentException, because the column is
            // declared non-nullable.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            }
            row.getTable().O(columnInfo.eventIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
        }
        proxyState.g().setString(columnInfo.eventIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getEventId() {
        proxyState.f().d();
        return (String) proxyState.g().getString(columnInfo.eventIdIndex);
    }

    @SuppressWarnings("cast")
    public static ReadMarkerEntity createDetachedCopy(ReadMarkerEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth bounds the copy: with maxDepth 0, a call at currentDepth 0 copies and any call at
        // depth 1 or more returns null; a null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReadMarkerEntity unmanagedObject;
        // The cache maps each managed object to one unmanaged copy, so the same source reached
        // twice yields the same instance.
        if (cachedObject == null) {
            unmanagedObject = new ReadMarkerEntity();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as is; e.g. cached at
            // depth 2 and reached at depth 1, the fields are copied again and the recorded depth
            // drops to 1, while reached at depth 3 the cached copy returns directly.
            if (currentDepth >= cachedObject.a) {
                return (ReadMarkerEntity) cachedObject.b;
            }
            unmanagedObject = (ReadMarkerEntity) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).D4().f();
        ReadMarkerEntityRealmInterface unmanagedCopy = unmanagedObject;
        ReadMarkerEntityRealmInterface realmSource = realmObject;
        // Both values are read through the managed getters; the unmanaged setters receive them.
        unmanagedCopy.setRoomId(realmSource.getRoomId());
        unmanagedCopy.setEventId(realmSource.getEventId());
        return unmanagedObject;
    }

    static ReadMarkerEntity update(Realm realm, ReadMarkerEntityColumnInfo columnInfo, ReadMarkerEntity realmObject, ReadMarkerEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Both columns, the primary key included, are written from newObject onto the table of the
        // existing row.
        Table table = realm.e1(ReadMarkerEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.X0(columnInfo.roomIdIndex, newObject.getRoomId());
        builder.X0(columnInfo.eventIdIndex, newObject.getEventId());

        //noinspection CheckResult
        builder.b1();

        // Returns the proxy copyOrUpdate already bound to the matched row, not a new object.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that RealmObject.mb rejects prints as "Invalid object" without touching the
        // row; otherwise the output reads like ReadMarkerEntity = proxy[{roomId:r1},{eventId:e1}].
        if (!RealmObject.mb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReadMarkerEntity = proxy[");
        stringBuilder.append("{roomId:");
        stringBuilder.append(getRoomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventId:");
        stringBuilder.append(getEventId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> D4() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so only another ReadMarkerEntityRealmProxy can be equal, never a
        // plain ReadMarkerEntity.
        if (o == null || getClass() != o.getClass()) return false;

        ReadMarkerEntityRealmProxy aReadMarkerEntity = (ReadMarkerEntityRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aReadMarkerEntity.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Equal proxies need the same realm path, the same O() result, the same version ID, the
        // same table name and the same object key, checked in that order with an early false at
        // the first mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.O() != otherRealm.O()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().t();
        String otherTableName = aReadMarkerEntity.proxyState.g().getTable().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getObjectKey() != aReadMarkerEntity.proxyState.g().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().t();
        long objKey = proxyState.g().getObjectKey();

        // Combines path, table name and object key, the same values equals compares; e.g. with
        // both strings null and objKey 5: 17, then 527, then 16337, then 16337 + (5 ^ 0) = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half onto its low half.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Both properties are declared as STRING; roomId's boolean flags differ from eventId's in
        // their first position.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReadMarkerEntity", false, 2, 0);
        builder.c("", "roomId", RealmFieldType.STRING, true, false, true);
        builder.c("", "eventId", RealmFieldType.STRING, false, false, true);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ReadMarkerEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReadMarkerEntityColumnInfo(schemaInfo);
    }

    public static ReadMarkerEntity copyOrUpdate(Realm realm, ReadMarkerEntityColumnInfo columnInfo, ReadMarkerEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already a proxy (per the ib check) and belongs to a realm at the same
        // path is returned unchanged, after a mismatch in the b field of the two realms has thrown
        // IllegalArgumentException.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.D4().f() != null) {
                final BaseRealm otherRealm = objectProxy.D4().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // An object copied earlier in the same operation returns its existing managed counterpart,
        // so duplicates in one batch map to one row.
        if (cachedRealmObject != null) {
            return (ReadMarkerEntity) cachedRealmObject;
        }

        ReadMarkerEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e1(ReadMarkerEntity.class);
            long pkColumnIndex = columnInfo.roomIdIndex;
            // With update requested, the row is looked up by roomId; NO_MATCH turns the call into
            // a plain copy.
            long rowIndex = table.j(pkColumnIndex, ((ReadMarkerEntityRealmInterface) object).getRoomId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the realm, row and column info before the proxy
                    // constructor runs, because n8 reads them from it; the finally block calls
                    // objectContext.a() even when construction throws.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ReadMarkerEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ReadMarkerEntity copy(Realm realm, ReadMarkerEntityColumnInfo columnInfo, ReadMarkerEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the managed object already created for this source in the same
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReadMarkerEntity) cachedRealmObject;
        }

        Table table = realm.e1(ReadMarkerEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.X0(columnInfo.roomIdIndex, newObject.getRoomId());
        builder.X0(columnInfo.eventIdIndex, newObject.getEventId());

        // builder.Z0() gives the new row, which newInstance wraps in a proxy that is then cached
        // against the source.
        ReadMarkerEntityRealmProxy realmObject = newInstance(realm, builder.Z0());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static long insert(Realm realm, ReadMarkerEntity object, Map<RealmModel,Long> cache) {
        // A proxy already stored in a realm at the same path is not written again; its object key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.D4().f() != null && objectProxy.D4().f().getPath().equals(realm.getPath())) {
                return objectProxy.D4().g().getObjectKey();
            }
        }
        Table table = realm.e1(ReadMarkerEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadMarkerEntityColumnInfo columnInfo = (ReadMarkerEntityColumnInfo) realm.E().h(ReadMarkerEntity.class);
        long pkColumnIndex = columnInfo.roomIdIndex;
        String primaryKeyValue = ((ReadMarkerEntityRealmInterface) object).getRoomId();
        long rowIndex = Table.NO_MATCH;
        // A null roomId skips the lookup, leaving rowIndex at NO_MATCH, so a row is created with a
        // null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with the same roomId takes this branch instead of creating a row,
            // and eventId is still written to it below.
            Table.Q(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$eventId = ((ReadMarkerEntityRealmInterface) object).getEventId();
        // A null eventId leaves the column as it is here, whereas insertOrUpdate writes null
        // explicitly.
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, ReadMarkerEntity object, Map<RealmModel,Long> cache) {
        // Same flow as insert, except that an existing row with the same roomId is simply reused
        // and overwritten.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.D4().f() != null && objectProxy.D4().f().getPath().equals(realm.getPath())) {
                return objectProxy.D4().g().getObjectKey();
            }
        }
        Table table = realm.e1(ReadMarkerEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadMarkerEntityColumnInfo columnInfo = (ReadMarkerEntityColumnInfo) realm.E().h(ReadMarkerEntity.class);
        long pkColumnIndex = columnInfo.roomIdIndex;
        String primaryKeyValue = ((ReadMarkerEntityRealmInterface) object).getRoomId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$eventId = ((ReadMarkerEntityRealmInterface) object).getEventId();
        if (realmGet$eventId != null) {
            // eventId is always written, null included, so the stored row ends up matching the
            // object.
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column keys are fetched once and reused for every object in
        // the iterator.
        Table table = realm.e1(ReadMarkerEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReadMarkerEntityColumnInfo columnInfo = (ReadMarkerEntityColumnInfo) realm.E().h(ReadMarkerEntity.class);
        long pkColumnIndex = columnInfo.roomIdIndex;
        ReadMarkerEntity object = null;
        while (objects.hasNext()) {
            object = (ReadMarkerEntity) objects.next();
            // Objects already in the cache, repeats from this iterator or objects handled earlier
            // with the same map, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.D4().f() != null && objectProxy.D4().f().getPath().equals(realm.getPath())) {
                        // Same-path proxies are recorded with their object key but nothing is
                        // written for them.
                        cache.put(object, objectProxy.D4().g().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((ReadMarkerEntityRealmInterface) object).getRoomId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$eventId = ((ReadMarkerEntityRealmInterface) object).getEventId();
                if (realmGet$eventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
                }
            }
        }
    }

    static ReadMarkerEntityRealmProxy newInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The context is filled before the constructor so that n8 can pick up realm, row and
        // column info; context.a() follows, with no finally block around the constructor.
        context.g(realm, row, realm.E().h(ReadMarkerEntity.class), false, Collections.<String> emptyList());
        ReadMarkerEntityRealmProxy obj = new io.realm.ReadMarkerEntityRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Column keys for the two fields, resolved by name from the stored schema, so the code never
     * depends on column order.
     */
    static final class ReadMarkerEntityColumnInfo extends ColumnInfo {
        long roomIdIndex;
        long eventIdIndex;

        /**
         * super(2) sizes the base for two columns; each key comes from looking up the
         * "ReadMarkerEntity" object schema by property name.
         */
        ReadMarkerEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ReadMarkerEntity");
            this.roomIdIndex = b("roomId", "roomId", objectSchemaInfo);
            this.eventIdIndex = b("eventId", "eventId", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final ReadMarkerEntityColumnInfo srcInfo = (ReadMarkerEntityColumnInfo) src;
            final ReadMarkerEntityColumnInfo dstInfo = (ReadMarkerEntityColumnInfo) dst;
            dstInfo.roomIdIndex = srcInfo.roomIdIndex;
            dstInfo.eventIdIndex = srcInfo.eventIdIndex;
        }
    }
}
