/*
 * Stores UserEntity objects as rows of the Realm "UserEntity" table, which has four columns: a
 * string primary key userId, a list of links to DeviceInfoEntity rows, a single link to a
 * CrossSigningInfoEntity row and an int deviceTrackingStatus. A managed proxy takes its realm, row
 * and column indexes from the thread's BaseRealm object context in realm$injectObjectContext, and
 * its accessors then read and write that row directly. The static copy, copyOrUpdate and update
 * methods turn an unmanaged object graph into managed rows through OsObjectBuilder and an identity
 * cache of proxies. The insert, insertOrUpdate and insertList methods write rows through native
 * table calls and cache only object keys. createDetachedCopy goes the other way and builds
 * unmanaged copies down to a depth limit; linked objects in every path are handed to the matching
 * methods of DeviceInfoEntityProxy and CrossSigningInfoEntityProxy with the same cache.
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
import org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UserEntityProxy extends UserEntity implements RealmObjectProxy, UserEntityRealmProxyInterface {

    /**
     * Holds the table column index of each of the four UserEntity fields; super(4) sizes the base
     * class for exactly these four columns.
     */
    static final class UserEntityColumnInfo extends ColumnInfo {
        long userIdColumnIndex;
        long devicesColumnIndex;
        long crossSigningInfoEntityColumnIndex;
        long deviceTrackingStatusColumnIndex;

        UserEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            // Indexes are resolved by name from the "UserEntity" object schema, so they follow the
            // real table layout rather than declaration order; each addColumnDetails call maps a
            // Java field name to a column name, identical here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserEntity");
            this.userIdColumnIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.devicesColumnIndex = addColumnDetails("devices", "devices", objectSchemaInfo);
            this.crossSigningInfoEntityColumnIndex = addColumnDetails("crossSigningInfoEntity", "crossSigningInfoEntity", objectSchemaInfo);
            this.deviceTrackingStatusColumnIndex = addColumnDetails("deviceTrackingStatus", "deviceTrackingStatus", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one in src; both arguments must be
         * UserEntityColumnInfo or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final UserEntityColumnInfo src1 = (UserEntityColumnInfo) src;
            final UserEntityColumnInfo dst1 = (UserEntityColumnInfo) dst;
            dst1.userIdColumnIndex = src1.userIdColumnIndex;
            dst1.devicesColumnIndex = src1.devicesColumnIndex;
            dst1.crossSigningInfoEntityColumnIndex = src1.crossSigningInfoEntityColumnIndex;
            dst1.deviceTrackingStatusColumnIndex = src1.deviceTrackingStatusColumnIndex;
        }
    }

    /**
     * Column indexes used by every accessor; set once in realm$injectObjectContext from the
     * thread's object context.
     */
    private UserEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and that null check is what makes the
     * injection happen only once per proxy.
     */
    private ProxyState<UserEntity> proxyState;
    /**
     * Lazily built wrapper over the row's devices link list, created on the first realmGet$devices
     * call and returned by later calls.
     */
    private RealmList<DeviceInfoEntity> devicesList;

    /**
     * Expects proxyState to be set already from the thread's object context, which createProxy and
     * copyOrUpdate fill just before they call this constructor; ending construction makes later
     * setter calls write to the row instead of being filtered.
     */
    UserEntityProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default flag and the excluded field names from
     * the per-thread context; returning early when proxyState exists keeps a second call from
     * rebinding the proxy to some other row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (UserEntityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<UserEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        // Each getter checks the realm first, so a closed realm or a call from the wrong thread
        // fails there instead of reading the native row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColumnIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        // Row creation and OsObjectBuilder set the primary key, so a setter call during
        // construction is simply dropped.
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is being constructed.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the key can never be changed; the realm is still checked first, so
        // an invalid realm fails with that error instead.
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    public RealmList<DeviceInfoEntity> realmGet$devices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (devicesList != null) {
            return devicesList;
        } else {
            // Wraps the native link list of this row; the RealmList reads and writes through it
            // and holds no copy of the elements.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.devicesColumnIndex);
            devicesList = new RealmList<DeviceInfoEntity>(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class, osList, proxyState.getRealm$realm());
            return devicesList;
        }
    }

    @Override
    public void realmSet$devices(RealmList<org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the write is dropped when defaults are not accepted or "devices"
            // is among the excluded fields, the same filter createProxy sets by passing false and
            // no exclusions.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("devices")) {
                return;
            }
            // An unmanaged input list is rebuilt so that nulls and already managed items are kept
            // as they are and each unmanaged item is replaced by its copyToRealmOrUpdate result,
            // because only managed rows have a key that can be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity> original = value;
                value = new RealmList<org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity>();
                for (org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.devicesColumnIndex);
        // Chooses the path by length: a value of 3 items against 3 stored links overwrites slot by
        // slot with setRow, while 2 items against 3 stored links, or a null value, clears the list
        // and appends.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are
            // both backed by the same row.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject rejects items that do not belong to this realm before their row
                // key is taken; an item that is not a RealmObjectProxy would fail on the cast that
                // follows.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Modify mode, just remove all elements from the list
            links.removeAll();
            if (value == null) {
                // Input list is null, so we are done.
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public CrossSigningInfoEntity realmGet$crossSigningInfoEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null instead of asking the realm for a row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.crossSigningInfoEntityColumnIndex)) {
            return null;
        }
        // Looks up the linked row by its key and builds a CrossSigningInfoEntity proxy for it,
        // passing false for accept-default and no excluded fields.
        return proxyState.getRealm$realm().get(CrossSigningInfoEntity.class, proxyState.getRow$realm().getLink(columnInfo.crossSigningInfoEntityColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$crossSigningInfoEntity(CrossSigningInfoEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // As for devices, a write during construction is dropped unless defaults are accepted
            // and "crossSigningInfoEntity" is not excluded.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("crossSigningInfoEntity")) {
                return;
            }
            if (value != null) {
                // An unmanaged value is first stored with copyToRealmOrUpdate, so the link always
                // points at a managed row.
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.crossSigningInfoEntityColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                // During construction the link is written through the table with the trailing flag
                // true, the same form the deviceTrackingStatus setter uses while constructing;
                // after construction the row's own setLink is used.
                row.getTable().setLink(columnInfo.crossSigningInfoEntityColumnIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // A null value clears the link rather than removing the linked
                // CrossSigningInfoEntity row.
                proxyState.getRow$realm().nullifyLink(columnInfo.crossSigningInfoEntityColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.crossSigningInfoEntityColumnIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public int realmGet$deviceTrackingStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, keeping only its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.deviceTrackingStatusColumnIndex);
    }

    @Override
    public void realmSet$deviceTrackingStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            // Unlike the link setters, this one checks no excluded field names, only whether
            // defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Column 'deviceTrackingStatus' does not support null values for primitive types.
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key with the trailing flag true, as the link
            // setter does while constructing.
            row.getTable().setLong(columnInfo.deviceTrackingStatusColumnIndex, row.getObjectKey(), value, true);;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction the realm is checked and the value is widened to long for the
            // row.
            proxyState.getRow$realm().setLong(columnInfo.deviceTrackingStatusColumnIndex, ((long) value));
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy (deleted row or closed realm) prints a fixed text, because the getters
        // below would otherwise fail on the validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("userId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("devices");
        stringBuilder.append(":");
        // Only the list length is printed, for example "RealmList<DeviceInfoEntity>[2]", so the
        // linked rows are not read.
        stringBuilder.append("RealmList<DeviceInfoEntity>[").append(realmGet$devices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("crossSigningInfoEntity");
        stringBuilder.append(":");
        // Prints only the type name or "null", so the linked object is not expanded.
        stringBuilder.append(realmGet$crossSigningInfoEntity() != null ? "CrossSigningInfoEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deviceTrackingStatus");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$deviceTrackingStatus());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends on where the row lives (realm path, table name, object key) and not on
        // field values, so it stays the same when fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves, for example key 1
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal; an unmanaged UserEntity with the same
        // fields is not.
        if (o == null || getClass() != o.getClass()) return false;
        UserEntityProxy aUserEntity = (UserEntityProxy)o;

        BaseRealm otherRealm = aUserEntity.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // The same row seen from a frozen and a live realm, or from two different versions, counts
        // as different.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal proxies share path, table name and object key, the three inputs of hashCode, so
        // the two methods agree.
        if (proxyState.getRow$realm().getObjectKey() != aUserEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Builds a proxy over an existing row with accept-default false and no exclusions, so the
     * setter calls made during construction are dropped.
     */
    static UserEntityProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The new proxy picks up realm, row and column info from the thread's object context.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserEntity.class), false, Collections.<String>emptyList());
        UserEntityProxy proxy = new UserEntityProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return proxy;
    }

    /**
     * Creates a new managed row from an unmanaged object. It returns the cached copy when
     * newObject was already handled in this pass, writes the scalar fields in one builder call,
     * caches the new proxy, and then fills the devices list and the crossSigningInfoEntity link by
     * recursing into the linked types' copyOrUpdate with the same update flag, cache and flags.
     */
    @SuppressWarnings("cast")
    public static org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity copy(Realm realm, UserEntityColumnInfo columnInfo, UserEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserEntity) cachedRealmObject;
        }

        final Table table = realm.getTable(UserEntity.class);

        // Create a new empty managed object, and insert it into both the proxyState cache and the Realm.
        // This will make sure the row is correctly allocated, however transfer all the data below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.userIdColumnIndex, ((UserEntityRealmProxyInterface) newObject).realmGet$userId());
        // The primary key goes into the builder together with the row, because realmSet$userId
        // throws on a proxy whose construction has finished.
        builder.addInteger(columnInfo.deviceTrackingStatusColumnIndex, ((UserEntityRealmProxyInterface) newObject).realmGet$deviceTrackingStatus());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UserEntityProxy managedCopy = createProxy(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // Add all non-primitive list fields
        RealmList<DeviceInfoEntity> devicesList = ((UserEntityRealmProxyInterface) newObject).realmGet$devices();
        if (devicesList != null) {
            RealmList<DeviceInfoEntity> devicesManagedCopy = ((UserEntityRealmProxyInterface) managedCopy).realmGet$devices();
            // Clears the managed list so that it ends up holding only the copied items, in source
            // order.
            devicesManagedCopy.clear();
            for (int i = 0; i < devicesList.size(); i++) {
                DeviceInfoEntity devicesItem = devicesList.get(i);
                // An item already copied in this pass, perhaps through another path of the graph,
                // is linked to its existing managed copy and not copied again.
                DeviceInfoEntity cachedocesItem = (DeviceInfoEntity) cache.get(devicesItem);
                if (cachedocesItem != null) {
                    devicesManagedCopy.add(cachedocesItem);
                } else {
                    devicesManagedCopy.add(DeviceInfoEntityProxy.copyOrUpdate(realm, (DeviceInfoEntityProxy.DeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceInfoEntity.class), devicesItem, update, cache, flags));
                }
            }
        }

        // Add "object reference" field
        CrossSigningInfoEntity crosscrossSigningInfoEntity = ((UserEntityRealmProxyInterface) newObject).realmGet$crossSigningInfoEntity();
        // A null source link is written as null explicitly, which clears the link on the new row.
        if (crosscrossSigningInfoEntity == null) {
            ((UserEntityRealmProxyInterface) managedCopy).realmSet$crossSigningInfoEntity((CrossSigningInfoEntity) null);
        } else {
            CrossSigningInfoEntity cachecrossSigningInfoEntity = (CrossSigningInfoEntity) cache.get(crosscrossSigningInfoEntity);
            if (cachecrossSigningInfoEntity != null) {
                ((UserEntityRealmProxyInterface) managedCopy).realmSet$crossSigningInfoEntity(cachecrossSigningInfoEntity);
            } else {
                ((UserEntityRealmProxyInterface) managedCopy).realmSet$crossSigningInfoEntity(CrossSigningInfoEntityProxy.copyOrUpdate(realm, (CrossSigningInfoEntityProxy.CrossSigningInfoEntityColumnInfo) realm.getSchema().getColumnInfo(CrossSigningInfoEntity.class), crosscrossSigningInfoEntity, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Chooses among reuse, update and copy. A live managed object from another thread throws
     * IllegalArgumentException, and one from the same realm file is returned unchanged. Frozen
     * objects and managed objects of another file fall through and are copied. With update true,
     * the row whose userId matches is updated in place; otherwise, or when no such row exists, a
     * new row is created.
     */
    public static org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity copyOrUpdate(Realm realm, UserEntityColumnInfo columnInfo, UserEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made in this pass, so a cycle or a shared
        // object resolves to one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserEntity) cachedRealmObject;
        }

        UserEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserEntity.class);
            long pkColumnIndex = columnInfo.userIdColumnIndex;
            String value = ((UserEntityRealmProxyInterface) object).realmGet$userId();
            long objKey = Table.NO_MATCH;
            // A null userId is looked up with findFirstNull, because the schema allows a nullable
            // primary key; for example, with update true an object whose userId is null updates
            // the existing row whose key is null, if there is one.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, value);
            }
            if (objKey == Table.NO_MATCH) {
                // No row has this key, so the call falls back to copy and creates one even though
                // update was requested.
                canUpdate = false;
            } else {
                try {
                    // The context is set only while the proxy is constructed over the existing
                    // row, and the finally block clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new UserEntityProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update receives the proxy for the existing row together with the source object, while
        // copy receives only the source.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged copy of a managed object graph, down to maxDepth levels. It returns null
     * for a null input or when currentDepth is above maxDepth. The cache records the shallowest
     * depth at which each source was copied, so shared objects reuse one unmanaged instance.
     */
    public static UserEntity createDetachedCopy(UserEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity();
            // The instance is cached before its fields are filled, so a cycle that comes back to
            // this object gets the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object cached at depth 1 and met again at depth 2 is returned as it is,
                // because its first copy already went at least as deep.
                return (UserEntity)cachedObject.object;
            } else {
                // The object was first met deeper, so the same instance is refilled from this
                // shallower depth and its recorded minDepth is lowered.
                unmanagedObject = (UserEntity)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        UserEntityRealmProxyInterface unmanagedCopy = (UserEntityRealmProxyInterface) unmanagedObject;
        UserEntityRealmProxyInterface realmSource = (UserEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of userId
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());

        // Deep copy of devices
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$devices(null);
        } else {
            RealmList<DeviceInfoEntity> manageddevicesList = realmSource.realmGet$devices();
            RealmList<DeviceInfoEntity> unmanageddevicesList = new RealmList<DeviceInfoEntity>();
            unmanagedCopy.realmSet$devices(unmanageddevicesList);
            // Each item is copied one level deeper; with maxDepth 1 and currentDepth 0 the devices
            // are copied at depth 1, where their own links stop.
            int nextDepth = currentDepth + 1;
            int size = manageddevicesList.size();
            for (int i = 0; i < size; i++) {
                DeviceInfoEntity item = DeviceInfoEntityProxy.createDetachedCopy(manageddevicesList.get(i), nextDepth, maxDepth, cache);
                unmanageddevicesList.add(item);
            }
        }

        // Deep copy of crossSigningInfoEntity
        unmanagedCopy.realmSet$crossSigningInfoEntity(CrossSigningInfoEntityProxy.createDetachedCopy(realmSource.realmGet$crossSigningInfoEntity(), currentDepth + 1, maxDepth, cache));

        // Deep copy of deviceTrackingStatus
        unmanagedCopy.realmSet$deviceTrackingStatus(realmSource.realmGet$deviceTrackingStatus());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing managed row with the values of newObject in one
     * updateExistingTopLevelObject call. Linked objects are copied or updated with update true
     * through their proxies and the shared cache. It returns realmObject, the proxy over the
     * updated row, and not newObject.
     */
    static UserEntity update(Realm realm, UserEntityColumnInfo columnInfo, UserEntity realmObject, UserEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        UserEntityRealmProxyInterface realmObjectSource = (UserEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(UserEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // userId is written as well; it equals the existing row's key, since copyOrUpdate found
        // the row by that value.
        builder.addString(columnInfo.userIdColumnIndex, realmObjectSource.realmGet$userId());
        RealmList<DeviceInfoEntity> devicesList = realmObjectSource.realmGet$devices();
        if (devicesList != null) {
            RealmList<DeviceInfoEntity> devicesManagedCopy = new RealmList<DeviceInfoEntity>();
            for (int i = 0; i < devicesList.size(); i++) {
                DeviceInfoEntity devicesItem = devicesList.get(i);
                DeviceInfoEntity cachedocesItem = (DeviceInfoEntity) cache.get(devicesItem);
                if (cachedocesItem != null) {
                    devicesManagedCopy.add(cachedocesItem);
                } else {
                    devicesManagedCopy.add(DeviceInfoEntityProxy.copyOrUpdate(realm, (DeviceInfoEntityProxy.DeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceInfoEntity.class), devicesItem, true, cache, flags));
                }
            }
            // The builder replaces the stored list with these items in order; items already in the
            // cache are linked to their managed copies.
            builder.addObjectList(columnInfo.devicesColumnIndex, devicesManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the stored links.
            builder.addObjectList(columnInfo.devicesColumnIndex, new RealmList<DeviceInfoEntity>());
        }
        CrossSigningInfoEntity crosscrossSigningInfoEntity = realmObjectSource.realmGet$crossSigningInfoEntity();
        if (crosscrossSigningInfoEntity == null) {
            // A null source link clears the stored link instead of leaving the old one.
            builder.addNull(columnInfo.crossSigningInfoEntityColumnIndex);
        } else {
            CrossSigningInfoEntity cachecrossSigningInfoEntity = (CrossSigningInfoEntity) cache.get(crosscrossSigningInfoEntity);
            if (cachecrossSigningInfoEntity != null) {
                builder.addObject(columnInfo.crossSigningInfoEntityColumnIndex, cachecrossSigningInfoEntity);
            } else {
                builder.addObject(columnInfo.crossSigningInfoEntityColumnIndex, CrossSigningInfoEntityProxy.copyOrUpdate(realm, (CrossSigningInfoEntityProxy.CrossSigningInfoEntityColumnInfo) realm.getSchema().getColumnInfo(CrossSigningInfoEntity.class), crosscrossSigningInfoEntity, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.deviceTrackingStatusColumnIndex, realmObjectSource.realmGet$deviceTrackingStatus());
        // All the columns added above are written to the existing row, matched by its primary key,
        // only at this point.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns the single schema description built when the class is loaded; the same instance is
     * returned on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserEntityColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 matches the four persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserEntity", false, 4, 0);
        // userId is the primary key, is not indexed beyond that and is not required, so null is
        // allowed as a key value, which is why the lookups search with findFirstNull for a null
        // userId.
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedLinkProperty("", "devices", RealmFieldType.LIST, "DeviceInfoEntity");
        builder.addPersistedLinkProperty("", "crossSigningInfoEntity", RealmFieldType.OBJECT, "CrossSigningInfoEntity");
        // deviceTrackingStatus is required, so its column can never hold null; this matches the
        // primitive int field.
        builder.addPersistedProperty("", "deviceTrackingStatus", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Writes an object straight into the table through native calls and creates no proxies. A live
     * managed object of the same realm file returns its existing key. Otherwise the method looks
     * up the primary key, creates the row when it is absent and passes an existing key to
     * throwDuplicatePrimaryKeyException. It then appends the device links, sets the cross-signing
     * link and the status, and returns the row's object key.
     */
    public static long insert(Realm realm, UserEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserEntityColumnInfo columnInfo = (UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class);
        long primaryKeyColumnIndex = columnInfo.userIdColumnIndex;
        long objKey = Table.NO_MATCH;
        String primaryKeyValue = ((UserEntityRealmProxyInterface) object).realmGet$userId();
        // As in copyOrUpdate, a null userId is searched as a null key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, a matching row is not reused here; the key goes to
            // throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the links are followed, so a linked object that points back to
        // this one resolves to this row and is not inserted twice.
        cache.put(object, objKey);

        RealmList<DeviceInfoEntity> devicesList = ((UserEntityRealmProxyInterface) object).realmGet$devices();
        if (devicesList != null) {
            // The list belongs to the row that was just created, so items are only appended, each
            // as the key of its cached or newly inserted DeviceInfoEntity.
            OsList devicesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.devicesColumnIndex);
            for (DeviceInfoEntity devicesItem : devicesList) {
                Long cacheItemIndexdevices = cache.get(devicesItem);
                if (cacheItemIndexdevices == null) {
                    cacheItemIndexdevices = DeviceInfoEntityProxy.insert(realm, devicesItem, cache);
                }
                devicesOsList.addRow(cacheItemIndexdevices);
            }
        }

        CrossSigningInfoEntity crosscrossSigningInfoEntity = ((UserEntityRealmProxyInterface) object).realmGet$crossSigningInfoEntity();
        if (crosscrossSigningInfoEntity != null) {
            Long cachecrossSigningInfoEntity = cache.get(crosscrossSigningInfoEntity);
            if (cachecrossSigningInfoEntity == null) {
                // A link target not yet written in this pass is inserted through
                // CrossSigningInfoEntityProxy.insert with the shared cache.
                cachecrossSigningInfoEntity = CrossSigningInfoEntityProxy.insert(realm, crosscrossSigningInfoEntity, cache);
            }
            // Writes the link by object key with the trailing flag false; a null source link
            // writes nothing, and the new row keeps whatever default that column has.
            Table.nativeSetLink(tableNativePtr, columnInfo.crossSigningInfoEntityColumnIndex, objKey, cachecrossSigningInfoEntity, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceTrackingStatusColumnIndex, objKey, ((UserEntityRealmProxyInterface) object).realmGet$deviceTrackingStatus(), false);
        return objKey;
    }

    /**
     * Like insert, but a row that already has the same userId is reused and overwritten instead of
     * being reported as a duplicate. The devices list and the cross-signing link are rewritten in
     * full, and a null link clears any old one.
     */
    public static long insertOrUpdate(Realm realm, UserEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserEntityColumnInfo columnInfo = (UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class);
        long primaryKeyColumnIndex = columnInfo.userIdColumnIndex;
        long objKey = Table.NO_MATCH;
        String primaryKeyValue = ((UserEntityRealmProxyInterface) object).realmGet$userId();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        }
        if (objKey == Table.NO_MATCH) {
            // A row is created only when no row has this key; otherwise objKey already names the
            // row to overwrite.
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);

        OsList devicesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.devicesColumnIndex);
        RealmList<DeviceInfoEntity> devicesList = ((UserEntityRealmProxyInterface) object).realmGet$devices();
        // For example, a source of 2 devices against 2 stored links replaces each slot in place,
        // while 2 against 3, or a null list, clears the stored list and re-adds.
        if (devicesList != null && devicesList.size() == devicesOsList.size()) {
            // Same size, overwrite each row in place.
            int objects = devicesList.size();
            for (int i = 0; i < objects; i++) {
                DeviceInfoEntity devicesItem = devicesList.get(i);
                Long cacheItemIndexdevices = cache.get(devicesItem);
                if (cacheItemIndexdevices == null) {
                    // Linked devices are written with insertOrUpdate as well, so existing device
                    // rows with matching keys are updated rather than rejected.
                    cacheItemIndexdevices = DeviceInfoEntityProxy.insertOrUpdate(realm, devicesItem, cache);
                }
                devicesOsList.setRow(i, cacheItemIndexdevices);
            }
        } else {
            // Update list by clearing it before rebuilding it.
            devicesOsList.removeAll();
            if (devicesList != null) {
                for (DeviceInfoEntity devicesItem : devicesList) {
                    Long cacheItemIndexdevices = cache.get(devicesItem);
                    if (cacheItemIndexdevices == null) {
                        cacheItemIndexdevices = DeviceInfoEntityProxy.insertOrUpdate(realm, devicesItem, cache);
                    }
                    devicesOsList.addRow(cacheItemIndexdevices);
                }
            }
        }

        CrossSigningInfoEntity crosscrossSigningInfoEntity = ((UserEntityRealmProxyInterface) object).realmGet$crossSigningInfoEntity();
        if (crosscrossSigningInfoEntity != null) {
            Long cachecrossSigningInfoEntity = cache.get(crosscrossSigningInfoEntity);
            if (cachecrossSigningInfoEntity == null) {
                cachecrossSigningInfoEntity = CrossSigningInfoEntityProxy.insertOrUpdate(realm, crosscrossSigningInfoEntity, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.crossSigningInfoEntityColumnIndex, objKey, cachecrossSigningInfoEntity, false);
        } else {
            // The row may be an existing one, so a null source link must clear the old link
            // explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.crossSigningInfoEntityColumnIndex, objKey);
        }
        // The status is always written, with the trailing flag false as in the other native writes
        // here.
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceTrackingStatusColumnIndex, objKey, ((UserEntityRealmProxyInterface) object).realmGet$deviceTrackingStatus(), false);
        return objKey;
    }

    /**
     * Writes each object of the iterator with the same reuse-or-create rules as insertOrUpdate and
     * returns nothing; the resulting key of each object is left in the cache. The table, column
     * info and primary key index are resolved once before the loop.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserEntityColumnInfo columnInfo = (UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class);
        long primaryKeyColumnIndex = columnInfo.userIdColumnIndex;
        UserEntity object = null;
        while (objects.hasNext()) {
            object = (UserEntity) objects.next();
            // Skips objects already written, whether they appeared earlier in the iterator or were
            // reached through a link during this pass.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live managed object of the same realm file needs no write, only its
                    // existing key recorded for later links.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = Table.NO_MATCH;
            String primaryKeyValue = ((UserEntityRealmProxyInterface) object).realmGet$userId();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            }
            // As in insertOrUpdate, an existing row with this userId is reused and overwritten,
            // not reported as a duplicate.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);

            OsList devicesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.devicesColumnIndex);
            RealmList<DeviceInfoEntity> devicesList = ((UserEntityRealmProxyInterface) object).realmGet$devices();
            // The devices list uses the same rule by length: equal sizes overwrite slot by slot,
            // and anything else clears the list and re-adds.
            if (devicesList != null && devicesList.size() == devicesOsList.size()) {
                // Same size, overwrite each row in place.
                int objectsSize = devicesList.size();
                for (int i = 0; i < objectsSize; i++) {
                    DeviceInfoEntity devicesItem = devicesList.get(i);
                    Long cacheItemIndexdevices = cache.get(devicesItem);
                    if (cacheItemIndexdevices == null) {
                        cacheItemIndexdevices = DeviceInfoEntityProxy.insertOrUpdate(realm, devicesItem, cache);
                    }
                    devicesOsList.setRow(i, cacheItemIndexdevices);
                }
            } else {
                // Update list by clearing it before rebuilding it.
                devicesOsList.removeAll();
                if (devicesList != null) {
                    for (DeviceInfoEntity devicesItem : devicesList) {
                        Long cacheItemIndexdevices = cache.get(devicesItem);
                        if (cacheItemIndexdevices == null) {
                            cacheItemIndexdevices = DeviceInfoEntityProxy.insertOrUpdate(realm, devicesItem, cache);
                        }
                        devicesOsList.addRow(cacheItemIndexdevices);
                    }
                }
            }

            CrossSigningInfoEntity crosscrossSigningInfoEntity = ((UserEntityRealmProxyInterface) object).realmGet$crossSigningInfoEntity();
            if (crosscrossSigningInfoEntity != null) {
                Long cachecrossSigningInfoEntity = cache.get(crosscrossSigningInfoEntity);
                if (cachecrossSigningInfoEntity == null) {
                    cachecrossSigningInfoEntity = CrossSigningInfoEntityProxy.insertOrUpdate(realm, crosscrossSigningInfoEntity, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.crossSigningInfoEntityColumnIndex, objKey, cachecrossSigningInfoEntity, false);
            } else {
                // The row may already exist, so a null source link clears any stored link.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.crossSigningInfoEntityColumnIndex, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.deviceTrackingStatusColumnIndex, objKey, ((UserEntityRealmProxyInterface) object).realmGet$deviceTrackingStatus(), false);
        }
    }

}
