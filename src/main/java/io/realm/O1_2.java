/*
 * Maps an outbound group session info entity onto a Realm table row with three columns: a nullable
 * string, a nullable integer and a required boolean. Instances are managed proxies whose getters
 * and setters read and write the backing row through the proxy state f, using the column keys held
 * in the a_2 instance e. Both are filled by realm$injectObjectContext from the thread's object
 * context, which Eb sets just before construction and clears afterwards. The static methods copy
 * objects into a Realm (wb, vb), insert them as raw rows (Bb, Cb, Db), or detach managed objects
 * into plain copies (yb), each using identity caches to avoid repeat work.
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
import org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class O1_2 extends OutboundGroupSessionInfoEntity implements RealmObjectProxy,
    P1_2 {

    /**
     * Table schema built once when the class loads and handed out by Ab, so every caller shares
     * this one instance.
     */
    private static final OsObjectSchemaInfo g = zb();

    /**
     * checkIfValid runs before the row is touched, so a read on an invalid Realm fails first; the
     * value comes from column e of the backing row.
     */
    @Override
    public String P1() {
        f.getRealm$realm().checkIfValid();
        return (String) f.getRow$realm().getString(e.e);
    }


    /**
     * Two write paths. While the object is under construction the value goes straight to the table
     * with the default flag set, and is dropped unless the context accepts default values; once
     * built, the Realm is checked and the row is written directly. A null argument becomes a
     * column null, e.g. T7(null) on a built object calls setNull on column e.
     */
    @Override
    public void T7(String value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = f.getRow$realm();
            if (value == null) {
                row.getTable().setNull(e.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(e.e, row.getObjectKey(), (String) value, true);
        } else {
            f.getRealm$realm().checkIfValid();
            if (value == null) {
                f.getRow$realm().setNull(e.e);
            } else {
                f.getRow$realm().setString(e.e, (String) value);
            }
        }
    }


    /**
     * Boxing keeps a stored null distinct from zero: a null cell reads as null, while a stored 0
     * reads as Long 0.
     */
    @Override
    public Long D5() {
        f.getRealm$realm().checkIfValid();
        if ((O1_2.this).f.getRow$realm().isNull(e.f)) {
            return null;
        }
        return Long.valueOf((long) (O1_2.this).f.getRow$realm().getLong(e.f));
    }


    /**
     * Same construction and default-value split as T7, for column f; the Long is unboxed only
     * after the null check, so a null argument never reaches setLong.
     */
    @Override
    public void Aa(Long value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = f.getRow$realm();
            if (value == null) {
                row.getTable().setNull(e.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(e.f, row.getObjectKey(), (long) value, true);
        } else {
            f.getRealm$realm().checkIfValid();
            if (value == null) {
                f.getRow$realm().setNull(e.f);
            } else {
                f.getRow$realm().setLong(e.f, (long) value);
            }
        }
    }


    /**
     * The boolean column is declared required in zb, so it is read directly with no null check.
     */
    @Override
    public boolean m0() {
        f.getRealm$realm().checkIfValid();
        return (boolean) (O1_2.this).f.getRow$realm().getBoolean(e.g);
    }


    /**
     * No null branch is needed because the parameter is a primitive; otherwise it follows the same
     * under-construction rule as the other setters.
     */
    @Override
    public void z0(boolean value) {
        if (f.isUnderConstruction()) {
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = f.getRow$realm();
            row.getTable().setBoolean(e.g, row.getObjectKey(), value, true);
        } else {
            f.getRealm$realm().checkIfValid();
            f.getRow$realm().setBoolean(e.g, value);
        }
    }

    /**
     * Holds the column keys for the three properties, resolved by name against the schema. The
     * keys are not final so that copy can overwrite them.
     */
    static final class a_2 extends ColumnInfo {

        // column keys of serializedOutboundSessionData, creationTime and shouldShareHistory
        long e;
        long f;
        long g;

        a_2(OsSchemaInfo schemaInfo) {
            // Capacity 3 matches the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OutboundGroupSessionInfoEntity");
            // Each key is looked up in the table's schema; the two name arguments are identical,
            // so the field and the stored column share a name.
            this.e = addColumnDetails("serializedOutboundSessionData", "serializedOutboundSessionData", objectSchemaInfo);
            this.f = addColumnDetails("creationTime", "creationTime", objectSchemaInfo);
            this.g = addColumnDetails("shouldShareHistory", "shouldShareHistory", objectSchemaInfo);
        }

        /**
         * Casts both sides to a_2, so it only works between instances of this class; all three
         * keys are transferred.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
        }
    }

    // column keys of the table
    private a_2 e;
    // state of this managed object
    private ProxyState<OutboundGroupSessionInfoEntity> f;

    /**
     * Marks construction finished, after which the setters stop taking the under-construction path
     * and check the Realm instead. It uses f, so the proxy state must already be filled from the
     * object context when this line runs.
     */
    O1_2() {
        f.setConstructionFinished();
    }

    /**
     * Copies Realm, row, column info, default-value flag and excluded fields from the thread-local
     * context set by Eb. The early return makes any later call a no-op, so the state is filled
     * once per instance.
     */
    @Override
    public void realm$injectObjectContext() {
        if (f != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        e = (a_2) context.getColumnInfo();
        f = new ProxyState<OutboundGroupSessionInfoEntity>(this);
        f.setRealm$realm(context.getRealm());
        f.setRow$realm(context.getRow());
        f.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        f.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return f;
    }

    /**
     * Declares the table schema in column order string, integer, boolean. No column is a primary
     * key or indexed; only the boolean has the required flag (last argument true), so the other
     * two accept null.
     */
    private static OsObjectSchemaInfo zb() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OutboundGroupSessionInfoEntity", false, 3, 0);
        builder.addPersistedProperty("", "serializedOutboundSessionData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "creationTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "shouldShareHistory", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo Ab() {
        return g;
    }

    /**
     * Builds a fresh a_2 that resolves column keys against the given schema.
     */
    public static a_2 xb(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies an object into realm unless it already lives there. A live proxy bound to another
     * thread is rejected, and one from the same Realm path is returned as is; frozen proxies skip
     * both checks and are copied. Otherwise the cache, keyed by source object, is consulted so an
     * object met twice in one copy maps to one row, and on a miss vb creates the row.
     */
    public static OutboundGroupSessionInfoEntity wb(Realm realm, a_2 columnInfo, OutboundGroupSessionInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OutboundGroupSessionInfoEntity) cachedRealmObject;
        } else {
            return vb(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row from the three getters through OsObjectBuilder, wraps it with Eb, and
     * records the copy in cache before returning so later lookups for newObject reuse it. The
     * cache check repeats the one in wb so direct callers also get an existing copy.
     */
    public static OutboundGroupSessionInfoEntity vb(Realm realm, a_2 columnInfo, OutboundGroupSessionInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OutboundGroupSessionInfoEntity) cachedRealmObject;
        }
        final Table table = realm.getTable(OutboundGroupSessionInfoEntity.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.e, newObject.P1());
        builder.addInteger(columnInfo.f, newObject.D5());
        builder.addBoolean(columnInfo.g, newObject.m0());

        O1_2 realmObjectCopy = Eb(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // wraps the row in a new proxy through the thread's object context
    static O1_2 Eb(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, so the proxy state filled from it
        // is in place when the constructor uses f. The false flag means default values are not
        // accepted, so setters called during construction are ignored; clearing afterwards keeps
        // this row from reaching the next object built on the thread.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(OutboundGroupSessionInfoEntity.class), false,
                Collections.emptyList());
        O1_2 obj = new O1_2();
        objectContext.clear();
        return obj;
    }

    /**
     * Inserts a row and returns its object key. An unfrozen proxy already in this Realm path
     * returns its existing key and no row is created. Null string or integer values are skipped,
     * so those cells keep whatever the new row holds; the boolean is always written. The key is
     * cached before the fields are written.
     */
    public static long Bb(Realm realm, OutboundGroupSessionInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OutboundGroupSessionInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(OutboundGroupSessionInfoEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        String realmGet$serializedOutboundSessionData = object.P1();
        if (realmGet$serializedOutboundSessionData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$serializedOutboundSessionData, false);
        }

        Number realmGet$creationTime = object.D5();
        if (realmGet$creationTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, realmGet$creationTime.longValue(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, object.m0(), false);
        return objKey;
    }

    /**
     * Like Bb, but each null field gets an explicit null, so every column of the new row is set
     * from the source object.
     */
    public static long Cb(Realm realm, OutboundGroupSessionInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OutboundGroupSessionInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(OutboundGroupSessionInfoEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        String realmGet$serializedOutboundSessionData = object.P1();
        if (realmGet$serializedOutboundSessionData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$serializedOutboundSessionData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }

        Number realmGet$creationTime = object.D5();
        if (realmGet$creationTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, realmGet$creationTime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, object.m0(), false);
        return objKey;
    }

    /**
     * Batch form of Cb over an iterator: the table pointer and column info are fetched once for
     * the whole loop. Objects already in cache are skipped, so duplicates in the input give one
     * row, and an object already in this Realm is recorded with its existing key instead of a new
     * row. Example: iterating a, a, b with both unmanaged creates two rows and two cache entries.
     */
    public static void Db(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OutboundGroupSessionInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(OutboundGroupSessionInfoEntity.class);
        OutboundGroupSessionInfoEntity object = null;
        while (objects.hasNext()) {
            object = (OutboundGroupSessionInfoEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)) {
                if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            String realmGet$serializedOutboundSessionData = object.P1();
            if (realmGet$serializedOutboundSessionData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$serializedOutboundSessionData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }

            Number realmGet$creationTime = object.D5();
            if (realmGet$creationTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, realmGet$creationTime.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, object.m0(), false);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, returning null past maxDepth or for null input.
     * The cache maps each source to its copy and the shallowest depth seen: met again at the same
     * or a deeper depth, the cached copy is returned as is; met shallower, the same copy is
     * refilled and minDepth lowered. Example: cached at depth 2 and seen again at depth 1, the
     * fields are copied again and minDepth becomes 1.
     */
    public static OutboundGroupSessionInfoEntity yb(OutboundGroupSessionInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OutboundGroupSessionInfoEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OutboundGroupSessionInfoEntity();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OutboundGroupSessionInfoEntity) cachedObject.object;
            } else {
                unmanagedObject = (OutboundGroupSessionInfoEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.T7(realmObject.P1());
        unmanagedObject.Aa(realmObject.D5());
        unmanagedObject.z0(realmObject.m0());

        return unmanagedObject;
    }

    /**
     * Returns a fixed string for an invalid object without reading the row; otherwise prints each
     * field in braces with nulls as the text null, e.g. OutboundGroupSessionInfoEntity =
     * proxy[{serializedOutboundSessionData:null},{creationTime:5},{shouldShareHistory:true}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OutboundGroupSessionInfoEntity = proxy[");
        stringBuilder.append("{serializedOutboundSessionData:");
        stringBuilder.append(P1() != null ? P1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationTime:");
        stringBuilder.append(D5() != null ? D5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldShareHistory:");
        stringBuilder.append(m0());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes row identity, not field values: Realm path, table name and object key, combined with
     * the 17 and 31 scheme. The key's high and low 32 bits are XORed to fold the long into an int,
     * so two proxies for the same row hash alike even when fetched separately.
     */
    @Override
    public int hashCode() {
        String realmName = f.getRealm$realm().getPath();
        String tableName = f.getRow$realm().getTable().getName();
        long objectKey = f.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Equal only for proxies of this exact class on the same row: same Realm path, same frozen
     * state, same shared Realm version, same table name and same object key. Field values are
     * never compared, so two rows holding identical data are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        O1_2 aOutboundGroupSessionInfoEntity = (O1_2)o;

        final BaseRealm realm = f.getRealm$realm();
        final BaseRealm otherRealm = aOutboundGroupSessionInfoEntity.f.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = f.getRow$realm().getTable().getName();
        String otherTableName = aOutboundGroupSessionInfoEntity.f.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (f.getRow$realm().getObjectKey() != aOutboundGroupSessionInfoEntity.f.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
