/*
 * Maps a LiveLocationShare model object onto one row of the Realm table
 * "LiveLocationShareAggregatedSummaryEntity", which has eight columns and uses eventId as its
 * primary key. Each proxy instance holds a ProxyState (the Realm plus the row) and a column-info
 * object with the column keys, and every getter and setter reads or writes that row directly. The
 * static helpers move plain objects into storage: copyOrUpdate either updates the row found by
 * eventId or falls through to copy, which builds a new row and wraps it with newProxyInstance,
 * while insert, insertOrUpdate and insertAll write rows through native table calls without
 * creating proxies. createDetachedCopy goes the other way and builds an unmanaged
 * LiveLocationShare from a managed one. Building a proxy depends on the thread-local
 * BaseRealm.objectContext: callers set it to the Realm, row and column info before calling the
 * constructor and clear it afterwards.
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
import location.live.LiveLocationShare;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The subclass keeps no field values of its own. The only state it caches besides proxyState and
 * columnInfo is the wrapper in relatedEventIdsList.
 */
public class LiveLocationShareAggregatedSummaryEntityRealmProxy extends LiveLocationShare
        implements RealmObjectProxy, LiveLocationShareAggregatedSummaryEntityRealmProxyInterface {

    /**
     * Holds the column key for each of the eight properties, looked up by name in the schema.
     * super(8) sizes the base class for exactly that many columns.
     */
    static final class LiveLocationShareAggregatedSummaryEntityColumnInfo extends ColumnInfo {
        long eventIdIndex;
        long relatedEventIdsIndex;
        long roomIdIndex;
        long userIdIndex;
        long isActiveIndex;
        long startOfLiveTimestampMillisIndex;
        long endOfLiveTimestampMillisIndex;
        long lastLocationContentIndex;

        LiveLocationShareAggregatedSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // The property names passed below must match the ones declared in
            // createExpectedObjectSchemaInfo, because both describe the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LiveLocationShareAggregatedSummaryEntity");
            this.eventIdIndex = this.addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.relatedEventIdsIndex = this.addColumnDetails("relatedEventIds", "relatedEventIds", objectSchemaInfo);
            this.roomIdIndex = this.addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.userIdIndex = this.addColumnDetails("userId", "userId", objectSchemaInfo);
            this.isActiveIndex = this.addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.startOfLiveTimestampMillisIndex = this.addColumnDetails("startOfLiveTimestampMillis", "startOfLiveTimestampMillis", objectSchemaInfo);
            this.endOfLiveTimestampMillisIndex = this.addColumnDetails("endOfLiveTimestampMillis", "endOfLiveTimestampMillis", objectSchemaInfo);
            this.lastLocationContentIndex = this.addColumnDetails("lastLocationContent", "lastLocationContent", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Overwrites every column key in dst with the one from src. Both arguments must be
            // this subclass, or the casts throw ClassCastException.
            final LiveLocationShareAggregatedSummaryEntityColumnInfo src = (LiveLocationShareAggregatedSummaryEntityColumnInfo) rawSrc;
            final LiveLocationShareAggregatedSummaryEntityColumnInfo dst = (LiveLocationShareAggregatedSummaryEntityColumnInfo) rawDst;
            dst.eventIdIndex = src.eventIdIndex;
            dst.relatedEventIdsIndex = src.relatedEventIdsIndex;
            dst.roomIdIndex = src.roomIdIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.isActiveIndex = src.isActiveIndex;
            dst.startOfLiveTimestampMillisIndex = src.startOfLiveTimestampMillisIndex;
            dst.endOfLiveTimestampMillisIndex = src.endOfLiveTimestampMillisIndex;
            dst.lastLocationContentIndex = src.lastLocationContentIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all instances. getExpectedObjectSchemaInfo
     * hands it out.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext. Every accessor indexes the row with the keys it
     * holds.
     */
    private LiveLocationShareAggregatedSummaryEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Once set, it carries the Realm, the row, the
     * accept-default flag and the excluded field names that the setters consult.
     */
    private ProxyState<LiveLocationShare> proxyState;
    /**
     * Lazily filled by getRelatedEventIds, so repeated calls return the same RealmList instance
     * over the same stored list.
     */
    private RealmList<String> relatedEventIdsList;

    /**
     * This body dereferences proxyState, so realm$injectObjectContext must already have run with
     * the thread's object context prepared, as newProxyInstance and copyOrUpdate do. Marking
     * construction finished switches the setters from their under-construction branch to direct
     * row writes.
     */
    LiveLocationShareAggregatedSummaryEntityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context the caller filled with context.set. If this runs after
        // context.clear, the proxy would pick up whatever the context then holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LiveLocationShareAggregatedSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getEventId() {
        // checkIfValid runs first so a closed or wrong-thread Realm fails before any row access.
        // The same pattern opens every getter below.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.eventIdIndex);
    }

    /**
     * During construction the value is dropped, because the row already got its key from
     * OsObjectBuilder or createRowWithPrimaryKey. Afterwards every call throws RealmException,
     * even when value equals the current key.
     */
    @Override
    public void setEventId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // the primary key is only set while the object is being built
            return;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'eventId' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<String> getRelatedEventIds() {
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<String> realmList = this.relatedEventIdsList;
        if (realmList != null) {
            return realmList;
        }
        // Wraps the row's native string list in a RealmList bound to this Realm. Changes made
        // through the returned list go straight to storage.
        this.relatedEventIdsList = new RealmList<String>(String.class, this.proxyState.getRow$realm().getValueList(this.columnInfo.relatedEventIdsIndex, RealmFieldType.STRING_LIST), this.proxyState.getRealm$realm());
        return this.relatedEventIdsList;
    }

    @Override
    public void setRelatedEventIds(RealmList<String> value) {
        if (this.proxyState.isUnderConstruction()) {
            // While the object is being built, the list is only written when default values are
            // accepted and "relatedEventIds" is not in the excluded fields. Otherwise the call is
            // silently ignored.
            if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("relatedEventIds")) {
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.relatedEventIdsIndex, RealmFieldType.STRING_LIST);
        // The stored list is cleared before refilling, so the call replaces rather than appends.
        // For example, stored [x, y] and value ["a", null, "b"] give exactly [a, null, b], with
        // the null element kept as a null entry.
        osList.removeAll();
        // A null argument leaves the stored list empty rather than null.
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
                continue;
            }
            osList.addString(linkedObject);
        }
    }

    @Override
    public String getRoomId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.roomIdIndex);
    }

    @Override
    public void setRoomId(String value) {
        // Without accept-default the value is ignored during construction. With it, the write goes
        // through the table with the trailing true flag marking it as a default value.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // roomId is declared required, so null is rejected in both branches before anything is
            // written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
            }
            row.getTable().setString(this.columnInfo.roomIdIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
            }
            // After construction the row is written directly, after checkIfValid confirms the
            // Realm is usable.
            this.proxyState.getRow$realm().setString(this.columnInfo.roomIdIndex, value);
        }
    }

    @Override
    public String getUserId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.userIdIndex);
    }

    @Override
    public void setUserId(String value) {
        // Same construction-time and null rules as setRoomId, because userId is also a required
        // string column.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.getTable().setString(this.columnInfo.userIdIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.userIdIndex, value);
        }
    }

    @Override
    public Boolean getIsActive() {
        this.proxyState.getRealm$realm().checkIfValid();
        // isActive is nullable, so the null check comes first; getBoolean alone cannot report a
        // missing value.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isActiveIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isActiveIndex);
    }

    @Override
    public void setIsActive(Boolean value) {
        // A null value stores a column null rather than false. During construction it is written
        // as a default, just like a non-null value.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.isActiveIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setBoolean(this.columnInfo.isActiveIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isActiveIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.isActiveIndex, value);
            }
        }
    }

    @Override
    public Long getStartOfLiveTimestampMillis() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The timestamp column is optional, so a stored null comes back as null and is never
        // turned into 0.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.startOfLiveTimestampMillisIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getLong(this.columnInfo.startOfLiveTimestampMillisIndex);
    }

    @Override
    public void setStartOfLiveTimestampMillis(Long value) {
        // Same shape as setIsActive: null clears the column, and any other value is stored as a
        // long.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.startOfLiveTimestampMillisIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setLong(this.columnInfo.startOfLiveTimestampMillisIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.startOfLiveTimestampMillisIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.startOfLiveTimestampMillisIndex, value);
            }
        }
    }

    @Override
    public Long getEndOfLiveTimestampMillis() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Same null handling as getStartOfLiveTimestampMillis, for the end timestamp.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.endOfLiveTimestampMillisIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getLong(this.columnInfo.endOfLiveTimestampMillisIndex);
    }

    @Override
    public void setEndOfLiveTimestampMillis(Long value) {
        // The end timestamp follows the same rules as the start timestamp, with no check that it
        // comes after the start.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.endOfLiveTimestampMillisIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setLong(this.columnInfo.endOfLiveTimestampMillisIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.endOfLiveTimestampMillisIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.endOfLiveTimestampMillisIndex, value);
            }
        }
    }

    @Override
    public String getLastLocationContent() {
        // lastLocationContent is an optional string, so this may return null, unlike the roomId
        // and userId getters.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.lastLocationContentIndex);
    }

    @Override
    public void setLastLocationContent(String value) {
        // Unlike roomId and userId, a null here is stored as a column null instead of being
        // rejected.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastLocationContentIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.lastLocationContentIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.lastLocationContentIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.lastLocationContentIndex, value);
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys from the given schema each time it is called. It does not reuse
     * or cache an earlier instance.
     */
    public static LiveLocationShareAggregatedSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LiveLocationShareAggregatedSummaryEntityColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares eight persisted properties and no computed ones, matching super(8) in the
        // column-info class.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LiveLocationShareAggregatedSummaryEntity", false, 8, 0);
        // eventId is declared as the primary key and as required. roomId and userId are required
        // too, and isActive, both timestamps and lastLocationContent are optional.
        builder.addPersistedProperty("", "eventId", RealmFieldType.STRING, true, false, true);
        // The list of related event ids is declared with required set to false, which is why null
        // elements are stored with addNull.
        builder.addPersistedValueListProperty("", "relatedEventIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "roomId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "startOfLiveTimestampMillis", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "endOfLiveTimestampMillis", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "lastLocationContent", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }


    /**
     * Returns null when the object is null or currentDepth exceeds maxDepth; for example, depth 1
     * with maxDepth 0 yields null. cacheMap makes sure one source object maps to one unmanaged
     * copy.
     */
    public static LiveLocationShare createDetachedCopy(LiveLocationShare object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cacheMap) {
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cacheMap.get(object);
        LiveLocationShare unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LiveLocationShare();
            cacheMap.put(object, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned as is. If the copy
            // was made deeper, say minDepth 2 and now depth 1, it is filled again and minDepth is
            // lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (LiveLocationShare) cachedObject.object;
            }
            unmanagedObject = (LiveLocationShare) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setEventId(object.getEventId());
        // A new RealmList is created and filled element by element, so the detached copy does not
        // share the managed list.
        unmanagedObject.setRelatedEventIds(new RealmList<String>());
        unmanagedObject.getRelatedEventIds().addAll(object.getRelatedEventIds());
        unmanagedObject.setRoomId(object.getRoomId());
        unmanagedObject.setUserId(object.getUserId());
        unmanagedObject.setIsActive(object.getIsActive());
        unmanagedObject.setStartOfLiveTimestampMillis(object.getStartOfLiveTimestampMillis());
        unmanagedObject.setEndOfLiveTimestampMillis(object.getEndOfLiveTimestampMillis());
        unmanagedObject.setLastLocationContent(object.getLastLocationContent());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject into the row that already holds the same eventId. It returns
     * the existing proxy realmObject rather than a new one, because the row stays the same.
     */
    static LiveLocationShare update(Realm realm, LiveLocationShareAggregatedSummaryEntityColumnInfo columnInfo, LiveLocationShare realmObject, LiveLocationShare newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.getTable(LiveLocationShare.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.eventIdIndex, newObject.getEventId());
        builder.addStringList(columnInfo.relatedEventIdsIndex, newObject.getRelatedEventIds());
        builder.addString(columnInfo.roomIdIndex, newObject.getRoomId());
        builder.addString(columnInfo.userIdIndex, newObject.getUserId());
        builder.addBoolean(columnInfo.isActiveIndex, newObject.getIsActive());
        builder.addInteger(columnInfo.startOfLiveTimestampMillisIndex, newObject.getStartOfLiveTimestampMillis());
        builder.addInteger(columnInfo.endOfLiveTimestampMillisIndex, newObject.getEndOfLiveTimestampMillis());
        builder.addString(columnInfo.lastLocationContentIndex, newObject.getLastLocationContent());
        // Applies all collected values in one step to the existing row whose primary key matches
        // the eventId added above. The import flags passed to the builder are forwarded.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    public static LiveLocationShare copyOrUpdate(Realm realm, LiveLocationShareAggregatedSummaryEntityColumnInfo columnInfo, LiveLocationShare object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // For a managed object that is not frozen: one from another thread throws, and one already
        // in a Realm with this path is returned unchanged. Unmanaged and frozen objects go on to
        // be copied.
        if (!(object instanceof RealmObjectProxy) || !RealmObject.isFrozen(object)) {
            if (object instanceof RealmObjectProxy) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm currentRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (currentRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (currentRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so one source seen twice in the same operation maps
        // to a single managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveLocationShare) cachedRealmObject;
        }
        LiveLocationShareAggregatedSummaryEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.getTable(LiveLocationShare.class);
            final long pkColumnIndex = columnInfo.eventIdIndex;
            // Looks up the row by eventId only when update is true. A miss sets canUpdate to
            // false, so the object is copied as a new row instead.
            long rowIndex = table.findFirstString(pkColumnIndex, object.getEventId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Sets the thread-local context so the new proxy binds to the matched row. The
                    // finally block clears it even if construction throws, so a stale row is never
                    // left behind for the next proxy.
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new LiveLocationShareAggregatedSummaryEntityRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    context.clear();
                }
            }
        }
        // The update path returns the proxy for the existing row; the copy path creates a new row
        // and may throw if the eventId already exists.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static LiveLocationShare copy(Realm realm, LiveLocationShareAggregatedSummaryEntityColumnInfo columnInfo, LiveLocationShare newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // If this source was already copied in the current operation, the earlier proxy is reused
        // instead of inserting a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LiveLocationShare) cachedRealmObject;
        }
        final Table table = realm.getTable(LiveLocationShare.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.eventIdIndex, newObject.getEventId());
        builder.addStringList(columnInfo.relatedEventIdsIndex, newObject.getRelatedEventIds());
        builder.addString(columnInfo.roomIdIndex, newObject.getRoomId());
        builder.addString(columnInfo.userIdIndex, newObject.getUserId());
        builder.addBoolean(columnInfo.isActiveIndex, newObject.getIsActive());
        builder.addInteger(columnInfo.startOfLiveTimestampMillisIndex, newObject.getStartOfLiveTimestampMillis());
        builder.addInteger(columnInfo.endOfLiveTimestampMillisIndex, newObject.getEndOfLiveTimestampMillis());
        builder.addString(columnInfo.lastLocationContentIndex, newObject.getLastLocationContent());
        // createNewObject inserts the row with every value collected above. newProxyInstance then
        // wraps it, and the proxy is cached under the source object.
        final LiveLocationShareAggregatedSummaryEntityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static long insert(Realm realm, LiveLocationShare object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a Realm at the same path is not written again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(LiveLocationShare.class);
        final long tableNativePtr = table.getNativePtr();
        final LiveLocationShareAggregatedSummaryEntityColumnInfo columnInfo = (LiveLocationShareAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LiveLocationShare.class);
        final long pkColumnIndex = columnInfo.eventIdIndex;
        long rowIndex = Table.NO_MATCH;
        final Object value = object.getEventId();
        // A null eventId skips the lookup, so rowIndex stays NO_MATCH and a row is created with a
        // null primary key.
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            // An existing row with the same eventId makes insert fail with a duplicate-key
            // exception instead of overwriting; insertOrUpdate is the overwriting variant.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The row key is recorded before the fields are written, so callers walking the same
        // objects can find this row through the cache.
        cache.put(object, rowIndex);
        final RealmList<String> relatedEventIdsList = object.getRelatedEventIds();
        // The row is new here, so the list is appended to without clearing. A null list leaves it
        // empty.
        if (relatedEventIdsList != null) {
            final OsList relatedEventIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedEventIdsIndex);
            for (String relatedEventIdsItem : relatedEventIdsList) {
                if (relatedEventIdsItem == null) {
                    relatedEventIdsOsList.addNull();
                } else {
                    relatedEventIdsOsList.addString(relatedEventIdsItem);
                }
            }
        }
        // Only non-null values are written; a null field leaves the new row's column at its
        // initial value. The final false flag marks each write as an ordinary value, not a
        // default.
        final String roomIdValue = object.getRoomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, roomIdValue, false);
        }
        final String userIdValue = object.getUserId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, userIdValue, false);
        }
        final Boolean isActiveValue = object.getIsActive();
        if (isActiveValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, isActiveValue, false);
        }
        final Number startOfLiveTimestampMillisValue = object.getStartOfLiveTimestampMillis();
        if (startOfLiveTimestampMillisValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startOfLiveTimestampMillisIndex, rowIndex, startOfLiveTimestampMillisValue.longValue(), false);
        }
        final Number endOfLiveTimestampMillisValue = object.getEndOfLiveTimestampMillis();
        if (endOfLiveTimestampMillisValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endOfLiveTimestampMillisIndex, rowIndex, endOfLiveTimestampMillisValue.longValue(), false);
        }
        final String lastLocationContentValue = object.getLastLocationContent();
        if (lastLocationContentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastLocationContentIndex, rowIndex, lastLocationContentValue, false);
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, LiveLocationShare object, Map<RealmModel, Long> cache) {
        // Same short-circuit as insert: a live managed object from this Realm path returns its own
        // key unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LiveLocationShare.class);
        long tableNativePtr = table.getNativePtr();
        LiveLocationShareAggregatedSummaryEntityColumnInfo columnInfo = (LiveLocationShareAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LiveLocationShare.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        long rowIndex = Table.NO_MATCH;
        String value = object.getEventId();
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // Unlike insert, finding a row with the same eventId is not an error; that row is reused
        // and every column is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
        OsList relatedEventIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedEventIdsIndex);
        // The stored list is emptied before refilling, so entries from the earlier version of the
        // row do not survive. For example, stored [a, b] and new [c] leave only [c].
        relatedEventIdsOsList.removeAll();
        RealmList<String> relatedEventIdsList = object.getRelatedEventIds();
        if (relatedEventIdsList != null) {
            for (String relatedEventIdsItem : relatedEventIdsList) {
                if (relatedEventIdsItem == null) {
                    relatedEventIdsOsList.addNull();
                } else {
                    relatedEventIdsOsList.addString(relatedEventIdsItem);
                }
            }
        }
        // Every column is written, with nulls set explicitly. An existing row with isActive true
        // and an object with isActive null ends up null, not true.
        String roomIdValue = object.getRoomId();
        if (roomIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, roomIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
        }
        String userIdValue = object.getUserId();
        if (userIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, userIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        Boolean isActiveValue = object.getIsActive();
        if (isActiveValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, isActiveValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isActiveIndex, rowIndex, false);
        }
        Number startOfLiveTimestampMillisValue = object.getStartOfLiveTimestampMillis();
        if (startOfLiveTimestampMillisValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startOfLiveTimestampMillisIndex, rowIndex, startOfLiveTimestampMillisValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startOfLiveTimestampMillisIndex, rowIndex, false);
        }
        Number endOfLiveTimestampMillisValue = object.getEndOfLiveTimestampMillis();
        if (endOfLiveTimestampMillisValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endOfLiveTimestampMillisIndex, rowIndex, endOfLiveTimestampMillisValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endOfLiveTimestampMillisIndex, rowIndex, false);
        }
        String lastLocationContentValue = object.getLastLocationContent();
        if (lastLocationContentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastLocationContentIndex, rowIndex, lastLocationContentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocationContentIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column keys are resolved once, before the loop,
        // and reused for every object.
        Table table = realm.getTable(LiveLocationShare.class);
        long tableNativePtr = table.getNativePtr();
        LiveLocationShareAggregatedSummaryEntityColumnInfo columnInfo = (LiveLocationShareAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LiveLocationShare.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        LiveLocationShare object;
        while (objects.hasNext()) {
            object = (LiveLocationShare) objects.next();
            // Objects already in the cache are skipped. A duplicate in the iterator, or one
            // handled earlier by the caller, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects from the same Realm path are not rewritten; only their existing key
            // is recorded in the cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on each object is handled exactly like insertOrUpdate: the row is found or
            // created by eventId, the list is cleared and refilled, and every column is
            // overwritten, with nulls written explicitly.
            long rowIndex = Table.NO_MATCH;
            String value = object.getEventId();
            if (value != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }
            cache.put(object, rowIndex);
            OsList relatedEventIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedEventIdsIndex);
            relatedEventIdsOsList.removeAll();
            RealmList<String> relatedEventIdsList = object.getRelatedEventIds();
            if (relatedEventIdsList != null) {
                for (String relatedEventIdsItem : relatedEventIdsList) {
                    if (relatedEventIdsItem == null) {
                        relatedEventIdsOsList.addNull();
                    } else {
                        relatedEventIdsOsList.addString(relatedEventIdsItem);
                    }
                }
            }
            String roomIdValue = object.getRoomId();
            if (roomIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, roomIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
            }
            String userIdValue = object.getUserId();
            if (userIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, userIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
            }
            Boolean isActiveValue = object.getIsActive();
            if (isActiveValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, isActiveValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isActiveIndex, rowIndex, false);
            }
            Number startOfLiveTimestampMillisValue = object.getStartOfLiveTimestampMillis();
            if (startOfLiveTimestampMillisValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startOfLiveTimestampMillisIndex, rowIndex, startOfLiveTimestampMillisValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startOfLiveTimestampMillisIndex, rowIndex, false);
            }
            Number endOfLiveTimestampMillisValue = object.getEndOfLiveTimestampMillis();
            if (endOfLiveTimestampMillisValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endOfLiveTimestampMillisIndex, rowIndex, endOfLiveTimestampMillisValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endOfLiveTimestampMillisIndex, rowIndex, false);
            }
            String lastLocationContentValue = object.getLastLocationContent();
            if (lastLocationContentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastLocationContentIndex, rowIndex, lastLocationContentValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastLocationContentIndex, rowIndex, false);
            }
        }
    }

    /**
     * The proxy takes its Realm, row and column info from the thread-local context during
     * construction, so the context is set just before the constructor and cleared right after.
     */
    static LiveLocationShareAggregatedSummaryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info comes from the Realm's schema for LiveLocationShare, and no excluded
        // fields are given.
        context.set(realm, row, realm.getSchema().getColumnInfo(LiveLocationShare.class), false, Collections.emptyList());
        LiveLocationShareAggregatedSummaryEntityRealmProxy realmObjectContext = new LiveLocationShareAggregatedSummaryEntityRealmProxy();
        // Clearing keeps the next proxy built on this thread from binding to this row.
        context.clear();
        return realmObjectContext;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the Realm path, the frozen state, the snapshot
     * version, the table name and the object key. The field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.LiveLocationShareAggregatedSummaryEntityRealmProxy aLiveLocationShareAggregatedSummaryEntity = (io.realm.LiveLocationShareAggregatedSummaryEntityRealmProxy)o;
        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aLiveLocationShareAggregatedSummaryEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // A frozen snapshot and a live view of the same row count as different because of the
        // frozen check above, and so do two snapshots taken at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLiveLocationShareAggregatedSummaryEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Equal object keys inside the same table and Realm identify the same stored row.
        if (this.proxyState.getRow$realm().getObjectKey() != aLiveLocationShareAggregatedSummaryEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses the Realm path, table name and object key, all of which equal() also checks, so equal
     * proxies always hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR of the key with its upper 32 bits mixes both halves into an int. For example,
        // key 5 with a null path and a null table name gives 17*31*31 + 5 = 16342.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives "Invalid object" instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LiveLocationShareAggregatedSummaryEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("eventId:");
        stringBuilder.append(getEventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("relatedEventIds:");
        // Only the list size is printed, not its elements. For example, two related ids appear as
        // {relatedEventIds:RealmList<String>[2]}.
        stringBuilder.append("RealmList<String>[").append(getRelatedEventIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("roomId:");
        stringBuilder.append(getRoomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userId:");
        stringBuilder.append(getUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isActive:");
        // Nullable fields print the text null when empty. The eventId, roomId and userId fields
        // are appended directly, so a null there also prints as null.
        stringBuilder.append(getIsActive() != null ? getIsActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("startOfLiveTimestampMillis:");
        stringBuilder.append(getStartOfLiveTimestampMillis() != null ? getStartOfLiveTimestampMillis() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("endOfLiveTimestampMillis:");
        stringBuilder.append(getEndOfLiveTimestampMillis() != null ? getEndOfLiveTimestampMillis() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastLocationContent:");
        stringBuilder.append(getLastLocationContent() != null ? getLastLocationContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
