/*
 * Realm proxy for the WithHeldSessionEntity model: it reads and writes six string columns (roomId,
 * algorithm, sessionId, senderKey, codeString, reason) of a managed row, and its static helpers
 * copy, insert and detach such objects. WithHeldSessionEntityColumnInfo looks up each column's key
 * once from the schema. n8 then takes that column info, the realm and the row from the shared
 * context in BaseRealm.k, which newProxyInstance fills before it constructs a proxy. Every
 * accessor reads proxyState and columnInfo, which stay null until n8 sets them. copy and
 * insertList consult an identity map keyed by the source object, so an object reached twice in one
 * call is written once.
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
 * Subclasses the model and overrides its accessors with row reads and writes, so code holding a
 * model reference gets the stored column values when the object is managed.
 */
@SuppressWarnings("all")
public class Y1_2 extends org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity
    implements RealmObjectProxy, Z1_2 {

    /**
     * Holds the column key for each of the six fields, looked up by name in the
     * WithHeldSessionEntity object schema; the proxy passes these keys to every row read and
     * write.
     */
    static final class WithHeldSessionEntityColumnInfo extends ColumnInfo {
        long roomIdIndex;
        long algorithmIndex;
        long sessionIdIndex;
        long senderKeyIndex;
        long codeStringIndex;
        long reasonIndex;

        WithHeldSessionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 equals the number of addColumnDetails calls below; adding a column means
            // raising it.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WithHeldSessionEntity");
            // Each returned key is kept in the field of the same name; renaming a column means
            // changing both strings here and the matching string in
            // createExpectedObjectSchemaInfo.
            this.roomIdIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.algorithmIndex = addColumnDetails("algorithm", "algorithm", objectSchemaInfo);
            this.sessionIdIndex = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.senderKeyIndex = addColumnDetails("senderKey", "senderKey", objectSchemaInfo);
            this.codeStringIndex = addColumnDetails("codeString", "codeString", objectSchemaInfo);
            this.reasonIndex = addColumnDetails("reason", "reason", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src to dst field by field; both arguments must be
         * WithHeldSessionEntityColumnInfo or the casts throw ClassCastException. A new key field
         * needs a line here too, or dst keeps a stale key.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final WithHeldSessionEntityColumnInfo src2 = (WithHeldSessionEntityColumnInfo) src;
            final WithHeldSessionEntityColumnInfo dst2 = (WithHeldSessionEntityColumnInfo) dst;
            dst2.roomIdIndex = src2.roomIdIndex;
            dst2.algorithmIndex = src2.algorithmIndex;
            dst2.sessionIdIndex = src2.sessionIdIndex;
            dst2.senderKeyIndex = src2.senderKeyIndex;
            dst2.codeStringIndex = src2.codeStringIndex;
            dst2.reasonIndex = src2.reasonIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until n8 runs, and the getters and setters dereference them without checks.
     */
    private WithHeldSessionEntityColumnInfo columnInfo;
    private ProxyState<org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity> proxyState;

    Y1_2() {
        proxyState.m();
    }

    /**
     * Binds the proxy by reading the shared context; the early return makes a second call a no-op,
     * so a proxy that is already bound keeps its first state.
     */
    @Override
    public void n8() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast assumes the context holds this entity's column info, which newProxyInstance
        // arranges by looking it up for the WithHeldSessionEntity class.
        columnInfo = (WithHeldSessionEntityColumnInfo) context.c();
        proxyState = new ProxyState<org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity>(this);
        // These four values are copied from the same context object that supplied columnInfo.
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    /**
     * The static helpers below use D4().f() to reach the owning realm and D4().g() to reach the
     * row and its object key.
     */
    @Override
    public ProxyState<?> D4() {
        return proxyState;
    }

    /**
     * Reads roomId from the row returned by g() using the cached column key, after the
     * proxyState.f().d() call that all six getters make first.
     */
    @Override
    public String b() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.roomIdIndex);
    }

    /**
     * Two paths. When proxyState.h() is true, the write goes through the row's Table by object
     * key, N for null and O for a value, and is silently dropped if proxyState.d() is false.
     * Otherwise f().d() runs first and the row itself is written, with setNull for null and
     * setString for a value.
     */
    @Override
    public void a(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().N(columnInfo.roomIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().O(columnInfo.roomIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().d();
        if (value == null) {
            proxyState.g().setNull(columnInfo.roomIdIndex);
            return;
        }
        proxyState.g().setString(columnInfo.roomIdIndex, value);
    }

    /**
     * Reads algorithm in the same way as the roomId getter b.
     */
    @Override
    public String E() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.algorithmIndex);
    }

    /**
     * Writes algorithm with the same two paths and null handling as the roomId setter a.
     */
    @Override
    public void G(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().N(columnInfo.algorithmIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().O(columnInfo.algorithmIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().d();
        if (value == null) {
            proxyState.g().setNull(columnInfo.algorithmIndex);
            return;
        }
        proxyState.g().setString(columnInfo.algorithmIndex, value);
    }

    /**
     * Reads sessionId in the same way as b.
     */
    @Override
    public String l() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.sessionIdIndex);
    }

    /**
     * Writes sessionId with the same branches as a; only the column key differs.
     */
    @Override
    public void n(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().N(columnInfo.sessionIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().O(columnInfo.sessionIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().d();
        if (value == null) {
            proxyState.g().setNull(columnInfo.sessionIdIndex);
            return;
        }
        proxyState.g().setString(columnInfo.sessionIdIndex, value);
    }

    /**
     * Reads senderKey in the same way as b.
     */
    @Override
    public String s0() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.senderKeyIndex);
    }

    /**
     * Writes senderKey with the same branches as a.
     */
    @Override
    public void u0(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().N(columnInfo.senderKeyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().O(columnInfo.senderKeyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().d();
        if (value == null) {
            proxyState.g().setNull(columnInfo.senderKeyIndex);
            return;
        }
        proxyState.g().setString(columnInfo.senderKeyIndex, value);
    }

    /**
     * Reads codeString in the same way as b.
     */
    @Override
    public String P3() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.codeStringIndex);
    }

    /**
     * Writes codeString with the same branches as a.
     */
    @Override
    public void pa(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().N(columnInfo.codeStringIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().O(columnInfo.codeStringIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().d();
        if (value == null) {
            proxyState.g().setNull(columnInfo.codeStringIndex);
            return;
        }
        proxyState.g().setString(columnInfo.codeStringIndex, value);
    }

    /**
     * Reads reason in the same way as b.
     */
    @Override
    public String B0() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.reasonIndex);
    }

    /**
     * Writes reason with the same branches as a; setters for all six fields share this shape, so a
     * change to one path belongs in all six.
     */
    @Override
    public void c0(String value) {
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().N(columnInfo.reasonIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().O(columnInfo.reasonIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().d();
        if (value == null) {
            proxyState.g().setNull(columnInfo.reasonIndex);
            return;
        }
        proxyState.g().setString(columnInfo.reasonIndex, value);
    }

    /**
     * Declares the six STRING columns in the order WithHeldSessionEntityColumnInfo looks them up,
     * and the 6 given to the builder equals that count. sessionId and senderKey differ from the
     * other four only in their fifth argument, which is true for them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WithHeldSessionEntity", false, 6, 0);
        builder.c("", "roomId", RealmFieldType.STRING, false, false, false);
        builder.c("", "algorithm", RealmFieldType.STRING, false, false, false);
        builder.c("", "sessionId", RealmFieldType.STRING, false, true, false);
        builder.c("", "senderKey", RealmFieldType.STRING, false, true, false);
        builder.c("", "codeString", RealmFieldType.STRING, false, false, false);
        builder.c("", "reason", RealmFieldType.STRING, false, false, false);

        return builder.e();
    }

    /**
     * Returns the schema built at class load; repeated calls give the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a fresh column info from the supplied schema, so keys always match that
     * schema rather than a cached one.
     */
    public static WithHeldSessionEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WithHeldSessionEntityColumnInfo(schemaInfo);
    }

    /**
     * Fills the shared context with the realm, the row and the column info registered for the
     * entity class before constructing the proxy. objectContext.a() runs only after the
     * constructor returns, so the context holds these values while the proxy is built.
     */
    static Y1_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.E().h(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class), false, Collections.emptyList());
        Y1_2 proxyObject = new Y1_2();
        objectContext.a();
        return proxyObject;
    }

    /**
     * An object already managed by a realm with the same file path comes back unchanged. One
     * managed by a realm whose b field differs is rejected. Any other object is taken from the
     * cache or handed to copy.
     */
    @SuppressWarnings("cast")
    public static org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity copyOrUpdate(Realm realm, WithHeldSessionEntityColumnInfo columnInfo, org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null) {
                final BaseRealm otherRealm = proxy.D4().f();
                // When the b fields differ the call throws IllegalArgumentException, which per its
                // message means the object belongs to a realm on another thread.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm's file, so no new
                // row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A hit means this source object was already copied earlier in the same operation, and
        // that managed copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row from the six values of newObject and returns a proxy over it. The cache
     * is checked again here because copy can also be called directly.
     */
    public static org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity copy(Realm realm, WithHeldSessionEntityColumnInfo columnInfo, org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity) cachedRealmObject;
        }

        Table table = realm.e1(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Values are passed to the builder as read, nulls included, in the same order as the
        // schema.
        builder.X0(columnInfo.roomIdIndex, newObject.b());
        builder.X0(columnInfo.algorithmIndex, newObject.E());
        builder.X0(columnInfo.sessionIdIndex, newObject.l());
        builder.X0(columnInfo.senderKeyIndex, newObject.s0());
        builder.X0(columnInfo.codeStringIndex, newObject.P3());
        builder.X0(columnInfo.reasonIndex, newObject.B0());

        // The row from builder.Z0() is wrapped through newProxyInstance and cached under the
        // source object, so later references to the same object map to this one copy.
        Y1_2 realmObjectCopy = newProxyInstance(realm, builder.Z0());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key when the object is already managed at this realm's path.
     * Otherwise it creates a row, caches its key under the object, and writes only the non-null
     * fields, so a null field is left as the new row holds it.
     */
    public static long insert(Realm realm, org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                return proxy.D4().g().getObjectKey();
            }
        }
        Table table = realm.e1(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class);
        long tableNativePtr = table.getNativePtr();
        WithHeldSessionEntityColumnInfo columnInfo = (WithHeldSessionEntityColumnInfo) realm.E().h(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class);
        // The key is put in the cache before any field is written, so the caller's map already has
        // the object even while its columns are being set.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$roomId = object.b();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, objKey, realmGet$roomId, false);
        }
        String realmGet$algorithm = object.E();
        if (realmGet$algorithm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.algorithmIndex, objKey, realmGet$algorithm, false);
        }
        String realmGet$sessionId = object.l();
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, objKey, realmGet$sessionId, false);
        }
        String realmGet$senderKey = object.s0();
        if (realmGet$senderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderKeyIndex, objKey, realmGet$senderKey, false);
        }
        String realmGet$codeString = object.P3();
        if (realmGet$codeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeStringIndex, objKey, realmGet$codeString, false);
        }
        String realmGet$reason = object.B0();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIndex, objKey, realmGet$reason, false);
        }
        return objKey;
    }

    /**
     * Follows insert step for step, except that a null field is written explicitly with
     * nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                return proxy.D4().g().getObjectKey();
            }
        }
        Table table = realm.e1(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class);
        long tableNativePtr = table.getNativePtr();
        WithHeldSessionEntityColumnInfo columnInfo = (WithHeldSessionEntityColumnInfo) realm.E().h(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class);
        // As in insert, the key is cached right after the row is created, before the fields.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$roomId = object.b();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, objKey, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, objKey, false);
        }
        String realmGet$algorithm = object.E();
        if (realmGet$algorithm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.algorithmIndex, objKey, realmGet$algorithm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.algorithmIndex, objKey, false);
        }
        String realmGet$sessionId = object.l();
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, objKey, realmGet$sessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdIndex, objKey, false);
        }
        String realmGet$senderKey = object.s0();
        if (realmGet$senderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderKeyIndex, objKey, realmGet$senderKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderKeyIndex, objKey, false);
        }
        String realmGet$codeString = object.P3();
        if (realmGet$codeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeStringIndex, objKey, realmGet$codeString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeStringIndex, objKey, false);
        }
        String realmGet$reason = object.B0();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIndex, objKey, realmGet$reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Table, native pointer and column info are looked up once and reused for every object; an
     * empty iterator writes nothing but still does these lookups.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.e1(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class);
        long tableNativePtr = table.getNativePtr();
        WithHeldSessionEntityColumnInfo columnInfo = (WithHeldSessionEntityColumnInfo) realm.E().h(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class);
        org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a different model type.
            object = (org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or one
            // written by an earlier insert into the same map, gets no second row.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object managed at this realm's path records its existing key in the cache and
            // gets no new row.
            if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.D4().g().getObjectKey());
                    continue;
                }
            }
            // Every other object gets a fresh row and all six columns written, with nulls set
            // explicitly as in insertOrUpdate.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$roomId = object.b();
            if (realmGet$roomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, objKey, realmGet$roomId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, objKey, false);
            }
            String realmGet$algorithm = object.E();
            if (realmGet$algorithm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.algorithmIndex, objKey, realmGet$algorithm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.algorithmIndex, objKey, false);
            }
            String realmGet$sessionId = object.l();
            if (realmGet$sessionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, objKey, realmGet$sessionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdIndex, objKey, false);
            }
            String realmGet$senderKey = object.s0();
            if (realmGet$senderKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderKeyIndex, objKey, realmGet$senderKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.senderKeyIndex, objKey, false);
            }
            String realmGet$codeString = object.P3();
            if (realmGet$codeString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeStringIndex, objKey, realmGet$codeString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeStringIndex, objKey, false);
            }
            String realmGet$reason = object.B0();
            if (realmGet$reason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonIndex, objKey, realmGet$reason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reasonIndex, objKey, false);
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth; for example depth 2
     * with maxDepth 1 gives null. Otherwise it fills an unmanaged WithHeldSessionEntity with the
     * six values, keeping one copy per source object in the cache.
     */
    public static org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity createDetachedCopy(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity unmanagedObject;
        // First visit: the new unmanaged object is cached with the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was first reached at depth 1 and is met again at depth 3, the cached
            // copy is returned as is. If it was cached at depth 3 and is now reached at depth 1,
            // the same object is reused, its recorded depth drops to 1 and its fields are filled
            // again.
            if (currentDepth >= cachedObject.a) {
                return (org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity) cachedObject.b;
            } else {
                unmanagedObject = (org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).D4().f();
        // The six values pass through the model's own setters on the unmanaged object, in schema
        // order.
        unmanagedObject.a(realmObject.b());
        unmanagedObject.G(realmObject.E());
        unmanagedObject.n(realmObject.l());
        unmanagedObject.u0(realmObject.s0());
        unmanagedObject.pa(realmObject.P3());
        unmanagedObject.c0(realmObject.B0());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.mb fails. Otherwise it lists the fields in schema
     * order, for example WithHeldSessionEntity = proxy[{roomId:r1},{algorithm:null},...], and
     * calls each getter twice when its value is non-null.
     */
    @Override
    public String toString() {
        if (!RealmObject.mb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WithHeldSessionEntity = proxy[");
        stringBuilder.append("{roomId:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{algorithm:");
        stringBuilder.append(E() != null ? E() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionId:");
        stringBuilder.append(l() != null ? l() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderKey:");
        stringBuilder.append(s0() != null ? s0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codeString:");
        stringBuilder.append(P3() != null ? P3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(B0() != null ? B0() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines path, table name and object key, the same three values equals compares, so objects
     * that are equal share a hash. The key is folded to 32 bits: 5 gives 5, while 4294967297 gives
     * 4294967297 ^ 1, whose low 32 bits are 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().t();
        long rowIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for another Y1_2 whose realm path, O() result, version ID of field e, table name
     * and object key all match; any mismatch, or a different class, returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Y1_2 aWithHeldSessionEntity = (Y1_2)o;

        String path = proxyState.f().getPath();
        String otherPath = aWithHeldSessionEntity.proxyState.f().getPath();
        // The ternary lets two null paths count as equal instead of throwing NullPointerException;
        // the table name check below does the same.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().O() != aWithHeldSessionEntity.proxyState.f().O()) return false;
        if (!proxyState.f().e.getVersionID().equals(aWithHeldSessionEntity.proxyState.f().e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().t();
        String otherTableName = aWithHeldSessionEntity.proxyState.g().getTable().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Keys are compared last, after realm and table agree, because a key alone does not
        // identify a row across tables or realms.
        if (proxyState.g().getObjectKey() != aWithHeldSessionEntity.proxyState.g().getObjectKey()) return false;

        return true;
    }
}
