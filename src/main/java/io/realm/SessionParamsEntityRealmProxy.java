/*
 * Maps a session-parameters model onto a six-column table keyed by the string sessionId, and gives
 * the model's managed proxy its field access. The nested column-info class looks up each column
 * key by name once, and every getter and setter then reads or writes through the proxyState row
 * with those keys. n8 fills columnInfo and proxyState lazily from the thread-local object context,
 * which newProxyInstance and copyOrUpdate fill with g(...) before constructing a proxy and follow
 * with a(). The static insert, insertOrUpdate and insertList methods write rows directly through
 * native table calls and record row keys in a caller's cache, while copy and update go through an
 * OsObjectBuilder. createDetachedCopy goes the other way, from a managed object to a new plain
 * one, and equals and hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SessionParamsEntityRealmProxy extends org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity
    implements RealmObjectProxy, SessionParamsEntityRealmProxyInterface {

    /**
     * Holds one column key per persisted field, each resolved by name from the SessionParamsEntity
     * object schema. The super(6) count matches the six addColumnDetails calls, so adding a field
     * means changing both, plus the copy in c.
     */
    static final class SessionParamsEntityColumnInfo extends ColumnInfo {
        long sessionIdIndex;
        long userIdIndex;
        long credentialsJsonIndex;
        long homeServerConnectionConfigJsonIndex;
        long isTokenValidIndex;
        long loginTypeIndex;

        SessionParamsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SessionParamsEntity");
            this.sessionIdIndex = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.credentialsJsonIndex = addColumnDetails("credentialsJson", "credentialsJson", objectSchemaInfo);
            this.homeServerConnectionConfigJsonIndex = addColumnDetails("homeServerConnectionConfigJson", "homeServerConnectionConfigJson", objectSchemaInfo);
            this.isTokenValidIndex = addColumnDetails("isTokenValid", "isTokenValid", objectSchemaInfo);
            this.loginTypeIndex = addColumnDetails("loginType", "loginType", objectSchemaInfo);
        }

        /**
         * Copies all six column keys from src to dst. Both arguments must really be
         * SessionParamsEntityColumnInfo, or the casts throw ClassCastException; a key missed here
         * would leave dst pointing at the old column.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SessionParamsEntityColumnInfo src = (SessionParamsEntityColumnInfo) rawSrc;
            final SessionParamsEntityColumnInfo dst = (SessionParamsEntityColumnInfo) rawDst;
            dst.sessionIdIndex = src.sessionIdIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.credentialsJsonIndex = src.credentialsJsonIndex;
            dst.homeServerConnectionConfigJsonIndex = src.homeServerConnectionConfigJsonIndex;
            dst.isTokenValidIndex = src.isTokenValidIndex;
            dst.loginTypeIndex = src.loginTypeIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until n8 runs, so the accessors below depend on n8 having been called first.
     */
    private SessionParamsEntityColumnInfo columnInfo;
    private ProxyState<org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity> proxyState;

    SessionParamsEntityRealmProxy() {
        proxyState.m();
    }

    @Override
    public void n8() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo  = (SessionParamsEntityColumnInfo) context.c();

        proxyState = new ProxyState<>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getSessionId() {
        // Each getter calls d() on the owning realm before reading the column from the row, in
        // that order.
        proxyState.f().d();
        return (java.lang.String) proxyState.g().getString(columnInfo.sessionIdIndex);
    }

    @Override
    public void setSessionId(String value) {
        // The primary key can only be set while the object is being constructed
        if (!proxyState.h()) {
            // Outside the construction phase this throws whatever value is passed. Inside it the
            // call does nothing, because the key is given when the row is created, by
            // createRowWithPrimaryKey or by the builder in copy.
            proxyState.f().d();
            throw new RealmException("Primary key field 'sessionId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getUserId() {
        proxyState.f().d();
        return (java.lang.String) proxyState.g().getString(columnInfo.userIdIndex);
    }

    @Override
    public void setUserId(String value) {
        // Two write paths. When proxyState.h() is true, the string goes through the table's O(...)
        // with the row's object key, but only if proxyState.d() is also true; otherwise the call
        // returns without writing. When h() is false, d() is called on the realm and the row's
        // setString is used.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                // This early return comes before the null check, so with h() true and d() false
                // even a null value is ignored rather than rejected.
                return;
            }
            Row row = proxyState.g();
            // Both paths reject null, in line with the non-nullable userId column.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.getTable().O(columnInfo.userIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        proxyState.g().setString(columnInfo.userIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getCredentialsJson() {
        proxyState.f().d();
        return (java.lang.String) proxyState.g().getString(columnInfo.credentialsJsonIndex);
    }

    @Override
    public void setCredentialsJson(String value) {
        // Same two-path write and null rules as setUserId, applied to the credentialsJson column.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'credentialsJson' to null.");
            }
            row.getTable().O(columnInfo.credentialsJsonIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'credentialsJson' to null.");
        }
        proxyState.g().setString(columnInfo.credentialsJsonIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getHomeServerConnectionConfigJson() {
        proxyState.f().d();
        return (java.lang.String) proxyState.g().getString(columnInfo.homeServerConnectionConfigJsonIndex);
    }

    @Override
    public void setHomeServerConnectionConfigJson(String value) {
        // Same two-path write and null rules as setUserId, applied to the
        // homeServerConnectionConfigJson column.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'homeServerConnectionConfigJson' to null.");
            }
            row.getTable().O(columnInfo.homeServerConnectionConfigJsonIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'homeServerConnectionConfigJson' to null.");
        }
        proxyState.g().setString(columnInfo.homeServerConnectionConfigJsonIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isTokenValid() {
        proxyState.f().d();
        return (boolean) proxyState.g().getBoolean(columnInfo.isTokenValidIndex);
    }

    @Override
    public void setIsTokenValid(boolean value) {
        // Same two paths as the string setters, but there is no null check because the value is a
        // primitive, and the table path calls I(...) instead of O(...).
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.getTable().I(columnInfo.isTokenValidIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().d();
        proxyState.g().setBoolean(columnInfo.isTokenValidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getLoginType() {
        proxyState.f().d();
        return (java.lang.String) proxyState.g().getString(columnInfo.loginTypeIndex);
    }

    @Override
    public void setLoginType(String value) {
        // Same two-path write and null rules as setUserId, applied to the loginType column.
        if (proxyState.h()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'loginType' to null.");
            }
            row.getTable().O(columnInfo.loginTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'loginType' to null.");
        }
        proxyState.g().setString(columnInfo.loginTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast,hiding,unchecked")
    public ProxyState<?> D4() {
        // Returns null on a proxy whose n8 has not yet run.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 6 matches the six c(...) calls below, and the 0 means no further properties of
        // another kind are declared. sessionId is the only property with its first flag set, and
        // it is the column this class uses as the primary key throughout.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SessionParamsEntity", false, 6, 0);
        builder.c("", "sessionId", RealmFieldType.STRING, true, false, true);
        builder.c("", "userId", RealmFieldType.STRING, false, false, true);
        builder.c("", "credentialsJson", RealmFieldType.STRING, false, false, true);
        builder.c("", "homeServerConnectionConfigJson", RealmFieldType.STRING, false, false, true);
        builder.c("", "isTokenValid", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "loginType", RealmFieldType.STRING, false, false, true);

        return builder.e();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SessionParamsEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SessionParamsEntityColumnInfo(schemaInfo);
    }

    /**
     * Adds a row for object and returns its row key. If object is already a proxy whose realm has
     * the same path as realm, and RealmObject.ib is false for it, nothing is written and its
     * existing key is returned.
     */
    public static long insert(Realm realm, org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)
                && ((RealmObjectProxy) object).D4().f() != null
                && ((RealmObjectProxy) object).D4().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).D4().g().getObjectKey();
        }
        Table table = realm.e1(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class);
        long tableNativePtr = table.getNativePtr();
        SessionParamsEntityColumnInfo columnInfo = (SessionParamsEntityColumnInfo) realm.E().h(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class);
        long pkColumnKey = columnInfo.sessionIdIndex;
        String primaryKeyValue = ((SessionParamsEntityRealmProxyInterface) object).getSessionId();
        // A null sessionId skips the lookup, so createRowWithPrimaryKey is called with null.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // When a row with this key already exists, Table.Q is called with the key; if it
            // returns, the fields below are written into that row.
            Table.Q(primaryKeyValue);
        }
        // The row key is cached before the fields are written, so the cache already holds this
        // object while its fields are being set.
        cache.put(object, rowIndex);
        String realmGet$userId = ((SessionParamsEntityRealmProxyInterface) object).getUserId();
        // A null string is skipped, leaving that column as it was, unlike insertOrUpdate, which
        // writes null. The boolean below has no such check and is always written.
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$credentialsJson = ((SessionParamsEntityRealmProxyInterface) object).getCredentialsJson();
        if (realmGet$credentialsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.credentialsJsonIndex, rowIndex, realmGet$credentialsJson, false);
        }
        String realmGet$homeServerConnectionConfigJson = ((SessionParamsEntityRealmProxyInterface) object).getHomeServerConnectionConfigJson();
        if (realmGet$homeServerConnectionConfigJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonIndex, rowIndex, realmGet$homeServerConnectionConfigJson, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTokenValidIndex, rowIndex, ((SessionParamsEntityRealmProxyInterface) object).isTokenValid(), false);
        String realmGet$loginType = ((SessionParamsEntityRealmProxyInterface) object).getLoginType();
        if (realmGet$loginType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginTypeIndex, rowIndex, realmGet$loginType, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but an existing row with the same sessionId is reused without calling Table.Q.
     * Every column is overwritten, with nativeSetNull for null strings. Example: a stored row has
     * userId "a" and the object's userId is null; after this call the row's userId is null.
     */
    public static long insertOrUpdate(Realm realm, org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)
                && ((RealmObjectProxy) object).D4().f() != null
                && ((RealmObjectProxy) object).D4().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).D4().g().getObjectKey();
        }
        Table table = realm.e1(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class);
        long tableNativePtr = table.getNativePtr();
        SessionParamsEntityColumnInfo columnInfo = (SessionParamsEntityColumnInfo) realm.E().h(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class);
        long pkColumnKey = columnInfo.sessionIdIndex;
        String primaryKeyValue = ((SessionParamsEntityRealmProxyInterface) object).getSessionId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$userId = ((SessionParamsEntityRealmProxyInterface) object).getUserId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$credentialsJson = ((SessionParamsEntityRealmProxyInterface) object).getCredentialsJson();
        if (realmGet$credentialsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.credentialsJsonIndex, rowIndex, realmGet$credentialsJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.credentialsJsonIndex, rowIndex, false);
        }
        String realmGet$homeServerConnectionConfigJson = ((SessionParamsEntityRealmProxyInterface) object).getHomeServerConnectionConfigJson();
        if (realmGet$homeServerConnectionConfigJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonIndex, rowIndex, realmGet$homeServerConnectionConfigJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeServerConnectionConfigJsonIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTokenValidIndex, rowIndex, ((SessionParamsEntityRealmProxyInterface) object).isTokenValid(), false);
        String realmGet$loginType = ((SessionParamsEntityRealmProxyInterface) object).getLoginType();
        if (realmGet$loginType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginTypeIndex, rowIndex, realmGet$loginType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loginTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's rules to each object from the iterator, but resolves the table,
     * native pointer and column info once before the loop. Nothing is returned, and the row keys
     * end up only in the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class);
        long tableNativePtr = table.getNativePtr();
        SessionParamsEntityColumnInfo columnInfo = (SessionParamsEntityColumnInfo) realm.E().h(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class);
        long pkColumnKey = columnInfo.sessionIdIndex;
        org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity object = null;
        while (objects.hasNext()) {
            object = (org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.ib(object)
                    && ((RealmObjectProxy) object).D4().f() != null
                    && ((RealmObjectProxy) object).D4().f().getPath().equals(realm.getPath())) {
                    // A proxy of a realm with the same path only has its existing key cached; its
                    // row is left unwritten.
                    cache.put(object, ((RealmObjectProxy) object).D4().g().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((SessionParamsEntityRealmProxyInterface) object).getSessionId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$userId = ((SessionParamsEntityRealmProxyInterface) object).getUserId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
                String realmGet$credentialsJson = ((SessionParamsEntityRealmProxyInterface) object).getCredentialsJson();
                if (realmGet$credentialsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.credentialsJsonIndex, rowIndex, realmGet$credentialsJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.credentialsJsonIndex, rowIndex, false);
                }
                String realmGet$homeServerConnectionConfigJson = ((SessionParamsEntityRealmProxyInterface) object).getHomeServerConnectionConfigJson();
                if (realmGet$homeServerConnectionConfigJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.homeServerConnectionConfigJsonIndex, rowIndex, realmGet$homeServerConnectionConfigJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.homeServerConnectionConfigJsonIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTokenValidIndex, rowIndex, ((SessionParamsEntityRealmProxyInterface) object).isTokenValid(), false);
                String realmGet$loginType = ((SessionParamsEntityRealmProxyInterface) object).getLoginType();
                if (realmGet$loginType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loginTypeIndex, rowIndex, realmGet$loginType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.loginTypeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with the realm, the row and this
     * class's column info just before construction, and a() is called on it right after.
     */
    static SessionParamsEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.E().h(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class), false, Collections.emptyList());
        SessionParamsEntityRealmProxy proxyObject = new SessionParamsEntityRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns a managed counterpart of object. A proxy owned by a realm with a different b throws,
     * and one owned by a realm with the same path is returned unchanged. After that, a cached
     * result from the same copy run is reused.
     */
    public static SessionParamsEntity copyOrUpdate(Realm realm, SessionParamsEntityColumnInfo columnInfo, SessionParamsEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object) && ((RealmObjectProxy) object).D4().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).D4().f();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SessionParamsEntity) cachedRealmObject;
        }

        SessionParamsEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update true, the row with the same sessionId is looked up. If it is found, a proxy
        // for that row is cached and update overwrites its fields. If it is missing, or update is
        // false, copy creates a new row.
        if (canUpdate) {
            Table table = realm.e1(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class);
            long objKey = table.j(columnInfo.sessionIdIndex, ((SessionParamsEntityRealmProxyInterface) object).getSessionId());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally makes a() run even if building the proxy throws, so the context
                // filled by g(...) is not carried into the next proxy built on this thread.
                try {
                    objectContext.g(realm, table.w(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new SessionParamsEntityRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all six fields of newObject into a new row through the builder, then wraps the row
     * that Z0() yields with newProxyInstance. The result is cached against newObject, so a later
     * reference to the same source in one run gets the same managed object.
     */
    public static SessionParamsEntity copy(Realm realm, SessionParamsEntityColumnInfo columnInfo, SessionParamsEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SessionParamsEntity) cachedRealmObject;
        }

        Table table = realm.e1(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.X0(columnInfo.sessionIdIndex, ((SessionParamsEntityRealmProxyInterface) newObject).getSessionId());
        builder.X0(columnInfo.userIdIndex, ((SessionParamsEntityRealmProxyInterface) newObject).getUserId());
        builder.X0(columnInfo.credentialsJsonIndex, ((SessionParamsEntityRealmProxyInterface) newObject).getCredentialsJson());
        builder.X0(columnInfo.homeServerConnectionConfigJsonIndex, ((SessionParamsEntityRealmProxyInterface) newObject).getHomeServerConnectionConfigJson());
        builder.O0(columnInfo.isTokenValidIndex, ((SessionParamsEntityRealmProxyInterface) newObject).isTokenValid());
        builder.X0(columnInfo.loginTypeIndex, ((SessionParamsEntityRealmProxyInterface) newObject).getLoginType());

        SessionParamsEntityRealmProxy managedCopy = newProxyInstance(realm, builder.Z0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static SessionParamsEntity createDetachedCopy(SessionParamsEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null input or when currentDepth is past maxDepth. For example, with
        // maxDepth 0, depth 0 is copied and depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SessionParamsEntity unmanagedObject;
        // The cache maps each managed object to its unmanaged copy and the smallest depth at which
        // that copy was made. A new entry is recorded before the fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new SessionParamsEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (SessionParamsEntity) cachedObject.b;
            } else {
                unmanagedObject = (SessionParamsEntity) cachedObject.b;
                // Example: cached at depth 2 and now reached at depth 1, the stored depth becomes
                // 1 and the fields below are copied again into the same object. If reached at
                // depth 3 instead, the branch above returns the cached copy at once.
                cachedObject.a = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).D4().f();
        SessionParamsEntityRealmProxyInterface unmanagedCopy = (SessionParamsEntityRealmProxyInterface) unmanagedObject;
        SessionParamsEntityRealmProxyInterface realmSource = (SessionParamsEntityRealmProxyInterface) realmObject;
        // The target is a plain SessionParamsEntity, so these calls reach the model's own setters
        // and not this proxy's checked ones, which is why setting sessionId does not throw here.
        unmanagedCopy.setSessionId(realmSource.getSessionId());
        unmanagedCopy.setUserId(realmSource.getUserId());
        unmanagedCopy.setCredentialsJson(realmSource.getCredentialsJson());
        unmanagedCopy.setHomeServerConnectionConfigJson(realmSource.getHomeServerConnectionConfigJson());
        unmanagedCopy.setIsTokenValid(realmSource.isTokenValid());
        unmanagedCopy.setLoginType(realmSource.getLoginType());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all six values of newObject through the builder's
     * b1(). sessionId is written too, and it is the same key copyOrUpdate used to find that row.
     * The existing proxy is returned, not a new one.
     */
    static SessionParamsEntity update(Realm realm, SessionParamsEntityColumnInfo columnInfo, SessionParamsEntity realmObject, SessionParamsEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
         Table table = realm.e1(org.gallarel.android.sdk.internal.auth.db.SessionParamsEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.X0(columnInfo.sessionIdIndex, ((SessionParamsEntityRealmProxyInterface) newObject).getSessionId());
        builder.X0(columnInfo.userIdIndex, ((SessionParamsEntityRealmProxyInterface) newObject).getUserId());
        builder.X0(columnInfo.credentialsJsonIndex, ((SessionParamsEntityRealmProxyInterface) newObject).getCredentialsJson());
        builder.X0(columnInfo.homeServerConnectionConfigJsonIndex, ((SessionParamsEntityRealmProxyInterface) newObject).getHomeServerConnectionConfigJson());
        builder.O0(columnInfo.isTokenValidIndex, ((SessionParamsEntityRealmProxyInterface) newObject).isTokenValid());
        builder.X0(columnInfo.loginTypeIndex, ((SessionParamsEntityRealmProxyInterface) newObject).getLoginType());
        builder.b1();
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.mb is false, a fixed text is returned before any getter runs. Otherwise
        // all six fields are listed, for example "SessionParamsEntity =
        // proxy[{sessionId:s1},{userId:u1},...]".
        if (!RealmObject.mb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SessionParamsEntity = proxy[");
        stringBuilder.append("{sessionId:");
        stringBuilder.append(getSessionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(getUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{credentialsJson:");
        stringBuilder.append(getCredentialsJson());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{homeServerConnectionConfigJson:");
        stringBuilder.append(getHomeServerConnectionConfigJson());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTokenValid:");
        stringBuilder.append(isTokenValid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginType:");
        stringBuilder.append(getLoginType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the table name from t() and the object key in the 17/31 scheme.
        // These three items are all compared by equals, so equal proxies get equal hashes.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().t();
        long rowIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key by XOR with its upper half before the int cast. Key 5 adds 5, while
        // key 2^32 gives 2^32+1, which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means only proxies of exactly this class can be equal, never a plain
        // SessionParamsEntity.
        if (o == null || getClass() != o.getClass()) return false;

        SessionParamsEntityRealmProxy aSessionParamsEntity = (SessionParamsEntityRealmProxy)o;

        BaseRealm currentRealm = proxyState.f();
        BaseRealm otherRealm = aSessionParamsEntity.proxyState.f();
        String path1 = currentRealm.getPath();
        String path2 = otherRealm.getPath();
        // A null-safe path comparison, so two realms without paths still count as equal at this
        // step.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // The realms must also match on O() and on the version ID of e. The same row read from
        // realms at different version IDs therefore compares unequal.
        if (currentRealm.O() != otherRealm.O()) return false;
        if (!currentRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().t();
        String otherTableName = aSessionParamsEntity.proxyState.g().getTable().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only after realm and table agree is equality decided by the object key.
        if (proxyState.g().getObjectKey() != aSessionParamsEntity.proxyState.g().getObjectKey()) return false;

        return true;
    }
}
