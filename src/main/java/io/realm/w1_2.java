/*
 * Stores CryptoMetadataEntity objects in a fourteen-column Realm table whose rows are found by the
 * string column userId, and lets a proxy instance read and write those columns in place. The
 * schema built once into q declares the columns, and a_2 resolves their column keys from a live
 * schema; the getters and setters then use those keys through the proxy state p. Mb decides
 * whether an object is returned as is, copied into the row with the same userId through Vb, or
 * copied into a new row through Lb. The new proxies are built by Ub, which passes the realm, row
 * and column info to the thread's object context first. Rb, Sb and Tb instead write each column
 * straight to the native table by pointer, Ob copies a managed object back out into a plain one,
 * and p and o are assigned only in n8, so every accessor depends on it having run.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The static methods reach fields through the x1_2 accessor names, casting their argument to x1_2,
 * so each CryptoMetadataEntity passed to them must also implement that interface.
 */
public class w1_2 extends CryptoMetadataEntity
        implements RealmObjectProxy, x1_2 {

    /**
     * Built once by Pb when the class loads; Qb hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo q = Pb();

    /**
     * Column keys used by every accessor below; assigned in n8 by casting the object context's
     * column info.
     */
    private w1_2.a_2 o;
    /**
     * Shared by all getters and setters; it stays null until n8 runs, and n8 returns early once it
     * is set.
     */
    private ProxyState<CryptoMetadataEntity> p;

    /**
     * Instances are created by Ub and by Mb while the thread's object context has been given the
     * realm, the row and the column info.
     */
    w1_2() {
        p.m();
    }

    // Copies an unmanaged object into the Realm as a new row.
    @SuppressWarnings("cast")
    public static CryptoMetadataEntity Lb(
            Realm realm,
            w1_2.a_2 columnInfo,
            CryptoMetadataEntity value,
            boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A cache hit means this source object was already copied during the same operation, so
        // every reference to it maps to one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(value);
        if (cachedRealmObject != null) {
            return (CryptoMetadataEntity) cachedRealmObject;
        }

        // All fourteen columns, primary key included, are staged in schema order: X0 takes the
        // string columns and O0 the boolean ones, matching the types declared in Pb.
        Table table = realm.e1(CryptoMetadataEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.X0(columnInfo.e, value.d());
        builder.X0(columnInfo.f, value.o());
        builder.X0(columnInfo.g, value.O5());
        builder.X0(columnInfo.h, value.T5());
        builder.O0(columnInfo.i, value.ta());
        builder.O0(columnInfo.j, value.V4());
        builder.O0(columnInfo.k, value.z4());
        builder.X0(columnInfo.l, value.K6());
        builder.O0(columnInfo.m, value.A9());
        builder.X0(columnInfo.n, value.t7());
        builder.X0(columnInfo.o, value.L1());
        builder.X0(columnInfo.p, value.C3());
        builder.X0(columnInfo.q, value.f3());
        builder.X0(columnInfo.r, value.A5());

        // The Row returned by Z0 is wrapped by Ub, and the proxy is cached under the source object
        // so later references within this operation reuse it.
        w1_2 realmObject = Ub(realm, builder.Z0());
        cache.put(value, realmObject);
        return realmObject;
    }

    // Returns the object itself when it already belongs to this Realm, otherwise updates the row
    // with the same primary key (if requested and present) or copies the object as a new row.
    public static CryptoMetadataEntity Mb(
            Realm realm,
            w1_2.a_2 columnInfo,
            CryptoMetadataEntity object,
            boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Only a proxy can already be managed; a plain CryptoMetadataEntity skips these checks and
        // goes to the cache and primary-key lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // The realm checks run only when RealmObject.ib(object) is false and the proxy's state
            // has a non-null realm.
            if (!RealmObject.ib(object) && realmObjectProxy.D4().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.D4().f();
                // Differing b values between the two realms throw the IllegalArgumentException
                // below instead of copying.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm file, so it is
                // returned unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A proxy created for this object earlier in the same operation is returned instead of
        // writing the row a second time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CryptoMetadataEntity) cachedRealmObject;
        }

        w1_2 realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row is looked up by userId: a null key is searched with i, a
        // non-null one with j, and -1 means no row has that key.
        if (canUpdate) {
            Table table = realm.e1(CryptoMetadataEntity.class);
            long pkColumnInfo = columnInfo.e;
            String value = ((x1_2) object).d();
            long rowIndex;
            if (value == null) {
                rowIndex = table.i(pkColumnInfo);
            } else {
                rowIndex = table.j(pkColumnInfo, value);
            }
            // No row with this key exists, so the object is written as a new row through Lb even
            // though update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is constructed while the context holds the
                    // realm, that row and the column info; the finally block calls a() on the
                    // context even if construction throws.
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new w1_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update true and userId found leads to Vb, which rewrites every column of that
        // row; update false, or userId not found, leads to Lb, which creates a row.
        return (canUpdate) ? Vb(realm, columnInfo, realmObject, object, cache, flags) : Lb(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves every column key for this table from the given schema; see a_2.
     */
    public static w1_2.a_2 Nb(OsSchemaInfo osSchemaInfo) {
        return new w1_2.a_2(osSchemaInfo);
    }

    // Makes an unmanaged copy, reusing cached copies made at the same or a lower depth.
    public static CryptoMetadataEntity Ob(CryptoMetadataEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond the limit and a null input both give null; with currentDepth 3 and
        // maxDepth 2, for example, nothing is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CryptoMetadataEntity unmanagedObject;
        // On the first visit the new plain instance is cached with its depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new CryptoMetadataEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at depth 1 is returned as is when the object is met again at depth 1
            // or 3; met at depth 0, that same instance is refilled and its recorded depth lowered
            // to 0.
            if (currentDepth >= cachedObject.a) {
                return (CryptoMetadataEntity) cachedObject.b;
            } else {

                unmanagedObject = (CryptoMetadataEntity) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm)((RealmObjectProxy) realmObject).D4().f();
        // Each value is read through the x1_2 getters of the managed object and written through
        // the setters of the new CryptoMetadataEntity, userId included through c.
        unmanagedObject.c(((x1_2) realmObject).d());
        unmanagedObject.i(((x1_2) realmObject).o());
        unmanagedObject.J0(((x1_2) realmObject).O5());
        unmanagedObject.ca(((x1_2) realmObject).T5());
        unmanagedObject.I5(((x1_2) realmObject).ta());
        unmanagedObject.I6(((x1_2) realmObject).V4());
        unmanagedObject.L5(((x1_2) realmObject).z4());
        unmanagedObject.q4(((x1_2) realmObject).K6());
        unmanagedObject.l4(((x1_2) realmObject).A9());
        unmanagedObject.p4(((x1_2) realmObject).t7());
        unmanagedObject.V7(((x1_2) realmObject).L1());
        unmanagedObject.n2(((x1_2) realmObject).C3());
        unmanagedObject.A8(((x1_2) realmObject).f3());
        unmanagedObject.bb(((x1_2) realmObject).A5());
        return unmanagedObject;
    }

    // Overwrites all fields of an existing row with the values of newValue.
    static CryptoMetadataEntity Vb(Realm realm, w1_2.a_2 columnInfo, CryptoMetadataEntity realmObject, CryptoMetadataEntity newValue, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Values from newValue, primary key included, are staged for all fourteen columns exactly
        // as Lb stages them; b1 is called where Lb calls Z0, and the proxy passed in is returned
        // rather than a new one.
        Table table = realm.e1(CryptoMetadataEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.X0(columnInfo.e, newValue.d());
        builder.X0(columnInfo.f, newValue.o());
        builder.X0(columnInfo.g, newValue.O5());
        builder.X0(columnInfo.h, newValue.T5());
        builder.O0(columnInfo.i, newValue.ta());
        builder.O0(columnInfo.j, newValue.V4());
        builder.O0(columnInfo.k, newValue.z4());
        builder.X0(columnInfo.l, newValue.K6());
        builder.O0(columnInfo.m, newValue.A9());
        builder.X0(columnInfo.n, newValue.t7());
        builder.X0(columnInfo.o, newValue.L1());
        builder.X0(columnInfo.p, newValue.C3());
        builder.X0(columnInfo.q, newValue.f3());
        builder.X0(columnInfo.r, newValue.A5());
        builder.b1();
        return realmObject;
    }

    private static OsObjectSchemaInfo Pb() {
        // The name CryptoMetadataEntity must match the name a_2 looks up, and 14 matches the
        // number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CryptoMetadataEntity", false, 14, 0);
        // userId is the only property passing true in the first flag position, and it is the
        // column the rest of the class searches as the primary key through key e.
        builder.c("", "userId", RealmFieldType.STRING, true, false, false);
        builder.c("", "deviceId", RealmFieldType.STRING, false, false, false);
        builder.c("", "olmAccountData", RealmFieldType.STRING, false, false, false);
        builder.c("", "deviceSyncToken", RealmFieldType.STRING, false, false, false);
        // The four boolean properties are the only ones passing true as the last flag; all other
        // properties are strings with every flag false except userId.
        builder.c("", "globalBlacklistUnverifiedDevices", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "globalEnableKeyGossiping", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "enableKeyForwardingOnInvite", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "backupVersion", RealmFieldType.STRING, false, false, false);
        builder.c("", "deviceKeysSentToServer", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "xSignMasterPrivateKey", RealmFieldType.STRING, false, false, false);
        builder.c("", "xSignUserPrivateKey", RealmFieldType.STRING, false, false, false);
        builder.c("", "xSignSelfSignedPrivateKey", RealmFieldType.STRING, false, false, false);
        builder.c("", "keyBackupRecoveryKey", RealmFieldType.STRING, false, false, false);
        builder.c("", "keyBackupRecoveryKeyVersion", RealmFieldType.STRING, false, false, false);
        // The order of the calls above is the order a_2 mirrors in its fields e through r.
        return builder.e();
    }

    public static OsObjectSchemaInfo Qb() {
        return q;
    }

    // Inserts the object; an existing row with the same primary key is reported as a duplicate.
    // Null strings are left unset.
    public static long Rb(Realm realm, CryptoMetadataEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by this same Realm file is not written again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object) && ((RealmObjectProxy) object).D4().f() != null && ((RealmObjectProxy) object).D4().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).D4().g().getObjectKey();
        }
        Table table = realm.e1(CryptoMetadataEntity.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema for this class, and all writes below go through
        // the native table pointer rather than an OsObjectBuilder.
        w1_2.a_2 columnInfo = (w1_2.a_2) realm.E().h(CryptoMetadataEntity.class);
        long pkColumnInfo = columnInfo.e;
        String value = ((x1_2) object).d();
        long rowIndex;
        // A null userId is searched for as a null value, so it matches a row whose userId is null.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnInfo);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, value);
        }
        if (rowIndex == -1L) {
            // The new row is created with its primary key already set; every other column is
            // written afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, value);
        } else {
            Table.Q(value);
        }
        // The key is cached before any column is written, so other lookups of the same object
        // within this operation find this row.
        cache.put(object, rowIndex);
        String realmGet$deviceId = ((x1_2) object).o();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$deviceId, false);
        }
        String realmGet$olmAccountData = ((x1_2) object).O5();
        if (realmGet$olmAccountData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$olmAccountData, false);
        }
        String realmGet$deviceSyncToken = ((x1_2) object).T5();
        if (realmGet$deviceSyncToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$deviceSyncToken, false);
        }
        // Boolean columns are primitives, so they are written on every call, unlike strings, which
        // are written only when non-null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, ((x1_2) object).ta(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ((x1_2) object).V4(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, ((x1_2) object).z4(), false);
        String realmGet$backupVersion = ((x1_2) object).K6();
        if (realmGet$backupVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$backupVersion, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((x1_2) object).A9(), false);
        String realmGet$xSignMasterPrivateKey = ((x1_2) object).t7();
        if (realmGet$xSignMasterPrivateKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$xSignMasterPrivateKey, false);
        }
        String realmGet$xSignUserPrivateKey = ((x1_2) object).L1();
        if (realmGet$xSignUserPrivateKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$xSignUserPrivateKey, false);
        }
        String realmGet$xSignSelfSignedPrivateKey = ((x1_2) object).C3();
        if (realmGet$xSignSelfSignedPrivateKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$xSignSelfSignedPrivateKey, false);
        }
        String realmGet$keyBackupRecoveryKey = ((x1_2) object).f3();
        if (realmGet$keyBackupRecoveryKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$keyBackupRecoveryKey, false);
        }
        String realmGet$keyBackupRecoveryKeyVersion = ((x1_2) object).A5();
        if (realmGet$keyBackupRecoveryKeyVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$keyBackupRecoveryKeyVersion, false);
        }
        // The value returned is the same one just stored in the cache for this object.
        return rowIndex;
    }

    // Inserts the object or overwrites the row with the same primary key; null strings clear the column.
    public static long Sb(Realm realm, CryptoMetadataEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file returns its existing object key and is not
        // rewritten.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object) && ((RealmObjectProxy) object).D4().f() != null && ((RealmObjectProxy) object).D4().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).D4().g().getObjectKey();
        }
        Table table = realm.e1(CryptoMetadataEntity.class);
        long tableNativePtr = table.getNativePtr();
        w1_2.a_2 columnInfo = (w1_2.a_2) realm.E().h(CryptoMetadataEntity.class);
        long pkColumnInfo = columnInfo.e;
        String value = ((x1_2) object).d();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnInfo);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, value);
        }
        // Unlike Rb, a found row is reused without any report and then overwritten column by
        // column.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, value);
        }
        // The key is cached before columns are written, matching Rb.
        cache.put(object, rowIndex);
        String realmGet$deviceId = ((x1_2) object).o();
        if (realmGet$deviceId != null) {
            // Each nullable string is set to its value or explicitly to null, so no value left by
            // an earlier write survives in a reused row.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$olmAccountData = ((x1_2) object).O5();
        if (realmGet$olmAccountData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$olmAccountData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$deviceSyncToken = ((x1_2) object).T5();
        if (realmGet$deviceSyncToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$deviceSyncToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        // Booleans have no null case and are always written with the object's current value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, ((x1_2) object).ta(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ((x1_2) object).V4(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, ((x1_2) object).z4(), false);
        String realmGet$backupVersion = ((x1_2) object).K6();
        if (realmGet$backupVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$backupVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((x1_2) object).A9(), false);
        String realmGet$xSignMasterPrivateKey = ((x1_2) object).t7();
        if (realmGet$xSignMasterPrivateKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$xSignMasterPrivateKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$xSignUserPrivateKey = ((x1_2) object).L1();
        if (realmGet$xSignUserPrivateKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$xSignUserPrivateKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$xSignSelfSignedPrivateKey = ((x1_2) object).C3();
        if (realmGet$xSignSelfSignedPrivateKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$xSignSelfSignedPrivateKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$keyBackupRecoveryKey = ((x1_2) object).f3();
        if (realmGet$keyBackupRecoveryKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$keyBackupRecoveryKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$keyBackupRecoveryKeyVersion = ((x1_2) object).A5();
        if (realmGet$keyBackupRecoveryKeyVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$keyBackupRecoveryKeyVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        // Returns the key of the row that was created or overwritten.
        return rowIndex;
    }

    // Insert-or-update for a sequence of objects, skipping those already handled or already stored here.
    public static void Tb(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table pointer and column keys are resolved once and reused for every object in the
        // loop; an empty iterator writes nothing.
        Table table = realm.e1(CryptoMetadataEntity.class);
        long tableNativePtr = table.getNativePtr();
        w1_2.a_2 columnInfo = (w1_2.a_2) realm.E().h(CryptoMetadataEntity.class);
        long pkColumnInfo = columnInfo.e;
        CryptoMetadataEntity object = null;
        while (objects.hasNext()) {
            object = (CryptoMetadataEntity) objects.next();
            // Objects already in the cache are skipped, so one that appears twice in the iterator,
            // or was written earlier with the same cache, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects managed by this Realm file are only recorded in the cache with their
            // existing key; none of their columns are rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.ib(object) && ((RealmObjectProxy) object).D4().f() != null && ((RealmObjectProxy) object).D4().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).D4().g().getObjectKey());
                continue;
            }
            // From here each object follows the same find-or-create and overwrite steps as Sb,
            // including explicit nulls for null strings.
            String value = ((x1_2) object).d();
            long rowIndex;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnInfo);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, value);
            }
            if (rowIndex == -1L) {
                // A new row is created only when no row has this userId; otherwise the found row
                // is overwritten.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, value);
            }
            // Caching here, before the columns are written, is what lets the containsKey check
            // above skip a later duplicate of this object.
            cache.put(object, rowIndex);
            String realmGet$deviceId = ((x1_2) object).o();
            if (realmGet$deviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$deviceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$olmAccountData = ((x1_2) object).O5();
            if (realmGet$olmAccountData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$olmAccountData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$deviceSyncToken = ((x1_2) object).T5();
            if (realmGet$deviceSyncToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$deviceSyncToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, ((x1_2) object).ta(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ((x1_2) object).V4(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, ((x1_2) object).z4(), false);
            String realmGet$backupVersion = ((x1_2) object).K6();
            if (realmGet$backupVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$backupVersion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((x1_2) object).A9(), false);
            String realmGet$xSignMasterPrivateKey = ((x1_2) object).t7();
            if (realmGet$xSignMasterPrivateKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$xSignMasterPrivateKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String realmGet$xSignUserPrivateKey = ((x1_2) object).L1();
            if (realmGet$xSignUserPrivateKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$xSignUserPrivateKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String realmGet$xSignSelfSignedPrivateKey = ((x1_2) object).C3();
            if (realmGet$xSignSelfSignedPrivateKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$xSignSelfSignedPrivateKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String realmGet$keyBackupRecoveryKey = ((x1_2) object).f3();
            if (realmGet$keyBackupRecoveryKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$keyBackupRecoveryKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            String realmGet$keyBackupRecoveryKeyVersion = ((x1_2) object).A5();
            if (realmGet$keyBackupRecoveryKeyVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$keyBackupRecoveryKeyVersion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
        }
    }

    // Creates a proxy bound to the given row through the thread's object context.
    static w1_2 Ub(BaseRealm realm, Row row) {
        // The column info passed is the one the realm's schema holds for this class, the value n8
        // later casts to a_2 and stores in o.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.E().h(CryptoMetadataEntity.class), false, Collections.<String>emptyList());
        w1_2 obj = new w1_2();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("cast")
    public String d() {
        // Every getter calls p.f().d() before reading its column through p.g() with the matching
        // key from o.
        p.f().d();
        return (java.lang.String) p.g().getString(o.e);
    }

    // The primary key may only be set while the object is being constructed.
    @Override
    public void c(String value) {
        // When p.h() is true the call returns without writing the value; in every other case it
        // ends by throwing.
        if (p.h()) {
            return;
        }
        p.f().d();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String o() {
        p.f().d();
        return (java.lang.String) p.g().getString(o.f);
    }

    @Override
    public void i(String value) {
        // When p.h() is true the write goes through the row's table with a final true argument,
        // and is skipped entirely when p.d() is false; otherwise p.f().d() runs and the row is set
        // directly.
        if (p.h()) {
            if (!p.d()) {
                return;
            }
            Row row = p.g();
            // A null value clears the column through N, and a non-null value is written through O.
            if (value == null) {
                row.getTable().N(o.f, row.getObjectKey(), true);
            } else {
                row.getTable().O(o.f, row.getObjectKey(), value, true);
            }
            return;
        }

        p.f().d();
        // In the direct path null maps to setNull and any other value to setString.
        if (value == null) {
            p.g().setNull(o.f);
        } else {
            p.g().setString(o.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String O5() {
        p.f().d();
        return (java.lang.String) p.g().getString(o.g);
    }

    @Override
    public void J0(String value) {
        // Same two paths as i, applied to column key g.
        if (p.h()) {
            if (!p.d()) {
                return;
            }
            Row row = p.g();
            if (value == null) {
                row.getTable().N(o.g, row.getObjectKey(), true);
            } else {
                row.getTable().O(o.g, row.getObjectKey(), value, true);
            }
            return;
        }

        p.f().d();
        if (value == null) {
            p.g().setNull(o.g);
        } else {
            p.g().setString(o.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String T5() {
        p.f().d();
        return (java.lang.String) p.g().getString(o.h);
    }

    @Override
    public void ca(String value) {
        // Same two paths as i, applied to column key h.
        if (p.h()) {
            if (!p.d()) {
                return;
            }
            Row row = p.g();
            if (value == null) {
                row.getTable().N(o.h, row.getObjectKey(), true);
            } else {
                row.getTable().O(o.h, row.getObjectKey(), value, true);
            }
            return;
        }

        p.f().d();
        if (value == null) {
            p.g().setNull(o.h);
        } else {
            p.g().setString(o.h, value);
        }
    }

    @Override
    public boolean ta() {
        p.f().d();
        return (boolean) p.g().getBoolean(o.i);
    }

    @Override
    public void I5(boolean value) {
        if (p.h()) {
            if (!p.d()) {
                return;
            }
            Row row = p.g();
            row.getTable().I(o.i, row.getObjectKey(), value, true);
            return;
        }

        p.f().d();
        p.g().setBoolean(o.i, value);
    }

    @Override
    public boolean V4() {
        p.f().d();
        return (boolean) p.g().getBoolean(o.j);
    }

    @Override
    public void I6(boolean value) {
        if (p.h()) {
            if (!p.d()) {
                return;
            }
            Row row = p.g();
            row.getTable().I(o.j, row.getObjectKey(), value, true);
            return;
        }

        p.f().d();
        p.g().setBoolean(o.j, value);
    }

    @Override
    public boolean z4() {
        p.f().d();
        return (boolean) p.g().getBoolean(o.k);
    }

    @Override
    public void L5(boolean value) {
        // Same boolean write pattern as I5, applied to column key k.
        if (p.h()) {
            if (!p.d()) {
                return;
            }
            Row row = p.g();
            row.getTable().I(o.k, row.getObjectKey(), value, true);
            return;
        }

        p.f().d();
        p.g().setBoolean(o.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String K6() {
        p.f().d();
        return (java.lang.String) p.g().getString(o.l);
    }

    @Override
    public void q4(String value) {
        // Same two paths as i, applied to column key l; null clears the column in both.
        if (p.h()) {
            if (!p.d()) {
                return;
            }
            Row row = p.g();
            if (value == null) {
                row.getTable().N(o.l, row.getObjectKey(), true);
            } else {
                row.getTable().O(o.l, row.getObjectKey(), value, true);
            }
            return;
        }

        p.f().d();
        if (value == null) {
            p.g().setNull(o.l);
        } else {
            p.g().setString(o.l, value);
        }
    }

    @Override
    public boolean A9() {
        p.f().d();
        return (boolean) p.g().getBoolean(o.m);
    }

    @Override
    public void l4(boolean value) {
        // Same boolean write pattern as I5, applied to column key m.
        if (p.h()) {
            if (!p.d()) {
                return;
            }
            Row row = p.g();
            row.getTable().I(o.m, row.getObjectKey(), value, true);
            return;
        }

        p.f().d();
        p.g().setBoolean(o.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String t7() {
        p.f().d();
        return (java.lang.String) p.g().getString(o.n);
    }

    @Override
    public void p4(String value) {
        // Same two paths as i, applied to column key n.
        if (p.h()) {
            if (!p.d()) {
                return;
            }
            Row row = p.g();
            if (value == null) {
                row.getTable().N(o.n, row.getObjectKey(), true);
            } else {
                row.getTable().O(o.n, row.getObjectKey(), value, true);
            }
            return;
        }

        p.f().d();
        if (value == null) {
            p.g().setNull(o.n);
        } else {
            p.g().setString(o.n, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String L1() {
        p.f().d();
        return (java.lang.String) p.g().getString(o.o);
    }

    @Override
    public void V7(String value) {
        // Same two paths as i, applied to column key o of the column info.
        if (p.h()) {
            if (!p.d()) {
                return;
            }
            Row row = p.g();
            if (value == null) {
                row.getTable().N(o.o, row.getObjectKey(), true);
            } else {
                row.getTable().O(o.o, row.getObjectKey(), value, true);
            }
            return;
        }

        p.f().d();
        if (value == null) {
            p.g().setNull(o.o);
        } else {
            p.g().setString(o.o, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String C3() {
        p.f().d();
        return (java.lang.String) p.g().getString(o.p);
    }

    @Override
    public void n2(String value) {
        // Same two paths as i, applied to column key p of the column info.
        if (p.h()) {
            if (!p.d()) {
                return;
            }
            Row row = p.g();
            if (value == null) {
                row.getTable().N(o.p, row.getObjectKey(), true);
            } else {
                row.getTable().O(o.p, row.getObjectKey(), value, true);
            }
            return;
        }

        p.f().d();
        if (value == null) {
            p.g().setNull(o.p);
        } else {
            p.g().setString(o.p, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String f3() {
        p.f().d();
        return (java.lang.String) p.g().getString(o.q);
    }

    @Override
    public void A8(String value) {
        // Same two paths as i, applied to column key q.
        if (p.h()) {
            if (!p.d()) {
                return;
            }
            Row row = p.g();
            if (value == null) {
                row.getTable().N(o.q, row.getObjectKey(), true);
            } else {
                row.getTable().O(o.q, row.getObjectKey(), value, true);
            }
            return;
        }

        p.f().d();
        if (value == null) {
            p.g().setNull(o.q);
        } else {
            p.g().setString(o.q, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String A5() {
        p.f().d();
        return (java.lang.String) p.g().getString(o.r);
    }

    @Override
    public void bb(String value) {
        // Same two paths as i, applied to column key r.
        if (p.h()) {
            if (!p.d()) {
                return;
            }
            Row row = p.g();
            if (value == null) {
                row.getTable().N(o.r, row.getObjectKey(), true);
            } else {
                row.getTable().O(o.r, row.getObjectKey(), value, true);
            }
            return;
        }

        p.f().d();
        if (value == null) {
            p.g().setNull(o.r);
        } else {
            p.g().setString(o.r, value);
        }
    }

    // Binds the proxy state once from the thread's current object context.
    @Override
    public void n8() {
        // Returning early once bound means a later call never replaces the state or the column
        // keys.
        if (this.p != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The context's column info is cast to a_2, so it must have been built for this class, as
        // the info Ub and Mb pass in is.
        this.o = (w1_2.a_2) context.c();
        // The state is filled from four values read from the same context, so they must all
        // describe this object before n8 runs.
        this.p = new ProxyState<CryptoMetadataEntity>(this);
        p.o(context.e());
        p.p(context.f());
        p.l(context.b());
        p.n(context.d());
    }

    @Override
    public ProxyState<?> D4() {
        return p;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another w1_2 can be equal; a plain CryptoMetadataEntity with the same values never
        // is.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        w1_2 aCryptoMetadataEntity = (w1_2) o;

        BaseRealm realm = p.f();
        BaseRealm otherRealm = aCryptoMetadataEntity.p.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Equality requires the same realm path, the same O() result, the same version ID, the
        // same table name and the same object key; two proxies for one row read at different
        // versions are not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.O() != otherRealm.O()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = p.g().getTable().t();
        String otherTableName = aCryptoMetadataEntity.p.g().getTable().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the realm and table checks, because the same key
        // may appear in a different table or file.
        if (p.g().getObjectKey() != aCryptoMetadataEntity.p.g().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only realm path, table name and object key; O() and the version are left out,
        // which still gives equal objects equal hashes because equals also compares these three.
        String realmName = p.f().getPath();
        String tableName = p.g().getTable().t();
        long objKey = p.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its halves; for key 0x100000001 both
        // halves are 1, so this term is 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object for which mb returns false prints Invalid object without reading any column.
        if (!RealmObject.mb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CryptoMetadataEntity = proxy[");
        stringBuilder.append("{userId:");
        // Null strings print as the text null; a non-null getter is called twice, once for the
        // test and once for the value.
        stringBuilder.append(d() != null ? d() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(o() != null ? o() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{olmAccountData:");
        stringBuilder.append(O5() != null ? O5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceSyncToken:");
        stringBuilder.append(T5() != null ? T5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{globalBlacklistUnverifiedDevices:");
        // Boolean getters are appended directly, since a primitive can never be null.
        stringBuilder.append(ta());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{globalEnableKeyGossiping:");
        stringBuilder.append(V4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableKeyForwardingOnInvite:");
        stringBuilder.append(z4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backupVersion:");
        stringBuilder.append(K6() != null ? K6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceKeysSentToServer:");
        stringBuilder.append(A9());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xSignMasterPrivateKey:");
        stringBuilder.append(t7() != null ? t7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xSignUserPrivateKey:");
        stringBuilder.append(L1() != null ? L1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xSignSelfSignedPrivateKey:");
        stringBuilder.append(C3() != null ? C3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keyBackupRecoveryKey:");
        stringBuilder.append(f3() != null ? f3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keyBackupRecoveryKeyVersion:");
        stringBuilder.append(A5() != null ? A5() : "null");
        stringBuilder.append("}");
        // The result lists all fourteen columns in schema order, each in braces and separated by
        // commas.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Column keys of the CryptoMetadataEntity table, in schema order.
    static final class a_2 extends io.realm.internal.ColumnInfo {
        /**
         * Key of userId, the primary-key column; f through r follow the property order declared in
         * Pb.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;

        a_2(OsSchemaInfo schemaInfo) {
            // The 14 passed here is the number of column keys this class holds.
            super(14);
            // Keys are looked up under the table name CryptoMetadataEntity, which must match the
            // name Pb gives; every call to b passes the same string twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CryptoMetadataEntity");
            this.e = b("userId", "userId", objectSchemaInfo);
            this.f = b("deviceId", "deviceId", objectSchemaInfo);
            this.g = b("olmAccountData", "olmAccountData", objectSchemaInfo);
            this.h = b("deviceSyncToken", "deviceSyncToken", objectSchemaInfo);
            this.i = b("globalBlacklistUnverifiedDevices", "globalBlacklistUnverifiedDevices", objectSchemaInfo);
            this.j = b("globalEnableKeyGossiping", "globalEnableKeyGossiping", objectSchemaInfo);
            this.k = b("enableKeyForwardingOnInvite", "enableKeyForwardingOnInvite", objectSchemaInfo);
            this.l = b("backupVersion", "backupVersion", objectSchemaInfo);
            this.m = b("deviceKeysSentToServer", "deviceKeysSentToServer", objectSchemaInfo);
            this.n = b("xSignMasterPrivateKey", "xSignMasterPrivateKey", objectSchemaInfo);
            this.o = b("xSignUserPrivateKey", "xSignUserPrivateKey", objectSchemaInfo);
            this.p = b("xSignSelfSignedPrivateKey", "xSignSelfSignedPrivateKey", objectSchemaInfo);
            this.q = b("keyBackupRecoveryKey", "keyBackupRecoveryKey", objectSchemaInfo);
            this.r = b("keyBackupRecoveryKeyVersion", "keyBackupRecoveryKeyVersion", objectSchemaInfo);
        }

        @Override
        protected final void c(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Both arguments are cast to a_2, so passing any other ColumnInfo throws
            // ClassCastException.
            final w1_2.a_2 srcInfo = (w1_2.a_2) src;
            final w1_2.a_2 dstInfo = (w1_2.a_2) dst;
            // All fourteen keys are copied from src to dst, so dst afterwards resolves columns
            // exactly as src does.
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
        }
    }
}
