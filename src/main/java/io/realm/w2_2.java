/*
 * Maps IgnoredUserEntity objects onto a realm table with one string column, userId. Static methods
 * build that table's schema, copy or insert plain objects into a realm, and make detached copies.
 * Each of them takes a caller's identity map, and a source object already in that map is not
 * copied or inserted again. createProxy fills the context held by BaseRealm.k before it builds a
 * managed instance, and n8 reads the column info and proxy state back out of that same context.
 * The accessors c and d then go through that proxy state, and equals and hashCode compare realm
 * path, table name and object key.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class w2_2 extends IgnoredUserEntity implements RealmObjectProxy, x2_2 {
   /**
    * Built once when the class loads, so every getSchemaInfo call returns this same instance.
    */
   private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
   /**
    * Assigned only in n8, together with proxyState, from the context held by BaseRealm.k.
    */
   private w2_2.a_2 columnInfo;
   private ProxyState<IgnoredUserEntity> proxyState;

   w2_2() {
      // This constructor never assigns proxyState, so the state must already exist when this line
      // runs; n8 is the only method here that creates it.
      this.proxyState.m();
   }

   static w2_2 createProxy(BaseRealm realm, Row row) {
      BaseRealm.RealmObjectContext context = BaseRealm.k.get();
      // The context is filled before the constructor runs, so that n8 can read the realm, row and
      // column info from it; a is called only once the proxy exists.
      context.g(realm, row, realm.E().h(IgnoredUserEntity.class), false, Collections.emptyList());
      w2_2 proxy = new w2_2();
      context.a();
      return proxy;
   }

   public static IgnoredUserEntity copy(Realm realm, w2_2.a_2 columnInfo, IgnoredUserEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      // A source object that is already in the map yields its earlier proxy, so copying the same
      // object twice in one call creates only one row.
      RealmObjectProxy cachedProxy = cache.get(object);
      if (cachedProxy != null) {
         return (IgnoredUserEntity)cachedProxy;
      } else {
         OsObjectBuilder builder = new OsObjectBuilder(realm.e1(IgnoredUserEntity.class), flags);
         // userId is the only column, so this one value is all that is copied before Z0 supplies
         // the row for the new proxy.
         builder.X0(columnInfo.userIdColumn, object.d());
         w2_2 proxy = createProxy(realm, builder.Z0());
         // The new proxy is stored under the source object so that later lookups in the same call
         // reuse it.
         cache.put(object, proxy);
         return proxy;
      }
   }

   public static IgnoredUserEntity copyOrUpdate(Realm realm, w2_2.a_2 columnInfo, IgnoredUserEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      IgnoredUserEntity cachedObject;
      // Only a proxy for which ib returns false is checked against this realm; any other object
      // goes on to the copy path below.
      if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
         RealmObjectProxy proxy = (RealmObjectProxy)object;
         if (proxy.D4().f() != null) {
            BaseRealm otherRealm = proxy.D4().f();
            // The b fields of both realms must match, or the copy stops with an exception before
            // anything is written.
            if (otherRealm.b != realm.b) {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // An object already managed by a realm with the same path is returned as it is,
            // without a new row.
            if (otherRealm.getPath().equals(realm.getPath())) {
               return object;
            }
         }
      }

      BaseRealm.RealmObjectContext context = BaseRealm.k.get();
      RealmObjectProxy cachedProxy = cache.get(object);
      if (cachedProxy != null) {
         cachedObject = (IgnoredUserEntity)cachedProxy;
      } else {
         cachedObject = null;
      }

      IgnoredUserEntity result;
      if (cachedObject == null) {
         result = copy(realm, columnInfo, object, update, cache, flags);
      } else {
         result = cachedObject;
      }

      return result;
   }

   public static w2_2.a_2 createColumnInfo(OsSchemaInfo info) {
      return new w2_2.a_2(info);
   }

   public static IgnoredUserEntity createDetachedCopy(IgnoredUserEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
      // Returns null when the depth limit is passed or the input is null; for example,
      // currentDepth 3 with maxDepth 2 gives null.
      if (currentDepth <= maxDepth && realmObject != null) {
         RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
         IgnoredUserEntity unmanagedObject;
         if (cachedObject == null) {
            unmanagedObject = new IgnoredUserEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
         } else {
            // A copy cached at depth 2 is returned as it is for currentDepth 2 or 3. At
            // currentDepth 1 it is refilled and its depth is lowered to 1.
            if (currentDepth >= cachedObject.a) {
               return (IgnoredUserEntity)cachedObject.b;
            }

            unmanagedObject = (IgnoredUserEntity)cachedObject.b;
            cachedObject.a = currentDepth;
         }

         Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).D4().f();
         // Only userId is copied, so the unmanaged copy shares no state with the managed object.
         unmanagedObject.c(realmObject.d());
         return unmanagedObject;
      } else {
         return null;
      }
   }

   private static OsObjectSchemaInfo buildSchemaInfo() {
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IgnoredUserEntity", false, 1, 0);
      builder.c("", "userId", RealmFieldType.STRING, false, false, true);
      return builder.e();
   }

   public static OsObjectSchemaInfo getSchemaInfo() {
      return schemaInfo;
   }

   public static long insert(Realm realm, IgnoredUserEntity object, Map<RealmModel, Long> cache) {
      // An object already managed by a realm with the same path gets its existing object key back,
      // and no new row is created.
      if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
         RealmObjectProxy proxy = (RealmObjectProxy)object;
         if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
            return proxy.D4().g().getObjectKey();
         }
      }

      Table table = realm.e1(IgnoredUserEntity.class);
      long tableNativePtr = table.getNativePtr();
      w2_2.a_2 columnInfo = (w2_2.a_2)realm.E().h(IgnoredUserEntity.class);
      long objectKey = OsObject.createRow(table);
      // The new key is cached before the column is written, so other callers can map this object
      // to its row.
      cache.put(object, objectKey);
      String userId = object.d();
      // A null userId leaves the new row's column untouched here.
      if (userId != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.userIdColumn, objectKey, userId, false);
      }

      return objectKey;
   }

   public static long insertOrUpdate(Realm realm, IgnoredUserEntity object, Map<RealmModel, Long> cache) {
      if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
         RealmObjectProxy proxy = (RealmObjectProxy)object;
         if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
            return proxy.D4().g().getObjectKey();
         }
      }

      Table table = realm.e1(IgnoredUserEntity.class);
      long tableNativePtr = table.getNativePtr();
      w2_2.a_2 columnInfo = (w2_2.a_2)realm.E().h(IgnoredUserEntity.class);
      long objectKey = OsObject.createRow(table);
      cache.put(object, objectKey);
      String userId = object.d();
      // Unlike insert, a null userId is written explicitly as null.
      if (userId != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.userIdColumn, objectKey, userId, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumn, objectKey, false);
      }

      return objectKey;
   }

   public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
      Table table = realm.e1(IgnoredUserEntity.class);
      long tableNativePtr = table.getNativePtr();
      w2_2.a_2 columnInfo = (w2_2.a_2)realm.E().h(IgnoredUserEntity.class);

      while(objects.hasNext()) {
         IgnoredUserEntity object = (IgnoredUserEntity)objects.next();
         // An object already in the map is skipped, so duplicates in the iterator create only one
         // row.
         if (!cache.containsKey(object)) {
            if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
               RealmObjectProxy proxy = (RealmObjectProxy)object;
               if (proxy.D4().f() != null && proxy.D4().f().getPath().equals(realm.getPath())) {
                  // A proxy from a realm with the same path is mapped to its existing key, and no
                  // row is created for it.
                  cache.put(object, proxy.D4().g().getObjectKey());
                  continue;
               }
            }

            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            String userId = object.d();
            if (userId != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.userIdColumn, objectKey, userId, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumn, objectKey, false);
            }
         }
      }

   }

   @Override
   public ProxyState<?> D4() {
      return this.proxyState;
   }

   @Override
   public void c(String value) {
      // The first branch applies when proxyState.h() is true. If d() is false there, the method
      // returns before the null check, so even a null value is ignored silently.
      if (this.proxyState.h()) {
         if (!this.proxyState.d()) {
            return;
         }

         Row row = this.proxyState.g();
         if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
         }

         // The write goes through the row's table with the object key, not through the row's own
         // setter as in the other branch.
         row.getTable().O(this.columnInfo.userIdColumn, row.getObjectKey(), value, true);
      } else {
         this.proxyState.f().d();
         if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
         }

         this.proxyState.g().setString(this.columnInfo.userIdColumn, value);
      }

   }

   @Override
   public String d() {
      // f().d() is always called before the row is read.
      this.proxyState.f().d();
      return this.proxyState.g().getString(this.columnInfo.userIdColumn);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         w2_2 other = (w2_2)o;
         BaseRealm realm = this.proxyState.f();
         BaseRealm otherRealm = other.proxyState.f();
         String value = realm.getPath();
         String otherValue = otherRealm.getPath();
         if (value != null) {
            if (!value.equals(otherValue)) {
               return false;
            }
         } else if (otherValue != null) {
            return false;
         }

         if (realm.O() != otherRealm.O()) {
            return false;
         } else if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
         } else {
            value = this.proxyState.g().getTable().t();
            otherValue = other.proxyState.g().getTable().t();
            if (value != null) {
               if (!value.equals(otherValue)) {
                  return false;
               }
            } else if (otherValue != null) {
               return false;
            }

            // Two proxies are equal only if path, O(), version ID and table name all match and
            // both point at the same object key.
            return this.proxyState.g().getObjectKey() == other.proxyState.g().getObjectKey();
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      String path = this.proxyState.f().getPath();
      String tableName = this.proxyState.g().getTable().t();
      long objectKey = this.proxyState.g().getObjectKey();
      int keyHash = 0;
      int pathHash;
      if (path != null) {
         pathHash = path.hashCode();
      } else {
         pathHash = 0;
      }

      int tableHash;
      if (tableName != null) {
         tableHash = tableName.hashCode();
      } else {
         tableHash = 0;
      }

      // The high and low 32 bits of the key are folded together; a key of 5 gives 5.
      keyHash = (int)(objectKey ^ objectKey >>> 32);
      // With a null path and null table name and a key of 5, this gives (527*31+0)*31+5 = 506452.
      return ((pathHash + 527) * 31 + tableHash) * 31 + keyHash;
   }

   @Override
   public void n8() {
      // Runs its body only once per instance, as the later calls find proxyState already set.
      if (this.proxyState == null) {
         BaseRealm.RealmObjectContext context = BaseRealm.k.get();
         this.columnInfo = (w2_2.a_2)context.c();
         this.proxyState = new ProxyState<>(this);
         this.proxyState.o(context.e());
         this.proxyState.p(context.f());
         this.proxyState.l(context.b());
         this.proxyState.n(context.d());
      }

   }

   @Override
   public String toString() {
      if (!RealmObject.mb(this)) {
         // When mb returns false, userId is not read at all, and only this fixed text is returned.
         return "Invalid object";
      } else {
         StringBuilder builder = new StringBuilder();
         // For a userId of abc, the result is IgnoredUserEntity = proxy[{userId:abc}].
         builder.append("IgnoredUserEntity = proxy[");
         builder.append("{userId:");
         builder.append(this.d());
         builder.append("}");
         builder.append("]");
         return builder.toString();
      }
   }

   /**
    * Holds the column key of userId in the IgnoredUserEntity table, looked up by name from the
    * schema.
    */
   static final class a_2 extends ColumnInfo {
      long userIdColumn;

      a_2(OsSchemaInfo info) {
         // The 1 matches the single column, userId, that this class tracks.
         super(1);
         OsObjectSchemaInfo objectSchemaInfo = info.b("IgnoredUserEntity");
         this.userIdColumn = this.b("userId", "userId", objectSchemaInfo);
      }

      @Override
      protected final void c(ColumnInfo source, ColumnInfo destination) {
         w2_2.a_2 sourceInfo = (w2_2.a_2)source;
         w2_2.a_2 destinationInfo = (w2_2.a_2)destination;
         // Only the column key is copied, since it is the one field this class adds to ColumnInfo.
         destinationInfo.userIdColumn = sourceInfo.userIdColumn;
      }
   }
}
