/*
 * Realm proxy for KeyRequestReplyEntity, holding three nullable string columns: senderId,
 * fromDevice and eventJson. tb and sb copy a plain object into a Realm and return a proxy; yb, zb
 * and Ab insert rows through native table calls; vb detaches a managed object into a new plain
 * one. Each proxy reads and writes its row through the ProxyState in f and the column keys in e.
 * n8 fills both from the thread-local object context, which Bb sets before constructing a proxy
 * and clears afterwards. Equality and hashing use the realm path, the table name and the object
 * key.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity;

public class E1_2 extends KeyRequestReplyEntity implements io.realm.internal.RealmObjectProxy, F1_2 {
  /**
   * Built once when the class loads, by wb, and handed out by xb.
   */
  private static final OsObjectSchemaInfo g = wb();

  /**
   * Column keys for this proxy's Realm; n8 assigns them from the object context.
   */
  private E1_2.a_2 e;
  /**
   * State holding the proxy's realm and row; stays null until n8 runs, and every accessor below
   * dereferences it.
   */
  private ProxyState<KeyRequestReplyEntity> f;

  E1_2() {
    this.f.m();
  }

  /**
   * Bulk insert. Each object gets at most one row, because the cache is checked first and filled
   * before the columns are written. Unlike yb, this path writes null into a column whose value is
   * null.
   */
  public static void Ab(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
    Table table = realm.e1(KeyRequestReplyEntity.class);
    long tableNativePtr = table.getNativePtr();
    E1_2.a_2 columnInfo = (E1_2.a_2)realm.E().h(KeyRequestReplyEntity.class);
    while (object.hasNext()) {
      io.realm.internal.RealmObjectProxy objectProxy;
      KeyRequestReplyEntity keyRequestReplyEntity = (KeyRequestReplyEntity)object.next();
      // Duplicates in the iterator, or objects already inserted by an earlier call sharing this
      // map, are skipped.
      if (cache.containsKey(keyRequestReplyEntity))
        continue;
      // An object that already lives in a Realm with this same path is not copied again; its
      // existing object key is recorded instead.
      if (keyRequestReplyEntity instanceof io.realm.internal.RealmObjectProxy && !RealmObject.ib(keyRequestReplyEntity) && (objectProxy = (io.realm.internal.RealmObjectProxy)keyRequestReplyEntity).D4().f() != null && (objectProxy.D4().f()).getPath().equals(realm.getPath())) {
        cache.put(keyRequestReplyEntity, objectProxy.D4().g().getObjectKey());
        continue;
      }
      // The new key is cached before the column writes, so a later occurrence of the same object
      // reuses this row.
      long objKey = OsObject.createRow(table);
      cache.put(keyRequestReplyEntity, objKey);
      // h7, v6 and s6 supply the values for columns e (senderId), f (fromDevice) and g
      // (eventJson), in the same order that a_2 resolves them.
      String realmGet$senderId = keyRequestReplyEntity.h7();
      if (realmGet$senderId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$senderId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
      }
      String realmGet$fromDevice = keyRequestReplyEntity.v6();
      if (realmGet$fromDevice != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$fromDevice, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
      }
      String realmGet$eventJson = keyRequestReplyEntity.s6();
      if (realmGet$eventJson != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$eventJson, false);
        // This continue only skips the null write for eventJson and moves on to the next object.
        // For example, eventJson "x" is written as a string and the loop advances.
        continue;
      }
      Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
    }
  }

  /**
   * Fills the thread-local object context with this realm, row and column info, with no excluded
   * fields. It then constructs the proxy and clears the context. Skipping the clear would leave
   * stale data for the next proxy built on this thread.
   */
  static E1_2 Bb(BaseRealm realm, io.realm.internal.Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    objectContext.g(realm, row, (realm.E()).h(KeyRequestReplyEntity.class), false, Collections.<String>emptyList());
    io.realm.E1_2 obj=new io.realm.E1_2();
    objectContext.a();
    return obj;
  }

  /**
   * Creates a new row from the plain object's three values through an OsObjectBuilder, then wraps
   * the row in a proxy with Bb. Because the source object is mapped to its proxy in the cache,
   * repeated references within one copy produce a single row.
   */
  public static KeyRequestReplyEntity sb(Realm realm, E1_2.a_2 columnInfo, KeyRequestReplyEntity newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
    io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy)cache.get(newObject);
    if (cachedRealmObject != null)
      return (KeyRequestReplyEntity)cachedRealmObject;
    Table table = realm.e1(KeyRequestReplyEntity.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.X0(columnInfo.e, newObject.h7());
    builder.X0(columnInfo.f, newObject.v6());
    builder.X0(columnInfo.g, newObject.s6());
    E1_2 proxy = Bb(realm, builder.Z0());
    cache.put(newObject, proxy);
    return proxy;
  }

  /**
   * Returns the object unchanged when it already belongs to a Realm at the same path. It throws
   * IllegalArgumentException when the object's realm has a different b value from this realm.
   * Otherwise it reuses a cached proxy, or copies the object through sb.
   */
  public static KeyRequestReplyEntity tb(Realm realm, E1_2.a_2 columnInfo, KeyRequestReplyEntity object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.ib(object) && ((io.realm.internal.RealmObjectProxy)object).D4().f() != null) {
      BaseRealm otherRealm = ((io.realm.internal.RealmObjectProxy)object).D4().f();
      if (otherRealm.b != realm.b)
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      if (otherRealm.getPath().equals(realm.getPath()))
        return object;
    }
    BaseRealm.RealmObjectContext objectContext2 = BaseRealm.k.get();
    io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy)cache.get(object);
    if (realmObjectProxy != null)
      return (KeyRequestReplyEntity)realmObjectProxy;
    return sb(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Resolves the column keys for KeyRequestReplyEntity from the given schema.
   */
  public static E1_2.a_2 ub(OsSchemaInfo schemaInfo) {
    return new E1_2.a_2(schemaInfo);
  }

  /**
   * Makes a plain copy of a managed object, tracking the depth at which each object was copied. It
   * returns null for a null object or when currentDepth exceeds maxDepth; for example, depth 2
   * with maxDepth 1 gives null. A cached copy is reused as is when it was made at the same or a
   * shallower depth.
   */
  public static KeyRequestReplyEntity vb(KeyRequestReplyEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null)
      return null;
    io.realm.internal.RealmObjectProxy.CacheData<KeyRequestReplyEntity> cachedObject = (io.realm.internal.RealmObjectProxy.CacheData)cache.get(realmObject);
    KeyRequestReplyEntity unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new KeyRequestReplyEntity();
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    } else {
      // An entry cached at depth 3 but reached again at depth 1 is refilled below, and its depth
      // is lowered to 1.
      if (currentDepth >= cachedObject.a)
        return (KeyRequestReplyEntity)cachedObject.b;
      unmanagedObject = (KeyRequestReplyEntity)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm realm = (Realm)(((io.realm.internal.RealmObjectProxy)realmObject).D4().f());
    unmanagedObject.N6(realmObject.h7());
    unmanagedObject.b7(realmObject.v6());
    unmanagedObject.p8(realmObject.s6());
    return unmanagedObject;
  }

  /**
   * The three property names here must match the names that a_2 looks up, or the column key
   * lookups there cannot find their columns.
   */
  private static OsObjectSchemaInfo wb() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "KeyRequestReplyEntity", false, 3, 0);
    builder.c("", "senderId", RealmFieldType.STRING, false, false, false);
    builder.c("", "fromDevice", RealmFieldType.STRING, false, false, false);
    builder.c("", "eventJson", RealmFieldType.STRING, false, false, false);
    return builder.e();
  }

  public static OsObjectSchemaInfo xb() {
    return g;
  }

  /**
   * Inserts one object and returns its key, or returns the existing key for an object already in a
   * Realm at this path. Only non-null values are written; a null field leaves the new row's column
   * untouched.
   */
  public static long yb(Realm realm, KeyRequestReplyEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.ib(object)) {
      io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy)object;
      if ((realmObjectProxy.D4().f() != null) && (realmObjectProxy.D4().f()).getPath().equals(realm.getPath()))
        return realmObjectProxy.D4().g().getObjectKey();
    }
    Table table = realm.e1(KeyRequestReplyEntity.class);
    long tableNativePtr = table.getNativePtr();
    E1_2.a_2 columnInfo = (E1_2.a_2)realm.E().h(KeyRequestReplyEntity.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before any column is written, as in Ab.
    cache.put(object, objKey);
    String realmGet$senderId = object.h7();
    if (realmGet$senderId != null)
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$senderId, false);
    String realmGet$fromDevice = object.v6();
    if (realmGet$fromDevice != null)
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$fromDevice, false);
    String realmGet$eventJson = object.s6();
    if (realmGet$eventJson != null)
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$eventJson, false);
    return objKey;
  }

  /**
   * Same as yb, except that a null field is written as an explicit null.
   */
  public static long zb(Realm realm, KeyRequestReplyEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.ib(object)) {
      io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy)object;
      if ((realmObjectProxy.D4().f() != null) && (realmObjectProxy.D4().f()).getPath().equals(realm.getPath()))
        return realmObjectProxy.D4().g().getObjectKey();
    }
    Table table = realm.e1(KeyRequestReplyEntity.class);
    long tableNativePtr = table.getNativePtr();
    E1_2.a_2 columnInfo = (E1_2.a_2)realm.E().h(KeyRequestReplyEntity.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$senderId = object.h7();
    if (realmGet$senderId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$senderId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
    }
    String realmGet$fromDevice = object.v6();
    if (realmGet$fromDevice != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$fromDevice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }
    String realmGet$eventJson = object.s6();
    if (realmGet$eventJson != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$eventJson, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
    }
    return objKey;
  }

  /**
   * Exposes the proxy's state; the static helpers use it to reach another object's realm and row.
   */
  @Override
  public ProxyState<?> D4() {
    return this.f;
  }

  /**
   * Reads senderId from column e of the backing row. The realm's d check runs first, before any
   * access.
   */
  @Override
  public String h7() {
    this.f.f().d();
    return this.f.g().getString(this.e.e);
  }

  /**
   * When f.h() is true, the value is written only if f.d() is also true, through the table with a
   * final argument of true. Otherwise the realm's d check runs and the row is set directly. In
   * both paths, null is stored as a null rather than as a string.
   */
  @Override
  public void N6(String value) {
    if (this.f.h()) {
      if (this.f.d()) {
        io.realm.internal.Row row = this.f.g();
        if (value == null) {
          row.getTable().N(this.e.e, row.getObjectKey(), true);
        } else {
          row.getTable().O(this.e.e, row.getObjectKey(), value, true);
        }
      }
    } else {
      this.f.f().d();
      if (value == null) {
        this.f.g().setNull(this.e.e);
      } else {
        this.f.g().setString(this.e.e, value);
      }
    }
  }

  /**
   * Reads fromDevice from column f, after the same realm d check.
   */
  @Override
  public String v6() {
    this.f.f().d();
    return this.f.g().getString(this.e.f);
  }

  /**
   * Writes fromDevice to column f, following the same two paths as N6.
   */
  @Override
  public void b7(String value) {
    if (this.f.h()) {
      if (this.f.d()) {
        io.realm.internal.Row row = this.f.g();
        if (value == null) {
          row.getTable().N(this.e.f, row.getObjectKey(), true);
        } else {
          row.getTable().O(this.e.f, row.getObjectKey(), value, true);
        }
      }
    } else {
      this.f.f().d();
      if (value == null) {
        this.f.g().setNull(this.e.f);
      } else {
        this.f.g().setString(this.e.f, value);
      }
    }
  }

  /**
   * Reads eventJson from column g, after the same realm d check.
   */
  @Override
  public String s6() {
    this.f.f().d();
    return this.f.g().getString(this.e.g);
  }

  /**
   * Writes eventJson to column g, following the same two paths as N6.
   */
  @Override
  public void p8(String value) {
    if (this.f.h()) {
      if (this.f.d()) {
        io.realm.internal.Row row = this.f.g();
        if (value == null) {
          row.getTable().N(this.e.g, row.getObjectKey(), true);
        } else {
          row.getTable().O(this.e.g, row.getObjectKey(), value, true);
        }
      }
    } else {
      this.f.f().d();
      if (value == null) {
        this.f.g().setNull(this.e.g);
      } else {
        this.f.g().setString(this.e.g, value);
      }
    }
  }

  /**
   * Does nothing once f is set, so repeated calls keep the first state. It copies the column info,
   * realm, row and two other values from the thread-local context, so it must run while that
   * context holds this object's data.
   */
  @Override
  public void n8() {
    if (this.f != null)
      return;
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    this.e = (E1_2.a_2)objectContext.c();
    this.f = new ProxyState(this);
    this.f.o(objectContext.e());
    this.f.p(objectContext.f());
    this.f.l(objectContext.b());
    this.f.n(objectContext.d());
  }

  /**
   * Returns "Invalid object" when the RealmObject.mb check fails. Otherwise the output looks like
   * KeyRequestReplyEntity = proxy[{senderId:a},{fromDevice:null},{eventJson:b}], where a null
   * field prints as the text null.
   */
  public String toString() {
    if (!RealmObject.mb(this))
      return "Invalid object";
    StringBuilder stringBuilder = new StringBuilder("KeyRequestReplyEntity = proxy[");
    stringBuilder.append("{senderId:");
    stringBuilder.append(h7() != null ? h7() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fromDevice:");
    stringBuilder.append(v6() != null ? v6() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{eventJson:");
    stringBuilder.append(s6() != null ? s6() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the path, the table name and the key, starting from 17 and multiplying by 31 at each
   * step. The 64-bit key is folded to an int by XORing its high half into its low half; key 5
   * contributes 5.
   */
  public int hashCode() {
    String realmName = this.f.f().getPath();
    String tableName = this.f.g().getTable().t();
    long objKey = this.f.g().getObjectKey();
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int)(objKey ^ objKey >>> 32L);
    return result;
  }

  /**
   * Besides the path, table and key that hashCode uses, this also requires equal O() results and
   * equal version IDs. Two proxies of the same row at different versions are therefore unequal,
   * even though their hashes match.
   */
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    E1_2 aKeyRequestReplyEntity = (E1_2)o;
    BaseRealm realm = this.f.f();
    BaseRealm otherRealm = aKeyRequestReplyEntity.f.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if ((path != null) ? !path.equals(otherPath) : (otherPath != null))
      return false;
    if (realm.O() != otherRealm.O())
      return false;
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID()))
      return false;
    String tableName = this.f.g().getTable().t();
    String otherTableName = aKeyRequestReplyEntity.f.g().getTable().t();
    if ((tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null)
      return false;
    if (this.f.g().getObjectKey() != aKeyRequestReplyEntity.f.g().getObjectKey())
      return false;
    return true;
  }

  /**
   * Holds the resolved keys for columns e (senderId), f (fromDevice) and g (eventJson).
   */
  static final class a_2 extends io.realm.internal.ColumnInfo {
    long e;

    long f;

    long g;

    a_2(OsSchemaInfo schemaInfo) {
      // Sized for the three columns resolved below.
      super(3);
      // Looks up the same class name that wb registers.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("KeyRequestReplyEntity");
      this.e = b("senderId", "senderId", objectSchemaInfo);
      this.f = b("fromDevice", "fromDevice", objectSchemaInfo);
      this.g = b("eventJson", "eventJson", objectSchemaInfo);
    }

    /**
     * Copies all three keys; both arguments must be instances of a_2, or the casts throw.
     */
    protected final void c(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      E1_2.a_2 srcCasted = (E1_2.a_2)src;
      E1_2.a_2 dstCasted = (E1_2.a_2)dst;
      dstCasted.e = srcCasted.e;
      dstCasted.f = srcCasted.f;
      dstCasted.g = srcCasted.g;
    }
  }
}
