/*
 * Backs the PusherDataEntity model with a Realm row that has two string columns, url and format.
 * Column keys are resolved once per schema into an a_2, and the accessors t, O4, r and l1 read and
 * write the bound row through the proxy state that n8 builds from the context in BaseRealm.k. The
 * static helpers move data between plain and row-backed objects: ub and tb copy into a realm, Cb
 * wraps a row in a new proxy, wb copies back out to a plain instance, and zb, Ab and Bb insert
 * rows through native Table calls. ub, tb, wb and Bb consult the caller's cache map first, so an
 * object already handled reuses its earlier result.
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
import org.gallarel.android.sdk.internal.database.model.PusherDataEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Realm proxy for PusherDataEntity.
public class Q2_2 extends PusherDataEntity
    implements RealmObjectProxy, R2_2 {

    /**
     * Holds the column keys for url and format: the constructor looks both up by name in the
     * PusherDataEntity schema, and c copies both keys between instances, so a new field must be
     * added in both places.
     */
    static final class a_2 extends ColumnInfo {
        long urlIndex;
        long formatIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PusherDataEntity");
            this.urlIndex = b("url", "url", objectSchemaInfo);
            this.formatIndex = b("format", "format", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two infos were built for this model; any other ColumnInfo
            // subclass throws ClassCastException here.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.urlIndex = src.urlIndex;
            dst.formatIndex = src.formatIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by yb, so every caller of yb shares
     * this one schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = xb();

    /**
     * Assigned only in n8; the accessors take their column keys from it.
     */
    private a_2 columnInfo;
    /**
     * Null until n8 runs; the accessors, equals and hashCode dereference it without a null check.
     */
    private ProxyState<org.gallarel.android.sdk.internal.database.model.PusherDataEntity> proxyState;

    Q2_2() {
        // Relies on proxyState already being set when this body runs, since the field has no
        // initializer.
        proxyState.m();
    }

    // Binds this proxy to the pending object context of its realm.
    @Override
    public void n8() {
        // The early return keeps a second call from replacing state that is already set, so the
        // first binding stays in place.
        if (proxyState != null) return;

        // Cb passes a realm, a row and this model's column info to g on the context it also gets
        // from BaseRealm.k, just before it constructs a Q2_2.
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.k.get();
        // Throws ClassCastException if the context holds column info for another model.
        this.columnInfo = (a_2) realmContext.c();
        this.proxyState = new ProxyState<org.gallarel.android.sdk.internal.database.model.PusherDataEntity>(this);
        this.proxyState.o(realmContext.e());
        this.proxyState.p(realmContext.f());
        this.proxyState.l(realmContext.b());
        this.proxyState.n(realmContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> D4() {
        return (ProxyState<?>) proxyState;
    }

    @Override
    public String t() {
        // The proxyState.f().d() call comes before each read here and in the plain branch of each
        // setter; the value is then read from the Row that g() returns, at the cached column key.
        proxyState.f().d();
        return (String) proxyState.g().getString(columnInfo.urlIndex);
    }

    @Override
    public String O4() {
        proxyState.f().d();
        return (String) proxyState.g().getString(columnInfo.formatIndex);
    }

    @Override
    public void r(String value) {
        // When h() is true, the write happens only if d() is also true, and it goes to the row's
        // Table with the row's object key; when h() is false, it goes to the Row itself after the
        // same f().d() call that the getters make.
        if (proxyState.h()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                // A null value becomes N on the table or setNull on the row instead of a string
                // write.
                if (value == null) {
                    row.getTable().N(columnInfo.urlIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().O(columnInfo.urlIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.f().d();
            if (value == null) {
                proxyState.g().setNull(columnInfo.urlIndex);
            } else {
                proxyState.g().setString(columnInfo.urlIndex, value);
            }
        }
    }

    @Override
    public void l1(String value) {
        // Same two paths as r, aimed at the format column.
        if (proxyState.h()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.getTable().N(columnInfo.formatIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().O(columnInfo.formatIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.f().d();
            if (value == null) {
                proxyState.g().setNull(columnInfo.formatIndex);
            } else {
                proxyState.g().setString(columnInfo.formatIndex, value);
            }
        }
    }

    /**
     * Declares the expected layout: class PusherDataEntity with the string properties url and
     * format, the same names a_2 looks up, so renaming a property means changing both.
     */
    private static OsObjectSchemaInfo xb() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PusherDataEntity", false, 2, 0);
        builder.c("", "url", RealmFieldType.STRING, false, false, false);
        builder.c("", "format", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo yb() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh a_2 whose column keys are looked up against the given schema.
     */
    public static a_2 vb(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static org.gallarel.android.sdk.internal.database.model.PusherDataEntity ub(Realm realm, a_2 columnInfo, org.gallarel.android.sdk.internal.database.model.PusherDataEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an object that is a RealmObjectProxy, for which RealmObject.ib gives false and
        // whose proxy state has a non-null BaseRealm, can skip the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.D4().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.D4().f();
                // If the two realms' b fields differ, the object is rejected with
                // IllegalArgumentException before the path test.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // A matching path returns object itself, with no copy and no cache entry; a
                // different path with equal b falls through to copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.k.get();
        // A cache hit returns the proxy made earlier for this source, so repeated references share
        // one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (org.gallarel.android.sdk.internal.database.model.PusherDataEntity) cachedRealmObject;
        } else {
            return tb(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Stages both string values on an OsObjectBuilder; the Row that Z0() returns is wrapped by Cb,
     * and the new proxy is cached under newObject before it is returned, so a later ub or tb with
     * the same source reuses it.
     */
    public static org.gallarel.android.sdk.internal.database.model.PusherDataEntity tb(Realm realm, a_2 columnInfo, org.gallarel.android.sdk.internal.database.model.PusherDataEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (org.gallarel.android.sdk.internal.database.model.PusherDataEntity) cachedRealmObject;
        } else {
            Table table = realm.e1(org.gallarel.android.sdk.internal.database.model.PusherDataEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.X0(columnInfo.urlIndex, newObject.t());
            builder.X0(columnInfo.formatIndex, newObject.O4());

            Q2_2 realmObject = Cb(realm, builder.Z0());
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }


    // Copies a managed object into an unmanaged one, down to the given depth.
    public static org.gallarel.android.sdk.internal.database.model.PusherDataEntity wb(org.gallarel.android.sdk.internal.database.model.PusherDataEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // On a cache hit, the stored copy is returned unchanged when currentDepth >= its a;
        // otherwise that same copy is refilled and a is set to currentDepth. A miss stores a new
        // entry built from currentDepth and the new copy. Example: an entry with a = 3 met at
        // depth 1 is refilled and a becomes 1; met again at depth 2, it is returned as is.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        org.gallarel.android.sdk.internal.database.model.PusherDataEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new org.gallarel.android.sdk.internal.database.model.PusherDataEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (org.gallarel.android.sdk.internal.database.model.PusherDataEntity) cachedObject.b;
            }
            unmanagedObject = (org.gallarel.android.sdk.internal.database.model.PusherDataEntity) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).D4().f();
        unmanagedObject.r(realmObject.t());
        unmanagedObject.l1(realmObject.O4());
        return unmanagedObject;
    }

    static Q2_2 Cb(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmContext = BaseRealm.k.get();
        // Hands the realm, the row and this model's column info to g on the context, constructs
        // the proxy, then calls a on the same context, so construction falls between those two
        // calls.
        realmContext.g(baseRealm, row, baseRealm.E().h(org.gallarel.android.sdk.internal.database.model.PusherDataEntity.class), false, Collections.<String>emptyList());
        Q2_2 obj = new Q2_2();
        realmContext.a();
        return obj;
    }

    // Inserts a new row; null values are left unset.
    public static long zb(Realm realm, org.gallarel.android.sdk.internal.database.model.PusherDataEntity object, Map<RealmModel,Long> cache) {
        // A proxy whose BaseRealm has this realm's path is not copied; its existing object key is
        // returned. Otherwise a new row is created and cached under object before its values are
        // written, and the value createRow gave is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                return proxy.D4().g().getObjectKey();
            }
        }
        Table table = realm.e1(org.gallarel.android.sdk.internal.database.model.PusherDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.E().h(org.gallarel.android.sdk.internal.database.model.PusherDataEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$url = object.t();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$format = object.O4();
        if (realmGet$format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatIndex, rowIndex, realmGet$format, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table and column info once and then runs the same per-object steps as Ab for
     * each object, except that objects already in cache are skipped entirely.
     */
    public static void Bb(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e1(org.gallarel.android.sdk.internal.database.model.PusherDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.E().h(org.gallarel.android.sdk.internal.database.model.PusherDataEntity.class);
        org.gallarel.android.sdk.internal.database.model.PusherDataEntity object = null;
        while (objects.hasNext()) {
            object = (org.gallarel.android.sdk.internal.database.model.PusherDataEntity) objects.next();
            // The containsKey test means an object mapped earlier, in this call or a previous one,
            // gets no second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.D4().g().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$url = object.t();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
                String realmGet$format = object.O4();
                if (realmGet$format != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formatIndex, rowIndex, realmGet$format, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formatIndex, rowIndex, false);
                }
            }
        }
    }

    // Inserts a new row, writing null values explicitly.
    public static long Ab(Realm realm, org.gallarel.android.sdk.internal.database.model.PusherDataEntity object, Map<RealmModel,Long> cache) {
        // Differs from zb only in the else branches, which call nativeSetNull for a null url or
        // format; the early return for a proxy whose realm has this path and the cache entry work
        // as in zb.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                return proxy.D4().g().getObjectKey();
            }
        }
        Table table = realm.e1(org.gallarel.android.sdk.internal.database.model.PusherDataEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.E().h(org.gallarel.android.sdk.internal.database.model.PusherDataEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$url = object.t();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$format = object.O4();
        if (realmGet$format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatIndex, rowIndex, realmGet$format, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formatIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Proxies are equal only when their realms share path, O() value and the getVersionID() of
     * their e fields, and their rows share table name and object key; any other class, including a
     * plain PusherDataEntity, is unequal, and proxies for the same row whose realms report
     * different version IDs are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Q2_2 aPusherDataEntity = (Q2_2)o;

        String path = proxyState.f().getPath();
        String otherPath = aPusherDataEntity.proxyState.f().getPath();
        // Null-tolerant test: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().O() != aPusherDataEntity.proxyState.f().O()) return false;
        if (!proxyState.f().e.getVersionID().equals(aPusherDataEntity.proxyState.f().e.getVersionID())) return false;
        String tableName = proxyState.g().getTable().t();
        String otherTableName = aPusherDataEntity.proxyState.g().getTable().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.g().getObjectKey() != aPusherDataEntity.proxyState.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the 31 multiplier and leaves out O() and the
     * version ID, which only narrow equality, so equal proxies still hash alike. Example: for
     * object key 0x100000002, the last term adds (int)(0x100000002 ^ 0x1) = 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().t();
        long objKey = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Returns the fixed text when RealmObject.mb(this) is false, before any field is read.
        if (!RealmObject.mb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PusherDataEntity = proxy[");
        stringBuilder.append("{url:");
        // A null field prints as the word null; for example, url x with a null format gives
        // PusherDataEntity = proxy[{url:x},{format:null}].
        stringBuilder.append(t() != null ? t() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{format:");
        stringBuilder.append(O4() != null ? O4() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
