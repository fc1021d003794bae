/*
 * Maps PollHistoryStatusEntity onto a Realm table of six columns: roomId (the primary key column),
 * two nullable long timestamps, two nullable event id strings and a boolean. The nested a_2 holds
 * the column keys, and the proxy holds its ProxyState in i and its column keys in h. n8 fills both
 * from the thread-local context BaseRealm.k, and the getters and setters then read and write the
 * backing row through that state. The static methods build the table schema, copy objects in (Fb,
 * Eb, Ob), insert them directly through native table calls (Kb, Lb, Mb) and make detached copies
 * (Hb).
 */
package io.realm;

import io.realm.exceptions.RealmException;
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

import org.gallarel.android.sdk.internal.database.model.PollHistoryStatusEntity;

public class E2_2 extends PollHistoryStatusEntity
            implements RealmObjectProxy, F2_2 {

    /**
     * Column keys for the six persisted fields, one long each, in schema order: e roomId, f
     * currentTimestampTargetBackwardMs, g oldestTimestampTargetReachedMs, h oldestEventIdReached,
     * i mostRecentEventIdReached, j isEndOfPollsBackward.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        a_2(OsSchemaInfo schemaInfo) {
            // The 6 passed to the superclass matches the six columns looked up below.
            super(6);
            // Each key is found by its field name in the schema entry named
            // "PollHistoryStatusEntity", so these names must match the ones Ib registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PollHistoryStatusEntity");
            this.e = b("roomId", "roomId", objectSchemaInfo);
            this.f = b("currentTimestampTargetBackwardMs", "currentTimestampTargetBackwardMs", objectSchemaInfo);
            this.g = b("oldestTimestampTargetReachedMs", "oldestTimestampTargetReachedMs", objectSchemaInfo);
            this.h = b("oldestEventIdReached", "oldestEventIdReached", objectSchemaInfo);
            this.i = b("mostRecentEventIdReached", "mostRecentEventIdReached", objectSchemaInfo);
            this.j = b("isEndOfPollsBackward", "isEndOfPollsBackward", objectSchemaInfo);
        }

        /**
         * Copies all six column keys from the first argument into the second; both must be a_2
         * instances or the casts throw ClassCastException.
         */
        @Override
        protected final void c(ColumnInfo columnInfo, ColumnInfo c) {
            a_2 src = (a_2) columnInfo;
            a_2 dst = (a_2) c;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * Column keys taken from the context in n8; every accessor indexes the row with them.
     */
    private a_2 h;
    /**
     * Per-instance proxy state, null until n8 runs; n8 uses that null as its "not yet set up"
     * test.
     */
    private ProxyState<PollHistoryStatusEntity> i;

    E2_2() {
        i.m();
    }

    /**
     * Sets up the proxy once: a second call returns at the null check, so state given by a later
     * context is ignored.
     */
    @Override
    public void n8() {
        if (i != null) {
            return;
        }
        // The context is thread-local and is filled by objectContext.g(...) in Nb and Fb just
        // before they construct a proxy and cleared by a() right after, so this must run while it
        // is still filled.
        BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        h = (a_2) context.c();
        i = new ProxyState<>(this);
        i.o(context.e());
        i.p(context.f());
        i.l(context.b());
        i.n(context.d());
    }

    /**
     * Every getter first calls d() on the realm from i.f(), then reads its column from the row
     * i.g() with the key from h.
     */
    @SuppressWarnings("cast")
    @Override
    public String b() {
        i.f().d();
        return (java.lang.String) i.g().getString(h.e);
    }

    @SuppressWarnings("cast")
    @Override
    public Long m1() {
        i.f().d();
        // The long columns are nullable, so the null check must come before getLong; it keeps a
        // null from being returned as a number.
        if (i.g().isNull(h.f)) {
            return null;
        }
        return (java.lang.Long) i.g().getLong(h.f);
    }

    @SuppressWarnings("cast")
    @Override
    public Long L2() {
        i.f().d();
        if (i.g().isNull(h.g)) {
            return null;
        }
        return (java.lang.Long) i.g().getLong(h.g);
    }

    @SuppressWarnings("cast")
    @Override
    public String I3() {
        i.f().d();
        return (java.lang.String) i.g().getString(h.h);
    }

    @SuppressWarnings("cast")
    @Override
    public String Q8() {
        i.f().d();
        return (java.lang.String) i.g().getString(h.i);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean Y1() {
        i.f().d();
        return (boolean) i.g().getBoolean(h.j);
    }

    /**
     * Setter for roomId: when i.h() is false it calls d() and always throws, and when it is true
     * it does nothing, so the primary key of a proxy row is never changed here.
     */
    @Override
    public void a(String value) {
        if (!i.h()) {
            i.f().d();
            // Primary Key
            throw new RealmException("Primary key field 'roomId' cannot be changed after object was created.");
        }
    }

    /**
     * Each setter has two paths: when i.h() is true it writes through the table using the row's
     * object key, or does nothing at all if i.d() is false; otherwise it calls d() and writes
     * straight to the row.
     */
    @Override
    public void O9(Long value) {
        if (i.h()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            // A null value becomes an explicit null in the column (N or setNull) instead of being
            // skipped, so an earlier value is cleared.
            if (value == null) {
                row.getTable().N(h.f, row.getObjectKey(), true);
            } else {
                row.getTable().M(h.f, row.getObjectKey(), value, true);
            }
            return;
        }
        i.f().d();
        if (value == null) {
            i.g().setNull(h.f);
        } else {
            i.g().setLong(h.f, value);
        }
    }

    @Override
    public void B7(Long value) {
        if (i.h()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            if (value == null) {
                row.getTable().N(h.g, row.getObjectKey(), true);
            } else {
                row.getTable().M(h.g, row.getObjectKey(), value, true);
            }
            return;
        }
        i.f().d();
        if (value == null) {
            i.g().setNull(h.g);
        } else {
            i.g().setLong(h.g, value);
        }
    }

    @Override
    public void x3(String value) {
        if (i.h()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            if (value == null) {
                row.getTable().N(h.h, row.getObjectKey(), true);
            } else {
                row.getTable().O(h.h, row.getObjectKey(), value, true);
            }
            return;
        }
        i.f().d();
        if (value == null) {
            i.g().setNull(h.h);
        } else {
            i.g().setString(h.h, value);
        }
    }

    @Override
    public void D7(String value) {
        if (i.h()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            if (value == null) {
                row.getTable().N(h.i, row.getObjectKey(), true);
            } else {
                row.getTable().O(h.i, row.getObjectKey(), value, true);
            }
            return;
        }
        i.f().d();
        if (value == null) {
            i.g().setNull(h.i);
        } else {
            i.g().setString(h.i, value);
        }
    }

    /**
     * The boolean column cannot hold null, so unlike the other setters there is no null branch.
     */
    @Override
    public void M4(boolean value) {
        if (i.h()) {
            if (!i.d()) {
                return;
            }
            Row row = i.g();
            row.getTable().I(h.j, row.getObjectKey(), value, true);
            return;
        }
        i.f().d();
        i.g().setBoolean(h.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> D4() {
        return (ProxyState) i;
    }

    /**
     * Returns the schema entry built once by Ib when the class is initialised.
     */
    public static OsObjectSchemaInfo Jb() {
        return j;
    }

    @SuppressWarnings("unused")
    private static final OsObjectSchemaInfo j = Ib();

    /**
     * Builds the table schema: six properties, matching the six keys a_2 looks up, with the first
     * boolean flag set only on roomId, the column the other methods use as the primary key.
     */
    private static OsObjectSchemaInfo Ib() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PollHistoryStatusEntity", false, 6, 0);
        builder.c("", "roomId", RealmFieldType.STRING, true, false, true);
        builder.c("", "currentTimestampTargetBackwardMs", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "oldestTimestampTargetReachedMs", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "oldestEventIdReached", RealmFieldType.STRING, false, false, false);
        builder.c("", "mostRecentEventIdReached", RealmFieldType.STRING, false, false, false);
        builder.c("", "isEndOfPollsBackward", RealmFieldType.BOOLEAN, false, false, true);
        return builder.e();
    }

    public static a_2 Gb(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy, filling the thread-local context with the realm, row
     * and this class's column info just before construction and clearing it with a() right after.
     */
    static E2_2 Nb(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.E().h(PollHistoryStatusEntity.class), false, Collections.<String>emptyList());
        E2_2 proxy = new E2_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns a managed object for the given one: the object itself if it is already a proxy in a
     * realm with the same path, a proxy cached for it earlier in the same copy, an existing row
     * overwritten through Ob when update is true and a row with the same roomId exists, or else a
     * new row from Eb.
     */
    public static PollHistoryStatusEntity Fb(Realm realm, a_2 columnInfo, PollHistoryStatusEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.D4().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.D4().f();
                // A proxy from a realm whose b field differs is rejected before the path is
                // compared, even when both realms use the same file.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps source objects to proxies already made during this copy, so one source
        // object is never copied twice.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (PollHistoryStatusEntity) cachedRealmObject;
        }

        PollHistoryStatusEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e1(PollHistoryStatusEntity.class);
            long pkColumnKey = columnInfo.e;
            String value = ((F2_2) object).b();
            // A result of -1 means no row has this roomId; canUpdate then falls back to false and
            // the object is inserted as new, even though update was requested.
            long objKey = table.j(pkColumnKey, value);
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.w(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new E2_2();
                    // The proxy is cached before Ob fills it, so the cache already holds this
                    // source object when Ob reads its fields.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing the context in finally keeps a failed lookup or construction from
                    // leaving this row's state behind for the next proxy built on this thread.
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? Ob(realm, columnInfo, realmObject, object, cache, flags) : Eb(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all six values of newObject and returns a proxy for it, or the
     * cached proxy if this object was already copied.
     */
    public static PollHistoryStatusEntity Eb(Realm realm, a_2 columnInfo, PollHistoryStatusEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PollHistoryStatusEntity) cachedRealmObject;
        }

        // The builder collects one value per column key; Z0 below turns them into a row of the
        // PollHistoryStatusEntity table.
        OsObjectBuilder builder = new OsObjectBuilder(realm.e1(PollHistoryStatusEntity.class), flags);
        builder.X0(columnInfo.e, ((F2_2) newObject).b());
        builder.S0(columnInfo.f, ((F2_2) newObject).m1());
        builder.S0(columnInfo.g, ((F2_2) newObject).L2());
        builder.X0(columnInfo.h, ((F2_2) newObject).I3());
        builder.X0(columnInfo.i, ((F2_2) newObject).Q8());
        builder.O0(columnInfo.j, ((F2_2) newObject).Y1());

        // Create the row and cache its proxy.
        E2_2 realmObject = Nb(realm, builder.Z0());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Collects all six values of newObject, primary key included, in a builder and applies them
     * with b1(); realmObject is returned unchanged as the result.
     */
    static PollHistoryStatusEntity Ob(Realm realm, a_2 columnInfo, PollHistoryStatusEntity realmObject, PollHistoryStatusEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.e1(PollHistoryStatusEntity.class), flags);
        builder.X0(columnInfo.e, ((F2_2) newObject).b());
        builder.S0(columnInfo.f, ((F2_2) newObject).m1());
        builder.S0(columnInfo.g, ((F2_2) newObject).L2());
        builder.X0(columnInfo.h, ((F2_2) newObject).I3());
        builder.X0(columnInfo.i, ((F2_2) newObject).Q8());
        builder.O0(columnInfo.j, ((F2_2) newObject).Y1());
        builder.b1();
        return realmObject;
    }

    /**
     * Inserts one object by native calls and returns its object key, or the existing key if the
     * object is already a proxy of a realm with this path.
     */
    public static long Kb(Realm realm, PollHistoryStatusEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                return proxy.D4().g().getObjectKey();
            }
        }
        Table table = realm.e1(PollHistoryStatusEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.E().h(PollHistoryStatusEntity.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.b();
        long objKey;
        // A null roomId is never searched for; -1 is used directly, so a new row is created with a
        // null primary key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            // The new row starts empty, so the null-value checks below simply skip writing those
            // columns.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // When a row with this roomId already exists it is not reused; the key value is passed
            // to Table.Q and the found key is kept.
            Table.Q(primaryKeyValue);
        }
        // The cache records source object to object key, so a caller that gets the same object
        // again can reuse the key.
        cache.put(object, objKey);
        Long currentTimestampTargetBackwardMs = object.m1();
        if (currentTimestampTargetBackwardMs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, currentTimestampTargetBackwardMs.longValue(), false);
        }
        Long oldestTimestampTargetReachedMs = object.L2();
        if (oldestTimestampTargetReachedMs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, oldestTimestampTargetReachedMs.longValue(), false);
        }
        String oldestEventIdReached = object.I3();
        if (oldestEventIdReached != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, oldestEventIdReached, false);
        }
        String mostRecentEventIdReached = object.Q8();
        if (mostRecentEventIdReached != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, mostRecentEventIdReached, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objKey, object.Y1(), false);
        return objKey;
    }

    /**
     * Works like Kb, but a row that already has this roomId is reused and every column is
     * rewritten, with an explicit null for each null value, so stale values in that row are
     * cleared.
     */
    public static long Lb(Realm realm, PollHistoryStatusEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                return proxy.D4().g().getObjectKey();
            }
        }
        Table table = realm.e1(PollHistoryStatusEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.E().h(PollHistoryStatusEntity.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.b();
        long foundKey;
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        // Example: roomId "r1" found at key 7 gives objKey 7 and its columns are overwritten; if
        // it is not found, a new row is created for "r1".
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        cache.put(object, objKey);
        Long currentTimestampTargetBackwardMs = object.m1();
        if (currentTimestampTargetBackwardMs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, currentTimestampTargetBackwardMs.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Long oldestTimestampTargetReachedMs = object.L2();
        if (oldestTimestampTargetReachedMs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, oldestTimestampTargetReachedMs.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String oldestEventIdReached = object.I3();
        if (oldestEventIdReached != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, oldestEventIdReached, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String mostRecentEventIdReached = object.Q8();
        if (mostRecentEventIdReached != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, mostRecentEventIdReached, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objKey, object.Y1(), false);
        return objKey;
    }

    /**
     * Inserts or updates every object the iterator yields, in the same way as Lb, but records keys
     * only in the cache and returns nothing.
     */
    public static void Mb(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(PollHistoryStatusEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.E().h(PollHistoryStatusEntity.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            PollHistoryStatusEntity object = (PollHistoryStatusEntity) objects.next();
            // An object already in the cache was written earlier in this pass and is skipped, so
            // repeats in the iterator are written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy of a realm with this path is not copied; its own object key is recorded
                // instead.
                if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.D4().g().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.b();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            // A found row is reused without the Table.Q call made in Kb, so existing roomIds are
            // updated rather than handed on.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            Long currentTimestampTargetBackwardMs = object.m1();
            if (currentTimestampTargetBackwardMs != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, currentTimestampTargetBackwardMs.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            Long oldestTimestampTargetReachedMs = object.L2();
            if (oldestTimestampTargetReachedMs != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, oldestTimestampTargetReachedMs.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            String oldestEventIdReached = object.I3();
            if (oldestEventIdReached != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, oldestEventIdReached, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            String mostRecentEventIdReached = object.Q8();
            if (mostRecentEventIdReached != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, mostRecentEventIdReached, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objKey, object.Y1(), false);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, returning null for a null object or once
     * currentDepth exceeds maxDepth.
     */
    public static PollHistoryStatusEntity Hb(PollHistoryStatusEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PollHistoryStatusEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PollHistoryStatusEntity();
            // The cache entry stores the depth at which the copy was made along with the copy
            // itself.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth.
            if (currentDepth >= cachedObject.a) {
                // Example: a copy cached at depth 2 met again at depth 3 is returned as is, while
                // meeting it at depth 1 refills it and lowers the stored depth to 1.
                return (PollHistoryStatusEntity) cachedObject.b;
            }
            unmanagedObject = (PollHistoryStatusEntity) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).D4().f();
        // All six values are copied through the setters of the unmanaged copy, roomId included,
        // since that copy has no row behind it.
        unmanagedObject.a(realmObject.b());
        unmanagedObject.O9(realmObject.m1());
        unmanagedObject.B7(realmObject.L2());
        unmanagedObject.x3(realmObject.I3());
        unmanagedObject.D7(realmObject.Q8());
        unmanagedObject.M4(realmObject.Y1());
        return unmanagedObject;
    }

    /**
     * Gives "Invalid object" when RealmObject.mb is false for this proxy; otherwise for example
     * "PollHistoryStatusEntity =
     * proxy[{roomId:r1},{currentTimestampTargetBackwardMs:null},...,{isEndOfPollsBackward:false}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.mb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PollHistoryStatusEntity = proxy[");
        stringBuilder.append("{roomId:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentTimestampTargetBackwardMs:");
        stringBuilder.append(m1() != null ? m1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldestTimestampTargetReachedMs:");
        stringBuilder.append(L2() != null ? L2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldestEventIdReached:");
        stringBuilder.append(I3() != null ? I3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mostRecentEventIdReached:");
        stringBuilder.append(Q8() != null ? Q8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEndOfPollsBackward:");
        stringBuilder.append(Y1());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, the table name and the row's object key, the values equals also
     * compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = i.f().getPath();
        String tableName = i.g().getTable().t();
        long rowIndex = i.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by XOR-ing its high and low 32 bits; for key 5 this
        // gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, O() value, version ID, table
     * name and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        E2_2 aPollHistoryStatusEntity = (E2_2)o;

        BaseRealm realm = i.f();
        BaseRealm otherRealm = aPollHistoryStatusEntity.i.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.O() != otherRealm.O()) return false;
        // Proxies for the same row but at different version IDs are not equal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = i.g().getTable().t();
        String otherTableName = aPollHistoryStatusEntity.i.g().getTable().t();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (i.g().getObjectKey() != aPollHistoryStatusEntity.i.g().getObjectKey()) return false;

        return true;
    }
}
