/*
 * Backs CrossSigningInfoEntity objects stored in a Realm database: a proxy instance reads and
 * writes its three columns (a string primary key userId, a boolean and a list of KeyInfoEntity
 * links) through a Row held in proxyState rather than through inherited fields. The static insert,
 * insertOrUpdate and insertOrUpdateList helpers write rows by primary key through native table
 * calls. copyOrUpdate picks between copy and update and returns managed proxies, while
 * createDetachedCopy builds unmanaged copies down to a depth limit. Each of these helpers passes a
 * cache map into nested KeyInfoEntityRealmProxy calls, so an object already recorded in it is not
 * processed again.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class CrossSigningInfoEntityRealmProxy extends CrossSigningInfoEntity
    implements RealmObjectProxy, CrossSigningInfoEntityRealmProxyInterface {

    /**
     * Holds the column index of each of the three properties, looked up by name in the schema for
     * CrossSigningInfoEntity; every getter, setter and static helper here reads its indices from
     * an instance of this class.
     */
    static final class CrossSigningInfoEntityColumnInfo extends ColumnInfo {
        long userIdIndex;
        long wasUserVerifiedOnceIndex;
        long crossSigningKeysIndex;

        CrossSigningInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // Each name passed to b must match a property declared in
            // createExpectedObjectSchemaInfo, so renaming a field means changing both places
            // together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CrossSigningInfoEntity");
            this.userIdIndex = b("userId", "userId", objectSchemaInfo);
            this.wasUserVerifiedOnceIndex = b("wasUserVerifiedOnce", "wasUserVerifiedOnce", objectSchemaInfo);
            this.crossSigningKeysIndex = b("crossSigningKeys", "crossSigningKeys", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final CrossSigningInfoEntityColumnInfo srcInfo = (CrossSigningInfoEntityColumnInfo) src;
            final CrossSigningInfoEntityColumnInfo dstInfo = (CrossSigningInfoEntityColumnInfo) dst;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.wasUserVerifiedOnceIndex = srcInfo.wasUserVerifiedOnceIndex;
            dstInfo.crossSigningKeysIndex = srcInfo.crossSigningKeysIndex;
        }
    }

    /**
     * Built once when the class loads and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned in n8 from the thread's object context, not in the constructor.
     */
    private CrossSigningInfoEntityColumnInfo columnInfo;
    /**
     * Null until n8 runs; n8 returns early once it is set, so each proxy assigns it at most once.
     */
    private ProxyState<CrossSigningInfoEntity> proxyState;
    /**
     * Filled lazily by getCrossSigningKeys and returned on later calls; setCrossSigningKeys writes
     * through the OsList and leaves this field alone.
     */
    private RealmList<KeyInfoEntity> crossSigningKeysList;

    CrossSigningInfoEntityRealmProxy() {
        // The field has no initializer, so this call relies on n8 having assigned proxyState
        // before the body runs; otherwise it throws NullPointerException.
        proxyState.m();
    }

    @Override
    public void n8() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast assumes the context was set up with this class's column info, as
        // newProxyInstance does through the realm's lookup for CrossSigningInfoEntity.
        this.columnInfo = (CrossSigningInfoEntityColumnInfo) context.c();
        this.proxyState = new ProxyState<CrossSigningInfoEntity>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getUserId() {
        proxyState.f().d();
        // Reads the primary key string from the bound row at the index held in columnInfo.
        return (java.lang.String) proxyState.g().getString(columnInfo.userIdIndex);
    }

    @Override
    public void setUserId(String value) {
        // Never writes the column: when h is true the call returns quietly, otherwise it runs d
        // and throws RealmException, so the key of an existing row stays fixed.
        if (proxyState.h()) {
            // the primary key value is ignored here
            return;
        }
        proxyState.f().d();
        throw new io.realm.exceptions.RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    public boolean getWasUserVerifiedOnce() {
        proxyState.f().d();
        return (boolean) proxyState.g().getBoolean(columnInfo.wasUserVerifiedOnceIndex);
    }

    @Override
    public void setWasUserVerifiedOnce(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.d()) { return; }
            final Row row = proxyState.g();
            row.getTable().I(columnInfo.wasUserVerifiedOnceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().d();
            proxyState.g().setBoolean(columnInfo.wasUserVerifiedOnceIndex, value);
        }
    }

    @Override
    public RealmList<KeyInfoEntity> getCrossSigningKeys() {
        proxyState.f().d();
        // use the cached value if available
        if (crossSigningKeysList != null) {
            return crossSigningKeysList;
        } else {
            // The first call wraps the row's link list in a RealmList and stores it, so every
            // later call returns that same instance without asking the row again.
            OsList osList = proxyState.g().getModelList(columnInfo.crossSigningKeysIndex);
            crossSigningKeysList = new RealmList<KeyInfoEntity>(KeyInfoEntity.class, osList, proxyState.f());
            return crossSigningKeysList;
        }
    }

    @Override
    public void setCrossSigningKeys(RealmList<KeyInfoEntity> value) {
        // When h is true the value may be rewritten before use: nothing happens if d is false or e
        // lists crossSigningKeys, and a list for which P is false is rebuilt so that null items
        // and items for which kb is true are kept while the rest are replaced by realm.K0 results.
        if (proxyState.h()) {
            if (!proxyState.d()) return;
            if (proxyState.e().contains("crossSigningKeys")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.P()) {
                // The cast requires the realm held by proxyState to be a Realm rather than another
                // BaseRealm subclass.
                final Realm realm = (Realm) proxyState.f();
                final RealmList<KeyInfoEntity> original = value;
                // A fresh list is built, so the caller's original list is left unchanged.
                value = new RealmList<KeyInfoEntity>();
                for (KeyInfoEntity item : original) {
                    if (item == null || RealmObject.kb(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.K0(item));
                    }
                }
            }
        }

        proxyState.f().d();
        OsList links = proxyState.g().getModelList(columnInfo.crossSigningKeysIndex);
        // Example: with three stored links and a three-item value, a0 rewrites slots 0, 1 and 2 in
        // place; with a two-item value the sizes differ, so the else branch calls N and then m
        // twice in order. A null value always takes the else branch.
        if (value != null && value.size() == links.d0()) {
            // lists of equal length are updated element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                KeyInfoEntity linkedObject = value.get(i);
                // Each element goes through proxyState.c before its row key is read, and is cast
                // to RealmObjectProxy, so an element that is not a proxy throws
                // ClassCastException.
                proxyState.c(linkedObject);
                links.a0((long) i, ((RealmObjectProxy) linkedObject).D4().g().getObjectKey());
            }
        } else {
            links.N();
            if (value == null) {
                // A null value returns here only after N has already been called on the links.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                KeyInfoEntity linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.m(((RealmObjectProxy) linkedObject).D4().g().getObjectKey());
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the same three properties the ColumnInfo constructor looks up, with
        // crossSigningKeys as a list linking to KeyInfoEntity; the two must change together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CrossSigningInfoEntity", false, 3, 0);
        builder.c("", "userId", RealmFieldType.STRING, true, false, false);
        builder.c("", "wasUserVerifiedOnce", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "crossSigningKeys", RealmFieldType.LIST, "KeyInfoEntity");
        return builder.e();
    }

    public static CrossSigningInfoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CrossSigningInfoEntityColumnInfo(schemaInfo);
    }

    public static long insert(Realm realm, CrossSigningInfoEntity object, Map<RealmModel, Long> cache) {
        // A proxy for which ib is false and whose realm has the same path as realm is already
        // stored there, so its existing object key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                return proxy.D4().g().getObjectKey();
            }
        }
        Table table = realm.e1(CrossSigningInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the realm's own lookup for this class, not from a proxy, so
        // they match the target realm's table.
        CrossSigningInfoEntityColumnInfo columnInfo = (CrossSigningInfoEntityColumnInfo) realm.E().h(CrossSigningInfoEntity.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        long rowIndex;
        String primaryKeyValue = object.getUserId();
        // The row is located by userId, using the null search when the key is null; a result of -1
        // means no row matched.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row with this key already exists, Q is called with the key; insertOrUpdate
            // has no such call and reuses the row.
            Table.Q(primaryKeyValue);
        }
        // The object is recorded before its list is walked, so any later cache lookup for it in
        // this operation gets this row key.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wasUserVerifiedOnceIndex, rowIndex, object.getWasUserVerifiedOnce(), false);
        RealmList<KeyInfoEntity> crossSigningKeysList = object.getCrossSigningKeys();
        // A null list writes no links; otherwise each item's key is appended with m, taken from
        // cache when present, with KeyInfoEntityRealmProxy.insert called only for items not yet in
        // it.
        if (crossSigningKeysList != null) {
            OsList crossSigningKeysOsList = new OsList(table.w(rowIndex), columnInfo.crossSigningKeysIndex);
            for (KeyInfoEntity crossSigningKeysItem : crossSigningKeysList) {
                Long cacheItemIndextypeKeyInfoEntity = cache.get(crossSigningKeysItem);
                if (cacheItemIndextypeKeyInfoEntity == null) {
                    cacheItemIndextypeKeyInfoEntity = KeyInfoEntityRealmProxy.insert(realm, crossSigningKeysItem, cache);
                }
                crossSigningKeysOsList.m(cacheItemIndextypeKeyInfoEntity);
            }
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, CrossSigningInfoEntity object, Map<RealmModel, Long> cache) {
        // Same lookup as insert, except that an existing row with the same userId is reused and
        // its boolean and link list are overwritten.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                return proxy.D4().g().getObjectKey();
            }
        }
        Table table = realm.e1(CrossSigningInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        CrossSigningInfoEntityColumnInfo columnInfo = (CrossSigningInfoEntityColumnInfo) realm.E().h(CrossSigningInfoEntity.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        long rowIndex;
        String primaryKeyValue = object.getUserId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wasUserVerifiedOnceIndex, rowIndex, object.getWasUserVerifiedOnce(), false);
        // The list is opened even when the new list is null, because the else branch still has to
        // call N on the stored links.
        OsList crossSigningKeysOsList = new OsList(table.w(rowIndex), columnInfo.crossSigningKeysIndex);
        RealmList<KeyInfoEntity> crossSigningKeysList = object.getCrossSigningKeys();
        // Example: two stored links and a two-item new list give a0 at index 0 and 1; a three-item
        // or null new list gives N followed by one m per item, none when null.
        if (crossSigningKeysList != null && crossSigningKeysList.size() == crossSigningKeysOsList.d0()) {
            // lists of equal length are updated element by element
            int objectCount = crossSigningKeysList.size();
            for (int i = 0; i < objectCount; i++) {
                KeyInfoEntity crossSigningKeysItem = crossSigningKeysList.get(i);
                Long cacheItemIndextypeKeyInfoEntity = cache.get(crossSigningKeysItem);
                if (cacheItemIndextypeKeyInfoEntity == null) {
                    cacheItemIndextypeKeyInfoEntity = KeyInfoEntityRealmProxy.insertOrUpdate(realm, crossSigningKeysItem, cache);
                }
                crossSigningKeysOsList.a0((long) i, cacheItemIndextypeKeyInfoEntity);
            }
        } else {
            // Otherwise, delete the existing list and populate it again.
            crossSigningKeysOsList.N();
            if (crossSigningKeysList != null) {
                for (KeyInfoEntity crossSigningKeysItem : crossSigningKeysList) {
                    Long cacheItemIndextypeKeyInfoEntity = cache.get(crossSigningKeysItem);
                    if (cacheItemIndextypeKeyInfoEntity == null) {
                        cacheItemIndextypeKeyInfoEntity = KeyInfoEntityRealmProxy.insertOrUpdate(realm, crossSigningKeysItem, cache);
                    }
                    crossSigningKeysOsList.m(cacheItemIndextypeKeyInfoEntity);
                }
            }
        }
        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, column info and primary key index are fetched once and shared by every object
        // from the iterator; each object then follows the insertOrUpdate steps inline.
        Table table = realm.e1(CrossSigningInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        CrossSigningInfoEntityColumnInfo columnInfo = (CrossSigningInfoEntityColumnInfo) realm.E().h(CrossSigningInfoEntity.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        CrossSigningInfoEntity object = null;
        while (objects.hasNext()) {
            object = (CrossSigningInfoEntity) objects.next();
            // Objects already in cache, for example the same object appearing twice in the
            // iterator, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                        // A proxy already stored in this realm is only recorded in cache under its
                        // existing key before the loop moves on.
                        cache.put(object, proxy.D4().g().getObjectKey());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = object.getUserId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.wasUserVerifiedOnceIndex, rowIndex, object.getWasUserVerifiedOnce(), false);
                // As in insertOrUpdate, the link list is opened before the new list is checked, so
                // a null list still reaches the N call below.
                OsList crossSigningKeysOsList = new OsList(table.w(rowIndex), columnInfo.crossSigningKeysIndex);
                RealmList<KeyInfoEntity> crossSigningKeysList = object.getCrossSigningKeys();
                if (crossSigningKeysList != null && crossSigningKeysList.size() == crossSigningKeysOsList.d0()) {
                    // lists of equal length are updated element by element
                    int objectCount = crossSigningKeysList.size();
                    for (int i = 0; i < objectCount; i++) {
                        KeyInfoEntity crossSigningKeysItem = crossSigningKeysList.get(i);
                        Long cacheItemIndextypeKeyInfoEntity = cache.get(crossSigningKeysItem);
                        if (cacheItemIndextypeKeyInfoEntity == null) {
                            cacheItemIndextypeKeyInfoEntity = KeyInfoEntityRealmProxy.insertOrUpdate(realm, crossSigningKeysItem, cache);
                        }
                        crossSigningKeysOsList.a0((long) i, cacheItemIndextypeKeyInfoEntity);
                    }
                } else {
                    // Otherwise, delete the existing list and populate it again.
                    crossSigningKeysOsList.N();
                    if (crossSigningKeysList != null) {
                        for (KeyInfoEntity crossSigningKeysItem : crossSigningKeysList) {
                            Long cacheItemIndextypeKeyInfoEntity = cache.get(crossSigningKeysItem);
                            if (cacheItemIndextypeKeyInfoEntity == null) {
                                cacheItemIndextypeKeyInfoEntity = KeyInfoEntityRealmProxy.insertOrUpdate(realm, crossSigningKeysItem, cache);
                            }
                            crossSigningKeysOsList.m(cacheItemIndextypeKeyInfoEntity);
                        }
                    }
                }
            }
        }
    }

    public static CrossSigningInfoEntity createDetachedCopy(CrossSigningInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit and for a null source; with currentDepth 0 and
        // maxDepth 0, only userId and the boolean are copied and crossSigningKeys is set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CrossSigningInfoEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CrossSigningInfoEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: an object cached at depth 1 and met again at depth 2 returns the cached
                // copy; met again at depth 0, the same copy is refilled here with its depth
                // recorded as 0, so its list can reach one level further.
                return (CrossSigningInfoEntity)cachedObject.b;
            } else {
                unmanagedObject = (CrossSigningInfoEntity)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The cast requires realmObject to be a managed proxy; an unmanaged object fails here with
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).D4().f();
        unmanagedObject.setUserId(realmObject.getUserId());
        unmanagedObject.setWasUserVerifiedOnce(realmObject.getWasUserVerifiedOnce());

        // Deep copy of crossSigningKeys
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list.
            unmanagedObject.setCrossSigningKeys(null);
        } else {
            RealmList<KeyInfoEntity> managedcrossSigningKeysList = realmObject.getCrossSigningKeys();
            RealmList<KeyInfoEntity> unmanagedcrossSigningKeysList = new RealmList<KeyInfoEntity>();
            // The empty list is attached first and then filled in source order, each item copied
            // at currentDepth plus one through the same cache.
            unmanagedObject.setCrossSigningKeys(unmanagedcrossSigningKeysList);
            int nextDepth = currentDepth + 1;
            int size = managedcrossSigningKeysList.size();
            for (int i = 0; i < size; i++) {
                KeyInfoEntity item = KeyInfoEntityRealmProxy.createDetachedCopy(managedcrossSigningKeysList.get(i), nextDepth, maxDepth, cache);
                unmanagedcrossSigningKeysList.add(item);
            }
        }

        return unmanagedObject;
    }

    public static CrossSigningInfoEntity copyOrUpdate(Realm realm, CrossSigningInfoEntityColumnInfo columnInfo, CrossSigningInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed proxy whose realm has a b value different from realm.b is rejected with
        // IllegalArgumentException, and one from a realm with the same path is returned unchanged,
        // with nothing copied.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null) {
                final BaseRealm otherRealm = proxy.D4().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // An object already copied earlier in this operation returns its managed proxy from that
        // earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CrossSigningInfoEntity) cachedRealmObject;
        }

        CrossSigningInfoEntityRealmProxy realmObject = null;
        boolean canUpdate;
        // With update set, the row is searched by userId using i for a null key and j otherwise; a
        // hit wraps that row in a new proxy and caches it, while a miss falls back to copy.
        if (update) {
            Table table = realm.e1(CrossSigningInfoEntity.class);
            long pkColumnIndex = columnInfo.userIdIndex;
            String value = object.getUserId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // g is called on the shared context before the proxy is built, since n8 takes
                    // its values from BaseRealm.k.get(); a sits in finally so it runs even if
                    // construction throws.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new CrossSigningInfoEntityRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // Example: update true with a matching userId runs update on the existing row; update true
        // with no row, or update false, runs copy, which passes the update flag on to nested
        // KeyInfoEntity items.
        return canUpdate
            ? update(realm, columnInfo, realmObject, object, cache, flags)
            : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static CrossSigningInfoEntity copy(Realm realm, CrossSigningInfoEntityColumnInfo columnInfo, CrossSigningInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy cached earlier for newObject without building a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CrossSigningInfoEntity) cachedRealmObject;
        }

        Table table = realm.e1(CrossSigningInfoEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.X0(columnInfo.userIdIndex, newObject.getUserId());
        builder.O0(columnInfo.wasUserVerifiedOnceIndex, newObject.getWasUserVerifiedOnce());

        // Create the underlying object and cache it before setting any object/objectlist references
        CrossSigningInfoEntityRealmProxy managedCopy = newProxyInstance(realm, builder.Z0());
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<KeyInfoEntity> crossSigningKeysUnmanagedList = newObject.getCrossSigningKeys();
        // A null source list leaves the new row's list as created; otherwise the managed list is
        // cleared and refilled in order, reusing cached proxies and copying the rest with the
        // caller's update flag.
        if (crossSigningKeysUnmanagedList != null) {
            RealmList<KeyInfoEntity> crossSigningKeysManagedList = managedCopy.getCrossSigningKeys();
            crossSigningKeysManagedList.clear();
            for (int i = 0; i < crossSigningKeysUnmanagedList.size(); i++) {
                KeyInfoEntity crossSigningKeysUnmanagedItem = crossSigningKeysUnmanagedList.get(i);
                KeyInfoEntity cachecrossSigningKeys = (KeyInfoEntity) cache.get(crossSigningKeysUnmanagedItem);
                if (cachecrossSigningKeys != null) {
                    crossSigningKeysManagedList.add(cachecrossSigningKeys);
                } else {
                    crossSigningKeysManagedList.add(KeyInfoEntityRealmProxy.copyOrUpdate(
                            realm,
                            (KeyInfoEntityRealmProxy.KeyInfoEntityColumnInfo) realm.E().h(KeyInfoEntity.class),
                            crossSigningKeysUnmanagedItem,
                            update,
                            cache,
                            flags
                        )
                    );
                }
            }
        }

        return managedCopy;
    }

    static CrossSigningInfoEntityRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Sets the shared context to the given row and the realm's column info for
        // CrossSigningInfoEntity, constructs the proxy, then calls a on the context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(otherRealm, row, otherRealm.E().h(CrossSigningInfoEntity.class), false, Collections.emptyList());
        CrossSigningInfoEntityRealmProxy proxy = new CrossSigningInfoEntityRealmProxy();
        objectContext.a();
        return proxy;
    }

    static CrossSigningInfoEntity update(Realm realm, CrossSigningInfoEntityColumnInfo columnInfo, CrossSigningInfoEntity realmObject, CrossSigningInfoEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rewrites every column of the existing row from newObject in one builder pass ended by
        // b1, and returns realmObject, the proxy that copyOrUpdate already bound to that row and
        // cached.
        Table table = realm.e1(CrossSigningInfoEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.X0(columnInfo.userIdIndex, newObject.getUserId());
        builder.O0(columnInfo.wasUserVerifiedOnceIndex, newObject.getWasUserVerifiedOnce());

        // Add "object reference" fields
        {
            RealmList<KeyInfoEntity> crossSigningKeysList = newObject.getCrossSigningKeys();
            // Nested items not in cache always go through copyOrUpdate with update true, whatever
            // flag the caller passed to copyOrUpdate here.
            if (crossSigningKeysList != null) {
                RealmList<KeyInfoEntity> managedCrossSigningKeysList = new RealmList<KeyInfoEntity>();
                for (int i = 0; i < crossSigningKeysList.size(); i++) {
                    KeyInfoEntity crossSigningKeysItem = crossSigningKeysList.get(i);
                    KeyInfoEntity cacheitemKeyInfoEntity = (KeyInfoEntity) cache.get(crossSigningKeysItem);
                    if (cacheitemKeyInfoEntity != null) {
                        managedCrossSigningKeysList.add(cacheitemKeyInfoEntity);
                    }
                    else {
                        managedCrossSigningKeysList.add(KeyInfoEntityRealmProxy.copyOrUpdate(
                                realm,
                                (KeyInfoEntityRealmProxy.KeyInfoEntityColumnInfo) realm.E().h(KeyInfoEntity.class),
                                crossSigningKeysItem,
                                true,
                                cache,
                                flags
                            )
                        );
                    }
                }
                builder.W0(columnInfo.crossSigningKeysIndex, managedCrossSigningKeysList);
            } else {
                // A null source list is written as an empty list, so the row's stored links are
                // not left as they were.
                builder.W0(columnInfo.crossSigningKeysIndex, new RealmList<KeyInfoEntity>());
            }
        }

        builder.b1();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" when mb is false; otherwise a row with userId u1, true and two
        // keys prints as CrossSigningInfoEntity =
        // proxy[{userId:u1},{wasUserVerifiedOnce:true},{crossSigningKeys:RealmList<KeyInfoEntity>[2]}],
        // showing only the list size.
        if (!RealmObject.mb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CrossSigningInfoEntity = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(getUserId() != null ? getUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wasUserVerifiedOnce:");
        stringBuilder.append(getWasUserVerifiedOnce());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crossSigningKeys:");
        stringBuilder.append("RealmList<KeyInfoEntity>[").append(getCrossSigningKeys().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> D4() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and object key with 17 and 31 as multipliers,
        // folding the key's high and low 32 bits together by XOR; equals compares all three values
        // too, so equal proxies hash alike.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().t();
        long rowIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies match only when they share class, realm path, O value, realm version id,
        // table name and object key, so wrappers of the same row held by realms at different
        // versions are not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CrossSigningInfoEntityRealmProxy aCrossSigningInfoEntity = (CrossSigningInfoEntityRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aCrossSigningInfoEntity.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared with null handling: two null paths count as equal, and a null against
        // a non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.O() != otherRealm.O()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().t();
        String otherTableName = aCrossSigningInfoEntity.proxyState.g().getTable().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getObjectKey() != aCrossSigningInfoEntity.proxyState.g().getObjectKey()) return false;

        return true;
    }

}
