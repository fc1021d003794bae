/*
 * Maps the AuditTrailEntity model onto a Realm table row, so its three fields (ageLocalTs, a
 * nullable integer; type and contentJson, strings) are read and written through the row instead of
 * Java fields. Column keys are resolved once per schema in AuditTrailEntityColumnInfo and handed
 * to each proxy. newProxyInstance fills the thread-local context with realm, row and column info,
 * constructs the proxy, then clears it, and realm$injectObjectContext copies those values into the
 * proxy's state. Static helpers write unmanaged objects into a realm (copyOrUpdate, copy, insert,
 * insertOrUpdate) or read managed ones back out (createDetachedCopy), using caller-supplied caches
 * so a source object is handled once per call.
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

import org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity;

@SuppressWarnings("all")
public class AuditTrailEntityRealmProxy extends AuditTrailEntity
    implements RealmObjectProxy, AuditTrailEntityRealmProxyInterface {

    /**
     * Holds the native column keys for the three persisted fields, resolved by property name
     * against the realm's actual schema; every getter and setter indexes the row with these
     * values.
     */
    static final class AuditTrailEntityColumnInfo extends ColumnInfo {
        long ageLocalTsIndex;
        long typeIndex;
        long contentJsonIndex;

        AuditTrailEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class's column map for the three entries added below; adding a
            // persisted field means raising this count and extending
            // createExpectedObjectSchemaInfo to match.
            super(3);
            // The class name looked up here must equal the internal name given to the builder in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AuditTrailEntity");
            this.ageLocalTsIndex = addColumnDetails("ageLocalTs", "ageLocalTs", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.contentJsonIndex = addColumnDetails("contentJson", "contentJson", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in dst with those of src; both must be
         * AuditTrailEntityColumnInfo or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final AuditTrailEntityColumnInfo src_ = (AuditTrailEntityColumnInfo) src;
            final AuditTrailEntityColumnInfo dst_ = (AuditTrailEntityColumnInfo) dst;
            dst_.ageLocalTsIndex = src_.ageLocalTsIndex;
            dst_.typeIndex = src_.typeIndex;
            dst_.contentJsonIndex = src_.contentJsonIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy is usable only after injection.
     */
    private AuditTrailEntityColumnInfo columnInfo;
    private ProxyState<AuditTrailEntity> proxyState;

    AuditTrailEntityRealmProxy() {
        // proxyState is dereferenced here, so realm$injectObjectContext must already have filled
        // it from the thread-local context that newProxyInstance set before calling this
        // constructor.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public String getContentJson() {
        // checkIfValid runs before the row is touched, so reading from a closed or otherwise
        // unusable realm fails here rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentJsonIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.Long getAgeLocalTs() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, and getLong yields a primitive long that cannot express null, so
        // the null test must come first.
        if (proxyState.getRow$realm().isNull(columnInfo.ageLocalTsIndex)) {
            return null;
        }
        // The primitive is boxed on return; a stored 1500 comes back as Long 1500.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.ageLocalTsIndex);
    }

    @Override
    public void setAgeLocalTs(java.lang.Long value) {
        // Writes made before setConstructionFinished go straight to the table flagged as default
        // values (the trailing true), and are dropped entirely when the context refused defaults,
        // as newProxyInstance does.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptingDefaultValue()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ageLocalTsIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.ageLocalTsIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction each write validates the realm first; null clears the cell through
        // setNull, any other value is unboxed into setLong.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ageLocalTsIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.ageLocalTsIndex, value);
    }

    @Override
    public void setContentJson(String value) {
        // Same construction rules as setAgeLocalTs; a null string becomes a null cell instead of
        // being passed to setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptingDefaultValue()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentJsonIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentJsonIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentJsonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentJsonIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        // type is declared indexed in createExpectedObjectSchemaInfo but not required, so null is
        // accepted and stored as a null cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptingDefaultValue()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    /**
     * Exposes the realm and row binding so the static helpers can tell whether an object is
     * already managed, and by which realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, keeping the state read on the first call even if the
        // thread-local context later holds another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values newProxyInstance placed in the thread-local context just before
        // construction; outside that window the context would not describe this object.
        final BaseRealm.BaseRealmContext context = BaseRealm.localContext.get();
        this.columnInfo = (AuditTrailEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AuditTrailEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Builds an unmanaged AuditTrailEntity holding the managed object's current values, or null
     * when currentDepth exceeds maxDepth or the input is null. The cache records each source's
     * copy and the shallowest depth it was filled at: filled at depth 2 and met again at depth 1,
     * 1 < 2 so the copy is refilled and minDepth becomes 1; met again at depth 3, the cached copy
     * is returned as is.
     */
    @SuppressWarnings("cast")
    public static AuditTrailEntity createDetachedCopy(AuditTrailEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        AuditTrailEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AuditTrailEntity();
            // Reference an existing (but incomplete) object
            // immediately so the same object gets referenced elsewhere in the graph
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The object has previously been referenced elsewhere
            // in the object graph. Check to see if it has been
            // updated with the data from realmObject. If so,
            // return it immediately
            if (currentDepth >= cachedObject.minDepth) {
                return (AuditTrailEntity) cachedObject.object;
            }
            // Object exists but the data may not be up to date
            unmanagedObject = (AuditTrailEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copy the field values from realmObject into unmanagedObject
        AuditTrailEntity realmObjectSource = (AuditTrailEntity) realmObject;
        AuditTrailEntity realmObjectCopy = unmanagedObject;
        // Each getter on the managed source runs checkIfValid, so a closed source realm makes the
        // copy fail here.
        realmObjectCopy.setAgeLocalTs(realmObjectSource.getAgeLocalTs());
        realmObjectCopy.setType(realmObjectSource.getType());
        realmObjectCopy.setContentJson(realmObjectSource.getContentJson());

        return unmanagedObject;
    }

    /**
     * Sets the context, constructs the proxy (which picks it up through
     * realm$injectObjectContext), then clears it so this row does not carry over into the next
     * construction on the thread. Passing false refuses default values, so setter calls during
     * construction write nothing.
     */
    static AuditTrailEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.BaseRealmContext context = BaseRealm.localContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(AuditTrailEntity.class), false, Collections.<String>emptyList());
        AuditTrailEntityRealmProxy obj = new AuditTrailEntityRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Returns object itself when it is a live, unfrozen proxy of a realm at the same path, and
     * throws when its realm belongs to another thread. Frozen objects skip these checks. Otherwise
     * a copy already made in this call's cache is reused, or copy makes a new one.
     */
    public static AuditTrailEntity copyOrUpdate(Realm realm, AuditTrailEntityColumnInfo columnInfo, AuditTrailEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmRef = (RealmObjectProxy) object;
            if (realmRef.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmRef.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different path means a different realm file, so the object
                // falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.BaseRealmContext context = BaseRealm.localContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AuditTrailEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all three values in the builder and creates the row in one step, passing flags to
     * the builder; null field values are handed to the builder unchanged.
     */
    public static AuditTrailEntity copy(Realm realm, AuditTrailEntityColumnInfo columnInfo, AuditTrailEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AuditTrailEntity) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AuditTrailEntity.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.ageLocalTsIndex, newObject.getAgeLocalTs());
        builder.addString(columnInfo.typeIndex, newObject.getType());
        builder.addString(columnInfo.contentJsonIndex, newObject.getContentJson());

        // Create the underlying object and cache it
        AuditTrailEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching under the source object lets later references to it in the same call return this
        // proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building a proxy and returns its object key; a live proxy
     * from a realm at the same path returns its existing key instead. Null fields are not written
     * at all.
     */
    public static long insert(Realm realm, AuditTrailEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AuditTrailEntity.class);
        long tableNativePtr = table.getNativePtr();
        AuditTrailEntityColumnInfo columnInfo = (AuditTrailEntityColumnInfo) realm.getSchema().getColumnInfo(AuditTrailEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are set, so the cache maps each source object to its
        // row key.
        cache.put(object, objKey);
        Long aLong = object.getAgeLocalTs();
        if (aLong != null) {
            // The trailing false marks the write as an ordinary value, not a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.ageLocalTsIndex, objKey, aLong, false);
        }
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
        }
        String realmGet$contentJson = object.getContentJson();
        if (realmGet$contentJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentJsonIndex, objKey, realmGet$contentJson, false);
        }
        return objKey;
    }

    /**
     * Same flow as insert, except a null field is written explicitly as a null cell rather than
     * skipped.
     */
    public static long insertOrUpdate(Realm realm, AuditTrailEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AuditTrailEntity.class);
        long tableNativePtr = table.getNativePtr();
        AuditTrailEntityColumnInfo columnInfo = (AuditTrailEntityColumnInfo) realm.getSchema().getColumnInfo(AuditTrailEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Long aLong = object.getAgeLocalTs();
        if (aLong != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageLocalTsIndex, objKey, aLong, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageLocalTsIndex, objKey, false);
        }
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
        }
        String realmGet$contentJson = object.getContentJson();
        if (realmGet$contentJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentJsonIndex, objKey, realmGet$contentJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentJsonIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Fetches table, native pointer and column info once for the whole batch, then walks the
     * iterator once. An object already in cache is skipped, so a repeated object yields one row; a
     * live same-path proxy records its existing key instead of getting a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AuditTrailEntity.class);
        long tableNativePtr = table.getNativePtr();
        AuditTrailEntityColumnInfo columnInfo = (AuditTrailEntityColumnInfo) realm.getSchema().getColumnInfo(AuditTrailEntity.class);
        AuditTrailEntity object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (AuditTrailEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Long aLong = object.getAgeLocalTs();
            if (aLong != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ageLocalTsIndex, objKey, aLong, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ageLocalTsIndex, objKey, false);
            }
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
            }
            String realmGet$contentJson = object.getContentJson();
            if (realmGet$contentJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentJsonIndex, objKey, realmGet$contentJson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentJsonIndex, objKey, false);
            }
        }
    }

    /**
     * The resulting keys come from the realm's actual schema passed in, not from
     * expectedObjectSchemaInfo.
     */
    public static AuditTrailEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AuditTrailEntityColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the expected schema: class AuditTrailEntity with three persisted properties and no
     * computed ones. The flags are primary key, indexed and required; none is a primary key or
     * required, so every column is nullable, and only type is indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 3 and 0 reserve room for the persisted and computed properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AuditTrailEntity", false, 3, 0);

        builder.addPersistedProperty("", "ageLocalTs", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "contentJson", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy prints fixed text instead of reading through the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like AuditTrailEntity =
        // proxy[{ageLocalTs:1500},{type:null},{contentJson:null}]; each non-null getter is called
        // twice.
        StringBuilder stringBuilder = new StringBuilder("AuditTrailEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("ageLocalTs:");
        stringBuilder.append(getAgeLocalTs() != null ? getAgeLocalTs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("contentJson:");
        stringBuilder.append(getContentJson() != null ? getContentJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only realm path, table class name and object key, never field values, so
        // it stays the same when a field changes. Starting at 17, each part is folded in with
        // factor 31; the 64-bit key contributes key XOR (key >>> 32), so key 5 contributes 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Proxies are equal only when their realms share path, frozen state and version, and their
        // rows share table name and object key; field values are never compared. A plain
        // AuditTrailEntity never equals a proxy, since getClass differs.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AuditTrailEntityRealmProxy aAuditTrailEntity = (AuditTrailEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAuditTrailEntity.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Because versions are compared, the same row seen through two snapshots at different
        // versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aAuditTrailEntity.proxyState.getRow$realm().getTable().getClassName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAuditTrailEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
