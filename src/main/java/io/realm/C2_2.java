/*
 * Maps the fields of a PendingThreePidEntity onto a database table row with six columns: email,
 * msisdn, clientSecret, sendAttempt, sid and submitUrl. The nested a_2 resolves each column key by
 * field name, and the instance accessors read and write the bound row through those keys and the
 * proxy state h. The static helpers build the table schema, copy objects out of the realm as
 * unmanaged copies or into it as new rows, and insert rows field by field through native Table
 * calls. n8 must bind a proxy before any accessor runs, because the accessors use the fields g and
 * h that it sets. The cache maps passed between the copy and insert helpers let one source object
 * produce one row or one copy per operation.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the entity type and also implements D2_2, so callers of either type get row-backed
 * accessors; g holds the resolved column keys and h the proxy state, and n8 sets both.
 */
public class C2_2 extends PendingThreePidEntity
    implements RealmObjectProxy, D2_2 {

    // Column keys: e email, f msisdn, g clientSecret, h sendAttempt, i sid, j submitUrl
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        /**
         * The 6 passed to super equals the number of addColumnDetails calls below and the number
         * of properties zb declares. Each key is looked up by field name in the schema info that b
         * returns for "PendingThreePidEntity", so a field renamed in zb must be renamed here too.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PendingThreePidEntity");
            this.e = addColumnDetails("email", "email", objectSchemaInfo);
            this.f = addColumnDetails("msisdn", "msisdn", objectSchemaInfo);
            this.g = addColumnDetails("clientSecret", "clientSecret", objectSchemaInfo);
            this.h = addColumnDetails("sendAttempt", "sendAttempt", objectSchemaInfo);
            this.i = addColumnDetails("sid", "sid", objectSchemaInfo);
            this.j = addColumnDetails("submitUrl", "submitUrl", objectSchemaInfo);
        }

        // Copies the column keys from src into dst
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to a_2, so passing another class's column info throws
            // ClassCastException. All six keys are copied, and a new column must be added here as
            // well as in the constructor.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
        }
    }

    /**
     * Built once when the class loads and shared by every proxy; Ab hands out this same instance
     * each time.
     */
    private static final OsObjectSchemaInfo i = zb();

    /**
     * Column keys used by every accessor; null until n8 runs.
     */
    private a_2 g;
    /**
     * State of the bound row; n8 treats null here as "not yet bound".
     */
    private ProxyState<PendingThreePidEntity> h;

    C2_2() {
        h.setConstructionFinished();
    }

    // Binds this proxy to the row, realm and column info of the current object context
    @Override
    public void n8() {
        // A second call keeps the existing binding rather than replacing it with whatever the
        // context holds at that moment.
        if (h != null) {
            return;
        }
        // Eb fills this context through g with the realm, the row and this class's column info
        // before it constructs a proxy, so n8 binds to exactly those.
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.k.get();
        // The cast fails unless the context holds an a_2, that is, column info for this class.
        this.g = (a_2) realmContext.getColumnInfo();
        this.h = new ProxyState<PendingThreePidEntity>(this);
        h.o(realmContext.getRow());
        h.p(realmContext.getRealm());
        h.l(realmContext.getAcceptDefaultValue());
        h.n(realmContext.getExcludeFields());
    }

    // email
    @Override
    @SuppressWarnings("cast")
    public String D3() {
        // The validity check runs before each column read. Email accepts null, as its setter
        // shows, so this may return null.
        h.f().checkIfValid();
        return (java.lang.String) h.g().getString(g.e);
    }

    @Override
    public void e5(String value) {
        // While the object is under construction, the write goes straight to the table with the
        // trailing true flag, and only when h.d() is true. Otherwise the value is dropped without
        // error.
        if (h.isUnderConstruction()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            if (value == null) {
                row.getTable().N(g.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().O(g.e, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, validity is checked first. Null maps to setNull because email is a
        // nullable column.
        h.f().checkIfValid();
        if (value == null) {
            h.g().setNull(g.e);
        } else {
            h.g().setString(g.e, value);
        }
    }

    // msisdn
    @Override
    @SuppressWarnings("cast")
    public String y7() {
        h.f().checkIfValid();
        return (java.lang.String) h.g().getString(g.f);
    }

    /**
     * Same pattern as the email setter, but against column key g.f; null is stored as null.
     */
    @Override
    public void k1(String value) {
        if (h.isUnderConstruction()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            if (value == null) {
                row.getTable().N(g.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().O(g.f, row.getObjectKey(), value, true);
            return;
        }
        h.f().checkIfValid();
        if (value == null) {
            h.g().setNull(g.f);
        } else {
            h.g().setString(g.f, value);
        }
    }

    // clientSecret
    @Override
    @SuppressWarnings("cast")
    public String w() {
        h.f().checkIfValid();
        return (java.lang.String) h.g().getString(g.g);
    }

    /**
     * Null is rejected with IllegalArgumentException before any write. In the construction branch,
     * though, the h.d() check comes first, so when it is false even null returns quietly.
     */
    @Override
    public void F(String value) {
        if (h.isUnderConstruction()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clientSecret' to null.");
            }
            row.getTable().O(g.g, row.getObjectKey(), value, true);
            return;
        }
        h.f().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'clientSecret' to null.");
        }
        h.g().setString(g.g, value);
    }

    // sendAttempt
    @Override
    public int D() {
        h.f().checkIfValid();
        // The column stores a long and the cast keeps only its low 32 bits; for example, a stored
        // 4294967297 reads back as 1.
        return (int) h.g().getLong(g.h);
    }

    @Override
    public void H(int value) {
        if (h.isUnderConstruction()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            // The int widens to long without loss, so any int written here reads back unchanged
            // through D.
            row.getTable().M(g.h, row.getObjectKey(), value, true);
            return;
        }
        h.f().checkIfValid();
        h.g().setLong(g.h, value);
    }

    // sid
    @Override
    @SuppressWarnings("cast")
    public String P() {
        h.f().checkIfValid();
        return (java.lang.String) h.g().getString(g.i);
    }

    /**
     * Like clientSecret, sid is non-nullable: null throws in both branches, except when
     * construction returns early because h.d() is false.
     */
    @Override
    public void C0(String value) {
        if (h.isUnderConstruction()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sid' to null.");
            }
            row.getTable().O(g.i, row.getObjectKey(), value, true);
            return;
        }
        h.f().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sid' to null.");
        }
        h.g().setString(g.i, value);
    }

    // submitUrl
    @Override
    @SuppressWarnings("cast")
    public String M2() {
        h.f().checkIfValid();
        return (java.lang.String) h.g().getString(g.j);
    }

    /**
     * Nullable like email and msisdn: null goes to N during construction and to setNull
     * afterwards.
     */
    @Override
    public void t9(String value) {
        if (h.isUnderConstruction()) {
            if (!h.d()) {
                return;
            }
            Row row = h.g();
            if (value == null) {
                row.getTable().N(g.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().O(g.j, row.getObjectKey(), value, true);
            return;
        }
        h.f().checkIfValid();
        if (value == null) {
            h.g().setNull(g.j);
        } else {
            h.g().setString(g.j, value);
        }
    }

    // Builds the expected schema of the PendingThreePidEntity table
    private static OsObjectSchemaInfo zb() {
        // The 6 here must equal the number of c calls below; a field added to one must also be
        // added to a_2 and to every copy and insert helper.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PendingThreePidEntity", false, 6, 0);
        builder.c("", "email", RealmFieldType.STRING, false, false, false);
        builder.c("", "msisdn", RealmFieldType.STRING, false, false, false);
        // The final flag is true only for clientSecret, sendAttempt and sid. Those are the two
        // string setters that reject null, plus the primitive int field.
        builder.c("", "clientSecret", RealmFieldType.STRING, false, false, true);
        builder.c("", "sendAttempt", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "sid", RealmFieldType.STRING, false, false, true);
        builder.c("", "submitUrl", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Returns the schema built once by zb; each call gets the same object.
     */
    public static OsObjectSchemaInfo Ab() {
        return i;
    }

    /**
     * Each call builds a new a_2 whose keys are resolved against the given schema.
     */
    public static a_2 xb(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Creates an unmanaged copy of the object, reusing cached copies made at a lower depth
    @SuppressWarnings("cast")
    public static PendingThreePidEntity yb(PendingThreePidEntity realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Objects past maxDepth are not copied. With maxDepth 0, a call at depth 0 copies, while
        // one at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so repeated requests for it share one
        // unmanaged copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PendingThreePidEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PendingThreePidEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a lower depth is returned as is. If this call is
            // shallower, for example cached at depth 2 and now at depth 1, the existing copy is
            // refilled and its minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (PendingThreePidEntity) cachedObject.object;
            }
            unmanagedObject = (PendingThreePidEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm object = (Realm) ((RealmObjectProxy) realmObject).D4().f();
        // Each field is read from the managed object and written through the matching setter of
        // the plain copy, so the result holds values with no link to the realm.
        unmanagedObject.e5(realmObject.D3());
        unmanagedObject.k1(realmObject.y7());
        unmanagedObject.F(realmObject.w());
        unmanagedObject.H(realmObject.D());
        unmanagedObject.C0(realmObject.P());
        unmanagedObject.t9(realmObject.M2());
        return unmanagedObject;
    }

    // Creates a managed copy of newObject in the realm
    public static PendingThreePidEntity vb(Realm realm, a_2 columnInfo,
            PendingThreePidEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // If newObject was already copied during this operation, the earlier managed proxy is
        // returned, so one source object gives one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PendingThreePidEntity) cachedRealmObject;
        }
        Table table = realm.e1(PendingThreePidEntity.class);
        // The values are staged on the builder by column key: X0 for the five string columns and
        // R0 for the int sendAttempt.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.X0(columnInfo.e, newObject.D3());
        builder.X0(columnInfo.f, newObject.y7());
        builder.X0(columnInfo.g, newObject.w());
        builder.R0(columnInfo.h, newObject.D());
        builder.X0(columnInfo.i, newObject.P());
        builder.X0(columnInfo.j, newObject.M2());
        // Eb wraps the row produced by Z0. The cache entry is added afterwards so that later
        // references to newObject reuse it.
        C2_2 managedCopy = Eb(realm, builder.Z0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Returns the object itself if it is already managed by this realm, else copies it in
    public static PendingThreePidEntity wb(Realm realm, a_2 columnInfo,
            PendingThreePidEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.ib returns false are checked. An object whose realm
        // has the same path as this one is returned unchanged instead of being copied.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null) {
                final BaseRealm otherRealm = proxy.D4().f();
                // Differing b values throw before the path is compared, matching the message about
                // Realm instances on other threads.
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
        if (cachedRealmObject != null) {
            return (PendingThreePidEntity) cachedRealmObject;
        }
        // Anything not returned above goes through vb, which builds a new row.
        return vb(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a proxy bound to the given row
    static C2_2 Eb(BaseRealm realm, Row row) {
        // The context must be filled before new C2_2() so that the proxy's binding in n8 finds
        // this realm, row and column info; a is called on the context only after the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.E().h(PendingThreePidEntity.class), false, Collections.emptyList());
        C2_2 proxy = new C2_2();
        objectContext.a();
        return proxy;
    }

    // Inserts the object, leaving null fields unset
    public static long Bb(Realm realm, PendingThreePidEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same path is not inserted again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                return proxy.D4().g().getObjectKey();
            }
        }
        Table table = realm.e1(PendingThreePidEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.E().h(PendingThreePidEntity.class);
        // The row is created and cached before any field is written, so the cache holds the key
        // even if a later write throws.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String email = object.D3();
        // Null strings are skipped, so those columns keep the value the new row was created with;
        // Cb writes null explicitly instead.
        if (email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, email, false);
        }
        String msisdn = object.y7();
        if (msisdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, msisdn, false);
        }
        String clientSecret = object.w();
        if (clientSecret != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, clientSecret, false);
        }
        // sendAttempt is a primitive and is therefore always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.D(), false);
        String sid = object.P();
        if (sid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, sid, false);
        }
        String submitUrl = object.M2();
        if (submitUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, submitUrl, false);
        }
        return objKey;
    }

    // Inserts the object, writing null for null fields
    public static long Cb(Realm realm, PendingThreePidEntity object, Map<RealmModel, Long> cache) {
        // Same early return as Bb for objects already in a realm with this path.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                return proxy.D4().g().getObjectKey();
            }
        }
        Table table = realm.e1(PendingThreePidEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.E().h(PendingThreePidEntity.class);
        // Unlike Bb, every column is written below: a null string becomes an explicit
        // nativeSetNull.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String email = object.D3();
        if (email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String msisdn = object.y7();
        if (msisdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, msisdn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String clientSecret = object.w();
        if (clientSecret != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, clientSecret, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.D(), false);
        String sid = object.P();
        if (sid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, sid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String submitUrl = object.M2();
        if (submitUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, submitUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        return objKey;
    }

    // Inserts every object not yet in the cache, writing null for null fields
    public static void Db(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are looked up once for the whole
        // batch, not per object.
        Table table = realm.e1(PendingThreePidEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.E().h(PendingThreePidEntity.class);
        while (objects.hasNext()) {
            PendingThreePidEntity object = (PendingThreePidEntity) objects.next();
            // Objects already in the cache, whether from this batch or an earlier call sharing the
            // map, are skipped, so duplicates in the iterator yield one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object managed by a realm with this path records its existing key and writes
            // nothing.
            if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.D4().g().getObjectKey());
                    continue;
                }
            }
            // Each new row is cached before its fields are written, and then filled the same way
            // Cb fills a row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String email = object.D3();
            if (email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String msisdn = object.y7();
            if (msisdn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, msisdn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String clientSecret = object.w();
            if (clientSecret != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, clientSecret, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.D(), false);
            String sid = object.P();
            if (sid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, sid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String submitUrl = object.M2();
            if (submitUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, submitUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed string, and none of the getters are called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PendingThreePidEntity = proxy[");
        stringBuilder.append("{email:");
        // Nullable fields print "null" literally. clientSecret and sid are appended directly, so
        // StringBuilder would also print a null there as null; sendAttempt 2 prints as
        // {sendAttempt:2}.
        stringBuilder.append(D3() != null ? D3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msisdn:");
        stringBuilder.append(y7() != null ? y7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientSecret:");
        stringBuilder.append(w());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendAttempt:");
        stringBuilder.append(D());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sid:");
        stringBuilder.append(P());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submitUrl:");
        stringBuilder.append(M2() != null ? M2() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> D4() {
        // The static helpers call D4 on other proxies to reach their realm and row; it is null
        // until n8 runs.
        return h;
    }

    @Override
    public boolean equals(Object o) {
        // Equality needs the same class, realm path, O() value, version ID, table name and object
        // key. Two proxies for one row read at different versions are therefore unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        C2_2 aPendingThreePidEntity = (C2_2)o;

        BaseRealm realm = this.h.f();
        BaseRealm otherRealm = aPendingThreePidEntity.h.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.O() != otherRealm.O()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = h.g().getTable().t();
        String otherTableName = aPendingThreePidEntity.h.g().getTable().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (h.g().getObjectKey() != aPendingThreePidEntity.h.g().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the path, table name and key, all of which equals also compares, so equal proxies
        // always get equal hashes.
        String realmName = h.f().getPath();
        String tableName = h.g().getTable().t();
        long rowIndex = h.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key to 32 bits by XOR-ing its halves; for example, key 4294967297 gives
        // 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
