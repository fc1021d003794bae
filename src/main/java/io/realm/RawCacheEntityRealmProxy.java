/*
 * Maps the RawCacheEntity model onto a Realm table that has a string url primary key, a string
 * data column and an integer lastUpdatedTimestamp column. The static schema description and the
 * per-schema column-index holder give the column positions, and each proxy instance reads and
 * writes its bound row through those indexes. Static helpers bring unmanaged objects into a Realm
 * either through an object builder (copyOrUpdate, copy, update) or through direct native table
 * calls looked up by url (insert, insertOrUpdate), and createDetachedCopy copies a managed object
 * back out. A caller-supplied identity map lets each source object be written only once per
 * operation.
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

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.RawCacheEntity;

public class RawCacheEntityRealmProxy extends RawCacheEntity
        implements RealmObjectProxy, RawCacheEntityRealmProxyInterface {

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo; it lists the
     * three columns in the same order the column-info class resolves them.
     */
    private static final OsObjectSchemaInfo schemaInfo;
    /**
     * Assigned only in realm$injectObjectContext, so every accessor depends on that call having
     * happened first.
     */
    private RawCacheEntityRealmProxy.RawCacheEntityColumnInfo columnInfo;
    private ProxyState<RawCacheEntity> proxyState;

    static {
        // The trailing 3 matches the three columns added below and the super(3) in the column-info
        // constructor; adding a field means changing all of these together.
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder("", "RawCacheEntity", false, 3, 0);
        builder.c("", "url", RealmFieldType.STRING, true, false, true);
        builder.c("", "data", RealmFieldType.STRING, false, false, true);
        builder.c("", "lastUpdatedTimestamp", RealmFieldType.INTEGER, false, false, true);
        schemaInfo = builder.e();
    }

    /**
     * Holds the column positions of the three fields for one schema, so the accessors and static
     * helpers never look columns up by name at run time.
     */
    static final class RawCacheEntityColumnInfo extends ColumnInfo {

        long urlIndex;
        long dataIndex;
        long lastUpdatedTimestampIndex;

        RawCacheEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo
                    .b("RawCacheEntity");
            // Each index is resolved by the field name from the RawCacheEntity object schema taken
            // from the given schema info.
            this.urlIndex = (long) this.b("url", "url", objectSchemaInfo);
            this.dataIndex = (long) this.b("data", "data", objectSchemaInfo);
            this.lastUpdatedTimestampIndex = (long) this.b("lastUpdatedTimestamp", "lastUpdatedTimestamp", objectSchemaInfo);
        }

        @Override
        protected final void c(final ColumnInfo src, final ColumnInfo dst) {
            final RawCacheEntityColumnInfo srcInfo = (RawCacheEntityColumnInfo) src;
            final RawCacheEntityColumnInfo dstInfo = (RawCacheEntityColumnInfo) dst;
            dstInfo.urlIndex = srcInfo.urlIndex;
            dstInfo.dataIndex = srcInfo.dataIndex;
            dstInfo.lastUpdatedTimestampIndex = srcInfo.lastUpdatedTimestampIndex;
        }
    }

    RawCacheEntityRealmProxy() {
        proxyState.m();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The column info and the four values given to the new ProxyState all come from the shared
        // context object, so that context has to be filled before this runs (see
        // newProxyInstance).
        this.columnInfo = (RawCacheEntityColumnInfo)context.c();
        this.proxyState = new ProxyState<RawCacheEntity>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getUrl() {
        // The realm returned by f() is called before the row is read, and the value is then taken
        // from the row at the resolved url column.
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.urlIndex);
    }

    @Override
    public void setUrl(String value) {
        // The url column is the primary key; unless this first check returns early, any call ends
        // in a RealmException, whatever value is passed.
        if (proxyState.h()) {
            return;
        }
        proxyState.f().d();
        throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
    }

    @Override
    public String getData() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.dataIndex);
    }

    @Override
    public void setData(String value) {
        // Two write paths: when h() is true the value goes through the table by object key, but
        // nothing is written if d() is false; otherwise it is written straight to the row.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // The data column does not accept null, so both paths reject it with
            // IllegalArgumentException before writing.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
            }
            row.getTable().O(columnInfo.dataIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
            }
            proxyState.g().setString(columnInfo.dataIndex, value);
        }
    }

    @Override
    public long getLastUpdatedTimestamp() {
        proxyState.f().d();
        return proxyState.g().getLong(columnInfo.lastUpdatedTimestampIndex);
    }

    @Override
    public void setLastUpdatedTimestamp(long value) {
        // Same two paths as setData; a primitive long cannot be null, so no null check is needed.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.getTable().M(columnInfo.lastUpdatedTimestampIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().d();
            proxyState.g().setLong(columnInfo.lastUpdatedTimestampIndex, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static RawCacheEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RawCacheEntityColumnInfo(schemaInfo);
    }

    // Wraps an existing row in a new proxy bound to the given realm.
    static RawCacheEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is filled with this realm, the row and the RawCacheEntity column info before
        // the constructor runs, and the call on the context after construction follows straight
        // away; copyOrUpdate does the same but inside a finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.E().h(RawCacheEntity.class), false, Collections.<String> emptyList());
        RawCacheEntityRealmProxy obj = new RawCacheEntityRealmProxy();
        objectContext.a();
        return obj;
    }

    public static RawCacheEntity copyOrUpdate(Realm realm, RawCacheEntityColumnInfo columnInfo, RawCacheEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that already belongs to a realm is not copied: a realm whose b field differs
        // from this one is rejected, and one with the same path returns the object unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps source objects to proxies already produced in this operation, so passing
        // the same object twice yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RawCacheEntity) cachedRealmObject;
        }

        RawCacheEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e1(RawCacheEntity.class);
            long pkColumnIndex = columnInfo.urlIndex;
            // Looks for a row whose url equals the object's url; -1 means no such row, so, for
            // example, update=true with an unknown url falls back to copy and creates a new row.
            long rowIndex = table.j(pkColumnIndex, object.getUrl());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RawCacheEntityRealmProxy();
                    // The proxy goes into the cache before update writes the new values, so later
                    // lookups of the same source object during this operation find it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RawCacheEntity copy(Realm realm, RawCacheEntityColumnInfo columnInfo, RawCacheEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RawCacheEntity) cachedRealmObject;
        }

        // All three field values are set on the builder before the row is produced, and
        // newProxyInstance then wraps that new row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.e1(RawCacheEntity.class), flags);
        builder.X0(columnInfo.urlIndex, newObject.getUrl());
        builder.X0(columnInfo.dataIndex, newObject.getData());
        builder.S0(columnInfo.lastUpdatedTimestampIndex, newObject.getLastUpdatedTimestamp());

        RawCacheEntityRealmProxy realmObject = newProxyInstance(realm, builder.Z0());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes the new object's values over the existing row identified by url and returns the proxy
     * passed in, not a new one.
     */
    static RawCacheEntity update(Realm realm, RawCacheEntityColumnInfo columnInfo, RawCacheEntity realmObject, RawCacheEntity newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.e1(RawCacheEntity.class), flags);
        builder.X0(columnInfo.urlIndex, newObject.getUrl());
        builder.X0(columnInfo.dataIndex, newObject.getData());
        builder.S0(columnInfo.lastUpdatedTimestampIndex, newObject.getLastUpdatedTimestamp());
        builder.b1();
        return realmObject;
    }

    public static long insert(Realm realm, RawCacheEntity object, Map<RealmModel, Long> cache) {
        // An object that already belongs to this realm (same path) is not inserted again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().f() != null && objProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().g().getObjectKey();
            }
        }
        Table table = realm.e1(RawCacheEntity.class);
        long tableNativePtr = table.getNativePtr();
        RawCacheEntityColumnInfo columnInfo = (RawCacheEntityColumnInfo) realm.E().h(RawCacheEntity.class);
        long pkColumnIndex = columnInfo.urlIndex;
        String primaryKeyValue = object.getUrl();
        long objKey;
        // A null url skips the search and goes straight to creating a row with a null primary key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // an object with this primary key already exists
            Table.Q(primaryKeyValue);
        }
        cache.put(object, objKey);
        // Unlike insertOrUpdate, a null data value is left unwritten here rather than set to null
        // explicitly.
        String dataValue = object.getData();
        if (dataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, objKey, dataValue, false);
        }
        // The timestamp is written on every call, and the last argument is false on every native
        // set in this class.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, objKey, object.getLastUpdatedTimestamp(), false);
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, RawCacheEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().f() != null && objProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().g().getObjectKey();
            }
        }
        Table table = realm.e1(RawCacheEntity.class);
        long tableNativePtr = table.getNativePtr();
        RawCacheEntityColumnInfo columnInfo = (RawCacheEntityColumnInfo) realm.E().h(RawCacheEntity.class);
        long pkColumnIndex = columnInfo.urlIndex;
        String primaryKeyValue = object.getUrl();
        long foundKey;
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        // Reuses the existing row when a row with this url is found, otherwise creates one; either
        // way the data and timestamp columns are then overwritten.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundKey;
        cache.put(object, objKey);
        String dataValue = object.getData();
        if (dataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, objKey, dataValue, false);
        } else {
            // An explicit null is written so that an existing row does not keep its old data
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.dataIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, objKey, object.getLastUpdatedTimestamp(), false);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are resolved once and reused for every object
        // in the loop.
        Table table = realm.e1(RawCacheEntity.class);
        long tableNativePtr = table.getNativePtr();
        RawCacheEntityColumnInfo columnInfo = (RawCacheEntityColumnInfo) realm.E().h(RawCacheEntity.class);
        long pkColumnIndex = columnInfo.urlIndex;
        while (objects.hasNext()) {
            RawCacheEntity object = (RawCacheEntity) objects.next();
            // Objects already in the cache are skipped, so a repeated object in the iterator is
            // written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
                final RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().f() != null && objProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    // An object already in this realm is only recorded with its existing key;
                    // nothing is written for it.
                    cache.put(object, objProxy.realmGet$proxyState().g().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getUrl();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);
            String dataValue = object.getData();
            if (dataValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, objKey, dataValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, objKey, object.getLastUpdatedTimestamp(), false);
        }
    }

    public static RawCacheEntity createDetachedCopy(RawCacheEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is passed or the source is null; for example,
        // currentDepth 2 with maxDepth 1 gives null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            RawCacheEntity unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new RawCacheEntity();
                // The cache entry is built from the current depth and the new unmanaged copy, so a
                // later visit of the same object finds it.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // already copied at the same or a shallower depth
                if (currentDepth >= cachedObject.a) {
                    return (RawCacheEntity) cachedObject.b;
                }
                unmanagedObject = (RawCacheEntity) cachedObject.b;
                // A visit at a shallower depth reuses the same unmanaged object, records the new
                // depth and copies the fields again.
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
            // Each of the three fields is copied through its getter into the unmanaged object.
            unmanagedObject.setUrl(realmObject.getUrl());
            unmanagedObject.setData(realmObject.getData());
            unmanagedObject.setLastUpdatedTimestamp(realmObject.getLastUpdatedTimestamp());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When mb reports false, the fields are not read and the fixed text is returned; otherwise
        // the result looks like RawCacheEntity = proxy[{url:a},{data:b},{lastUpdatedTimestamp:5}].
        if (!RealmObject.mb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RawCacheEntity = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(getData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdatedTimestamp:");
        stringBuilder.append(getLastUpdatedTimestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, table name and object key, which are the same values
        // equals compares, so equal proxies hash alike.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().t();
        long objIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half; for example,
        // key 2^32+1 gives (2^32+1) XOR 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (objIndex ^ (objIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another RawCacheEntityRealmProxy can be equal; a plain RawCacheEntity never is,
        // even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        RawCacheEntityRealmProxy aRawCacheEntity = (RawCacheEntityRealmProxy)o;

        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aRawCacheEntity.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Both realms must agree on O() and must be at the same version, so the same row seen from
        // realms at different versions is not equal.
        if (realm.O() != otherRealm.O()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().t();
        String otherTableName = aRawCacheEntity.proxyState.g().getTable().t();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After matching path, version and table name, the object key decides equality.
        if (proxyState.g().getObjectKey() != aRawCacheEntity.proxyState.g().getObjectKey()) return false;

        return true;
    }
}
