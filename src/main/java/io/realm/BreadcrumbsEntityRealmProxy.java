/*
 * Maps the BreadcrumbsEntity model, a single list of room id strings, onto Realm storage. A static
 * schema description and a per-schema column-info object supply the column key through which the
 * accessors and the static insert and copy helpers reach the native string list. newProxyInstance
 * fills the thread's object context before constructing a proxy, and n8 reads column info and
 * proxy state from that same context. The static helpers copy objects into a Realm, insert rows
 * directly, or build detached copies, each keeping a caller-supplied identity cache so an object
 * met twice maps to one result.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BreadcrumbsEntityRealmProxy extends BreadcrumbsEntity
        implements RealmObjectProxy, BreadcrumbsEntityRealmInterface {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    private BreadcrumbsEntityColumnInfo columnInfo;
    private ProxyState<BreadcrumbsEntity> proxyState;
    /**
     * Lazily built wrapper around the native list, reused by later getRecentRoomIds calls.
     */
    private RealmList<String> recentRoomIdsList;

    /**
     * Holds the column key of recentRoomIds as resolved against one particular schema.
     */
    static final class BreadcrumbsEntityColumnInfo extends ColumnInfo {
        long recentRoomIdsColKey;

        @SuppressWarnings("UnusedDeclaration")
        BreadcrumbsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BreadcrumbsEntity");
            // The key is found by property name in the BreadcrumbsEntity object schema, so the
            // schema must contain that class and property.
            this.recentRoomIdsColKey = this.b("recentRoomIds", "recentRoomIds", objectSchemaInfo);
        }

        /**
         * Copies the single column key across; both arguments must be this subclass or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BreadcrumbsEntityColumnInfo src = (BreadcrumbsEntityColumnInfo) rawSrc;
            final BreadcrumbsEntityColumnInfo dst = (BreadcrumbsEntityColumnInfo) rawDst;
            dst.recentRoomIdsColKey = src.recentRoomIdsColKey;
        }
    }

    BreadcrumbsEntityRealmProxy() {
        proxyState.m();
    }

    /**
     * Returns one RealmList instance per proxy, so changes through it and later getter calls go to
     * the same native list.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> getRecentRoomIds() {
        proxyState.f().d();
        // use the cached value if available
        if (recentRoomIdsList != null) {
            return recentRoomIdsList;
        } else {
            // The native list is fetched by the cached column key and wrapped together with this
            // proxy's Realm.
            OsList osList = proxyState.g().getValueList(columnInfo.recentRoomIdsColKey, RealmFieldType.STRING_LIST);
            recentRoomIdsList = new RealmList<>(String.class, osList, proxyState.f());
            return recentRoomIdsList;
        }
    }

    /**
     * After osList.N() is called, a null value returns without appending anything; otherwise
     * elements are appended in iteration order.
     */
    @Override
    public void setRecentRoomIds(RealmList<String> value) {
        if (proxyState.h()) {
            if (!proxyState.d() || proxyState.e().contains("recentRoomIds")) {
                return;
            }
        }
        proxyState.f().d();
        OsList osList = proxyState.g().getValueList(columnInfo.recentRoomIdsColKey, RealmFieldType.STRING_LIST);
        osList.N();
        if (value == null) {
            return;
        }
        Iterator<String> it = (Iterator<String>) value.iterator();
        while (it.hasNext()) {
            String linkedObject = (String) it.next();
            // Null elements take the j() branch, so n() only ever receives non-null strings.
            if (linkedObject == null) {
                osList.j();
            } else {
                osList.n(linkedObject);
            }
        }
    }

    /**
     * Declares exactly one property, recentRoomIds, with type STRING_LIST.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BreadcrumbsEntity", false, 1, 0);
        builder.d("", "recentRoomIds", RealmFieldType.STRING_LIST, false);
        return builder.e();
    }

    public static BreadcrumbsEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BreadcrumbsEntityColumnInfo(schemaInfo);
    }

    /**
     * Order matters: the thread context is filled with realm, row and column info before the
     * constructor runs, and ctx.a() is called only after the proxy exists.
     */
    @SuppressWarnings("cast")
    static BreadcrumbsEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext ctx = BaseRealm.k.get();
        ctx.g(realm, row, realm.E().h(BreadcrumbsEntity.class), false, Collections.<String>emptyList());
        BreadcrumbsEntityRealmProxy obj = new BreadcrumbsEntityRealmProxy();
        ctx.a();
        return obj;
    }

    /**
     * Returns the argument itself when it is already a proxy of a Realm at the same path,
     * otherwise a cached copy, otherwise a fresh copy.
     */
    public static BreadcrumbsEntity copyOrUpdate(Realm realm, BreadcrumbsEntityColumnInfo columnInfo, BreadcrumbsEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null) {
                BaseRealm otherRealm = proxy.D4().f();
                // Mixing objects whose Realm differs from this one in field b is rejected with
                // IllegalArgumentException before any path comparison.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BreadcrumbsEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Looks the source up in the cache first, then writes its list through an OsObjectBuilder and
     * wraps the resulting row in a new proxy.
     */
    public static BreadcrumbsEntity copy(Realm realm, BreadcrumbsEntityColumnInfo columnInfo, BreadcrumbsEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BreadcrumbsEntity) cachedRealmObject;
        }

        Table table = realm.e1(BreadcrumbsEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.Y0(columnInfo.recentRoomIdsColKey, newObject.getRecentRoomIds());

        // Create the underlying object and cache the new proxy for the source object
        BreadcrumbsEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.Z0());
        // Caching under the source object makes any later reference to it in the same operation
        // resolve to this proxy instead of a second copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes a new row with a raw OsList and returns its object key; an object already managed by
     * a Realm at the same path is not rewritten and its existing key is returned.
     */
    public static long insert(Realm realm, BreadcrumbsEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                return proxy.D4().g().getObjectKey();
            }
        }
        Table table = realm.e1(BreadcrumbsEntity.class);
        table.getNativePtr();
        BreadcrumbsEntityColumnInfo columnInfo = (BreadcrumbsEntityColumnInfo) realm.E().h(BreadcrumbsEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is written, so the cache maps the source object to its
        // row even while the list is still being filled.
        cache.put(object, objKey);
        RealmList<String> recentRoomIds = object.getRecentRoomIds();
        // A null list leaves the new row's list untouched, since no OsList is created at all.
        if (recentRoomIds != null) {
            OsList osList = new OsList(table.w(objKey), columnInfo.recentRoomIdsColKey);
            for (String item : recentRoomIds) {
                if (item == null) {
                    osList.j();
                } else {
                    osList.n(item);
                }
            }
        }
        return objKey;
    }

    /**
     * Unlike insert, the OsList is created and osList.N() is called even when the source list is
     * null; a new row is always created via OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, BreadcrumbsEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                return proxy.D4().g().getObjectKey();
            }
        }
        Table table = realm.e1(BreadcrumbsEntity.class);
        table.getNativePtr();
        BreadcrumbsEntityColumnInfo columnInfo = (BreadcrumbsEntityColumnInfo) realm.E().h(BreadcrumbsEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList osList = new OsList(table.w(objKey), columnInfo.recentRoomIdsColKey);
        // clear existing values before writing the new list
        osList.N();
        RealmList<String> recentRoomIds = object.getRecentRoomIds();
        if (recentRoomIds != null) {
            for (String item : recentRoomIds) {
                if (item == null) {
                    osList.j();
                } else {
                    osList.n(item);
                }
            }
        }
        return objKey;
    }

    /**
     * Table and column info are looked up once for the whole iterator rather than per object.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(BreadcrumbsEntity.class);
        table.getNativePtr();
        BreadcrumbsEntityColumnInfo columnInfo = (BreadcrumbsEntityColumnInfo) realm.E().h(BreadcrumbsEntity.class);
        while (objects.hasNext()) {
            BreadcrumbsEntity object = (BreadcrumbsEntity) objects.next();
            // Objects already in the cache are skipped, so an object appearing twice in the
            // iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                    // A proxy from a Realm at the same path is recorded with its existing key and
                    // no new row is made.
                    cache.put(object, proxy.D4().g().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList osList = new OsList(table.w(objKey), columnInfo.recentRoomIdsColKey);
            // clear existing values before writing the new list
            osList.N();
            RealmList<String> recentRoomIds = object.getRecentRoomIds();
            if (recentRoomIds != null) {
                for (String item : recentRoomIds) {
                    if (item == null) {
                        osList.j();
                    } else {
                        osList.n(item);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy, reusing cached copies; for example currentDepth 3 with maxDepth 2
     * returns null straight away.
     */
    public static BreadcrumbsEntity createDetachedCopy(BreadcrumbsEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BreadcrumbsEntity unmanagedObject;
        //noinspection Java8MapApi
        if (cachedObject == null) {
            unmanagedObject = new BreadcrumbsEntity();
            // A new cache entry is given the current depth together with the unmanaged object.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When the entry's field a is at most currentDepth, the cached copy is returned as is;
            // otherwise its a is lowered to currentDepth and the copy is refilled below.
            if (currentDepth >= cachedObject.a) {
                return (BreadcrumbsEntity) cachedObject.b;
            }
            unmanagedObject = (BreadcrumbsEntity) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm proxyRealm = (Realm) ((RealmObjectProxy) realmObject).D4().f();

        // The copy gets its own fresh list, into which the managed list's elements are added,
        // rather than holding the managed list.
        unmanagedObject.setRecentRoomIds(new RealmList<String>());
        unmanagedObject.getRecentRoomIds().addAll(realmObject.getRecentRoomIds());
        return unmanagedObject;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    @Override
    public ProxyState<?> D4() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when their Realms share a path, agree on O(), are at the same
     * version ID, and point to the same table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BreadcrumbsEntityRealmProxy aBreadcrumbsEntity = (BreadcrumbsEntityRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aBreadcrumbsEntity.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.O() != otherRealm.O()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = this.proxyState.g().getTable().t();
        String otherTableName = aBreadcrumbsEntity.proxyState.g().getTable().t();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (this.proxyState.g().getObjectKey() != aBreadcrumbsEntity.proxyState.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key; a null path or name contributes 0, and a key of 5
     * folds to (int)(5 ^ 0) = 5.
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

    /**
     * Runs its setup only while proxyState is still null, so a second call keeps the existing
     * state and column info.
     */
    @Override
    public void n8() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // Column info and the four state values all come from the current thread's context, so
        // that context must already be filled when this runs.
        this.columnInfo = (BreadcrumbsEntityColumnInfo) context.c();
        this.proxyState = new ProxyState<BreadcrumbsEntity>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    /**
     * Prints only the list's size, e.g. three ids give "BreadcrumbsEntity =
     * proxy[{recentRoomIds:RealmList<String>[3]}]", and returns "Invalid object" when
     * RealmObject.mb reports false.
     */
    @SuppressWarnings("all")
    @Override
    public String toString() {
        if (!RealmObject.mb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BreadcrumbsEntity = proxy[");
        stringBuilder.append("{recentRoomIds:");
        stringBuilder.append("RealmList<String>[").append(getRecentRoomIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
