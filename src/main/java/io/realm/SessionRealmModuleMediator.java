/*
 * Dispatches persistence work for 46 model classes to their generated RealmProxy counterparts, so
 * the Realm library can copy, insert, detach, instantiate and describe these objects through one
 * entry point. Most methods first pin down an exact model class from a Class argument, a
 * simple-name string, or an object's runtime class (taking the superclass when that object is a
 * proxy). They then walk an ordered if/else chain and call the proxy's static method of the same
 * purpose. The only shared state is the unmodifiable MODEL_CLASSES set, filled once at class load.
 * RoomAccountDataEntity and EditionOfEvent are the embedded classes: the insert paths reject them,
 * and updateEmbeddedObject serves only them.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import livelocation.LiveLocationShareAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity;
import org.gallarel.android.sdk.internal.database.model.ChunkEntity;
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity;
import org.gallarel.android.sdk.internal.database.model.DraftEntity;
import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EditionOfEvent;
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventEntity;
import org.gallarel.android.sdk.internal.database.model.EventInsertEntity;
import org.gallarel.android.sdk.internal.database.model.FilterEntity;
import org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity;
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity;
import org.gallarel.android.sdk.internal.database.model.LocalRoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity;
import org.gallarel.android.sdk.internal.database.model.PollHistoryStatusEntity;
import org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity;
import org.gallarel.android.sdk.internal.database.model.PushConditionEntity;
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity;
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity;
import org.gallarel.android.sdk.internal.database.model.PusherDataEntity;
import org.gallarel.android.sdk.internal.database.model.PusherEntity;
import org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomAccountDataEntity;
import org.gallarel.android.sdk.internal.database.model.RoomEntity;
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomTagEntity;
import org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity;
import org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.SyncEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity;
import org.gallarel.android.sdk.internal.database.model.UserDraftsEntity;
import org.gallarel.android.sdk.internal.database.model.UserEntity;
import org.gallarel.android.sdk.internal.database.model.UserThreePidEntity;
import org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity;
import presence.UserPresenceEntity;
import threads.ThreadListPageEntity;
import threads.ThreadSummaryEntity;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mediator for one Realm module. Nearly every class-based lookup here compares with equals against
 * exactly one model class per branch. So a subclass of a model class, or a model class that is not
 * listed, matches nothing and ends in the inherited missing-proxy exception; hasPrimaryKeyImpl
 * differs, because it uses isAssignableFrom. A model class is only fully supported when it has a
 * branch in each chain, an entry in MODEL_CLASSES and in the schema map, and the same simple-name
 * literal in getClazzImpl and getSimpleClassNameImpl.
 */
@RealmModule
class SessionRealmModuleMediator extends RealmProxyMediator {

    /**
     * Set of every model class this mediator knows, handed out unchanged by getModelClasses. It
     * holds the same 46 classes that each dispatch chain below tests. A class in this set
     * therefore finds a branch in every chain, while a class outside it falls through to the else
     * branch of whichever chain it reaches and throws.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 46 matches the entry count. HashSet passes it to a HashMap,
        // which rounds the table up to 64 buckets with a resize threshold of 64 × 0.75 = 48. All
        // 46 additions below therefore fit without a rehash, and even two more would still fit; a
        // 49th would trigger one.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(46);
        // The order of these additions has no effect on a HashSet's iteration order. It only
        // mirrors the branch order of the chains below, so callers of getModelClasses must not
        // rely on getting the classes back in this sequence.
        modelClasses.add(ThreadSummaryEntity.class);
        modelClasses.add(ThreadListPageEntity.class);
        modelClasses.add(UserPresenceEntity.class);
        modelClasses.add(LiveLocationShareAggregatedSummaryEntity.class);
        modelClasses.add(WellknownIntegrationManagerConfigEntity.class);
        modelClasses.add(UserThreePidEntity.class);
        modelClasses.add(UserEntity.class);
        modelClasses.add(UserDraftsEntity.class);
        modelClasses.add(UserAccountDataEntity.class);
        modelClasses.add(TimelineEventEntity.class);
        modelClasses.add(SyncEntity.class);
        modelClasses.add(SpaceParentSummaryEntity.class);
        modelClasses.add(SpaceChildSummaryEntity.class);
        modelClasses.add(ScalarTokenEntity.class);
        modelClasses.add(RoomTagEntity.class);
        modelClasses.add(RoomSummaryEntity.class);
        modelClasses.add(RoomMemberSummaryEntity.class);
        modelClasses.add(RoomEntity.class);
        modelClasses.add(RoomAccountDataEntity.class);
        modelClasses.add(ReferencesAggregatedSummaryEntity.class);
        modelClasses.add(ReadReceiptsSummaryEntity.class);
        modelClasses.add(ReadReceiptEntity.class);
        modelClasses.add(ReadMarkerEntity.class);
        modelClasses.add(ReactionAggregatedSummaryEntity.class);
        modelClasses.add(PusherEntity.class);
        modelClasses.add(PusherDataEntity.class);
        modelClasses.add(PushRulesEntity.class);
        modelClasses.add(PushRuleEntity.class);
        modelClasses.add(PushConditionEntity.class);
        modelClasses.add(PreviewUrlCacheEntity.class);
        modelClasses.add(PollResponseAggregatedSummaryEntity.class);
        modelClasses.add(PollHistoryStatusEntity.class);
        modelClasses.add(PendingThreePidEntity.class);
        modelClasses.add(LocalRoomSummaryEntity.class);
        modelClasses.add(IgnoredUserEntity.class);
        modelClasses.add(HomeServerCapabilitiesEntity.class);
        modelClasses.add(FilterEntity.class);
        modelClasses.add(EventInsertEntity.class);
        modelClasses.add(EventEntity.class);
        modelClasses.add(EventAnnotationsSummaryEntity.class);
        modelClasses.add(EditionOfEvent.class);
        modelClasses.add(EditAggregatedSummaryEntity.class);
        modelClasses.add(DraftEntity.class);
        modelClasses.add(CurrentStateEventEntity.class);
        modelClasses.add(ChunkEntity.class);
        modelClasses.add(BreadcrumbsEntity.class);
        // Wrapped as unmodifiable and stored once, so getModelClasses returns the same instance on
        // each call. Any attempt by a caller to add or remove a class throws
        // UnsupportedOperationException instead of changing what the mediator reports.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Hands obj to the proxy class for its model type, together with that type's ColumnInfo taken
     * from the realm's schema, and returns what the proxy returns. The update flag, cache and
     * flags are forwarded exactly as received, so this method adds no policy of its own. The
     * result passes through clazz.cast, which gives it the caller's static type E without an
     * unchecked cast.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The chain compares exact classes, so at most one branch can match, and order only
        // decides how many comparisons run: ThreadSummaryEntity matches after one comparison. A
        // proxy instance of this model, such as one built by newInstance, resolves to
        // ThreadSummaryEntity through getSuperclass. An unmanaged ThreadSummaryEntity gets there
        // directly through getClass, so both kinds reach this same branch.
        if (clazz.equals(ThreadSummaryEntity.class)) {
            // The schema lookup runs on every call. This class keeps no ColumnInfo between calls,
            // so any reuse depends on what realm.getSchema().getColumnInfo does.
            return clazz.cast(ThreadSummaryEntityRealmProxy.copyOrUpdate(realm, (ThreadSummaryEntityRealmProxy.ThreadSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ThreadSummaryEntity.class), (ThreadSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(ThreadListPageEntity.class)) {
            return clazz.cast(ThreadListPageEntityRealmProxy.copyOrUpdate(realm, (ThreadListPageEntityRealmProxy.ThreadListPageEntityColumnInfo) realm.getSchema().getColumnInfo(ThreadListPageEntity.class), (ThreadListPageEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserPresenceEntity.class)) {
            return clazz.cast(UserPresenceEntityRealmProxy.copyOrUpdate(realm, (UserPresenceEntityRealmProxy.UserPresenceEntityColumnInfo) realm.getSchema().getColumnInfo(UserPresenceEntity.class), (UserPresenceEntity) obj, update, cache, flags));
        } else if (clazz.equals(LiveLocationShareAggregatedSummaryEntity.class)) {
            // Class identity, not package, decides the match. This class comes from a package of
            // its own, yet compares like the others. Two models with the same simple name in
            // different packages would still get separate branches here, but their literals in
            // getClazzImpl and getSimpleClassNameImpl would collide.
            return clazz.cast(LiveLocationShareAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (LiveLocationShareAggregatedSummaryEntityRealmProxy.LiveLocationShareAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LiveLocationShareAggregatedSummaryEntity.class), (LiveLocationShareAggregatedSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return clazz.cast(WellknownIntegrationManagerConfigEntityRealmProxy.copyOrUpdate(realm, (WellknownIntegrationManagerConfigEntityRealmProxy.WellknownIntegrationManagerConfigEntityColumnInfo) realm.getSchema().getColumnInfo(WellknownIntegrationManagerConfigEntity.class), (WellknownIntegrationManagerConfigEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return clazz.cast(UserThreePidEntityRealmProxy.copyOrUpdate(realm, (UserThreePidEntityRealmProxy.UserThreePidEntityColumnInfo) realm.getSchema().getColumnInfo(UserThreePidEntity.class), (UserThreePidEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserEntity.class)) {
            // The schema hands back a ColumnInfo typed as the base class. It is downcast to
            // UserEntityRealmProxy.UserEntityColumnInfo, the type the proxy's copyOrUpdate takes,
            // so a ColumnInfo of any other subtype registered for UserEntity would throw
            // ClassCastException here, before the proxy runs.
            return clazz.cast(UserEntityRealmProxy.copyOrUpdate(realm, (UserEntityRealmProxy.UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class), (UserEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return clazz.cast(UserDraftsEntityRealmProxy.copyOrUpdate(realm, (UserDraftsEntityRealmProxy.UserDraftsEntityColumnInfo) realm.getSchema().getColumnInfo(UserDraftsEntity.class), (UserDraftsEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return clazz.cast(UserAccountDataEntityRealmProxy.copyOrUpdate(realm, (UserAccountDataEntityRealmProxy.UserAccountDataEntityColumnInfo) realm.getSchema().getColumnInfo(UserAccountDataEntity.class), (UserAccountDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return clazz.cast(TimelineEventEntityRealmProxy.copyOrUpdate(realm, (TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(TimelineEventEntity.class), (TimelineEventEntity) obj, update, cache, flags));
        } else if (clazz.equals(SyncEntity.class)) {
            return clazz.cast(SyncEntityRealmProxy.copyOrUpdate(realm, (SyncEntityRealmProxy.SyncEntityColumnInfo) realm.getSchema().getColumnInfo(SyncEntity.class), (SyncEntity) obj, update, cache, flags));
        } else if (clazz.equals(SpaceParentSummaryEntity.class)) {
            return clazz.cast(SpaceParentSummaryEntityRealmProxy.copyOrUpdate(realm, (SpaceParentSummaryEntityRealmProxy.SpaceParentSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(SpaceParentSummaryEntity.class), (SpaceParentSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(SpaceChildSummaryEntity.class)) {
            return clazz.cast(SpaceChildSummaryEntityRealmProxy.copyOrUpdate(realm, (SpaceChildSummaryEntityRealmProxy.SpaceChildSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(SpaceChildSummaryEntity.class), (SpaceChildSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return clazz.cast(ScalarTokenEntityRealmProxy.copyOrUpdate(realm, (ScalarTokenEntityRealmProxy.ScalarTokenEntityColumnInfo) realm.getSchema().getColumnInfo(ScalarTokenEntity.class), (ScalarTokenEntity) obj, update, cache, flags));
        } else if (clazz.equals(RoomTagEntity.class)) {
            return clazz.cast(RoomTagEntityRealmProxy.copyOrUpdate(realm, (RoomTagEntityRealmProxy.RoomTagEntityColumnInfo) realm.getSchema().getColumnInfo(RoomTagEntity.class), (RoomTagEntity) obj, update, cache, flags));
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return clazz.cast(RoomSummaryEntityRealmProxy.copyOrUpdate(realm, (RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class), (RoomSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return clazz.cast(RoomMemberSummaryEntityRealmProxy.copyOrUpdate(realm, (RoomMemberSummaryEntityRealmProxy.RoomMemberSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomMemberSummaryEntity.class), (RoomMemberSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(RoomEntity.class)) {
            return clazz.cast(RoomEntityRealmProxy.copyOrUpdate(realm, (RoomEntityRealmProxy.RoomEntityColumnInfo) realm.getSchema().getColumnInfo(RoomEntity.class), (RoomEntity) obj, update, cache, flags));
        } else if (clazz.equals(RoomAccountDataEntity.class)) {
            // RoomAccountDataEntity is one of the two classes isEmbedded reports as embedded, yet
            // it is dispatched here like any other class. Only the insert and insertOrUpdate
            // methods turn embedded classes away before a proxy is reached.
            return clazz.cast(RoomAccountDataEntityRealmProxy.copyOrUpdate(realm, (RoomAccountDataEntityRealmProxy.RoomAccountDataEntityColumnInfo) realm.getSchema().getColumnInfo(RoomAccountDataEntity.class), (RoomAccountDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return clazz.cast(ReferencesAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class), (ReferencesAggregatedSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return clazz.cast(ReadReceiptsSummaryEntityRealmProxy.copyOrUpdate(realm, (ReadReceiptsSummaryEntityRealmProxy.ReadReceiptsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptsSummaryEntity.class), (ReadReceiptsSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return clazz.cast(ReadReceiptEntityRealmProxy.copyOrUpdate(realm, (ReadReceiptEntityRealmProxy.ReadReceiptEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptEntity.class), (ReadReceiptEntity) obj, update, cache, flags));
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return clazz.cast(ReadMarkerEntityRealmProxy.copyOrUpdate(realm, (ReadMarkerEntityRealmProxy.ReadMarkerEntityColumnInfo) realm.getSchema().getColumnInfo(ReadMarkerEntity.class), (ReadMarkerEntity) obj, update, cache, flags));
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return clazz.cast(ReactionAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReactionAggregatedSummaryEntity.class), (ReactionAggregatedSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(PusherEntity.class)) {
            return clazz.cast(PusherEntityRealmProxy.copyOrUpdate(realm, (PusherEntityRealmProxy.PusherEntityColumnInfo) realm.getSchema().getColumnInfo(PusherEntity.class), (PusherEntity) obj, update, cache, flags));
        } else if (clazz.equals(PusherDataEntity.class)) {
            return clazz.cast(PusherDataEntityRealmProxy.copyOrUpdate(realm, (PusherDataEntityRealmProxy.PusherDataEntityColumnInfo) realm.getSchema().getColumnInfo(PusherDataEntity.class), (PusherDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(PushRulesEntity.class)) {
            return clazz.cast(PushRulesEntityRealmProxy.copyOrUpdate(realm, (PushRulesEntityRealmProxy.PushRulesEntityColumnInfo) realm.getSchema().getColumnInfo(PushRulesEntity.class), (PushRulesEntity) obj, update, cache, flags));
        } else if (clazz.equals(PushRuleEntity.class)) {
            return clazz.cast(PushRuleEntityRealmProxy.copyOrUpdate(realm, (PushRuleEntityRealmProxy.PushRuleEntityColumnInfo) realm.getSchema().getColumnInfo(PushRuleEntity.class), (PushRuleEntity) obj, update, cache, flags));
        } else if (clazz.equals(PushConditionEntity.class)) {
            return clazz.cast(PushConditionEntityRealmProxy.copyOrUpdate(realm, (PushConditionEntityRealmProxy.PushConditionEntityColumnInfo) realm.getSchema().getColumnInfo(PushConditionEntity.class), (PushConditionEntity) obj, update, cache, flags));
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return clazz.cast(PreviewUrlCacheEntityRealmProxy.copyOrUpdate(realm, (PreviewUrlCacheEntityRealmProxy.PreviewUrlCacheEntityColumnInfo) realm.getSchema().getColumnInfo(PreviewUrlCacheEntity.class), (PreviewUrlCacheEntity) obj, update, cache, flags));
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return clazz.cast(PollResponseAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(PollResponseAggregatedSummaryEntity.class), (PollResponseAggregatedSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(PollHistoryStatusEntity.class)) {
            return clazz.cast(PollHistoryStatusEntityRealmProxy.copyOrUpdate(realm, (PollHistoryStatusEntityRealmProxy.PollHistoryStatusEntityColumnInfo) realm.getSchema().getColumnInfo(PollHistoryStatusEntity.class), (PollHistoryStatusEntity) obj, update, cache, flags));
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return clazz.cast(PendingThreePidEntityRealmProxy.copyOrUpdate(realm, (PendingThreePidEntityRealmProxy.PendingThreePidEntityColumnInfo) realm.getSchema().getColumnInfo(PendingThreePidEntity.class), (PendingThreePidEntity) obj, update, cache, flags));
        } else if (clazz.equals(LocalRoomSummaryEntity.class)) {
            return clazz.cast(LocalRoomSummaryEntityRealmProxy.copyOrUpdate(realm, (LocalRoomSummaryEntityRealmProxy.LocalRoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoomSummaryEntity.class), (LocalRoomSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return clazz.cast(IgnoredUserEntityRealmProxy.copyOrUpdate(realm, (IgnoredUserEntityRealmProxy.IgnoredUserEntityColumnInfo) realm.getSchema().getColumnInfo(IgnoredUserEntity.class), (IgnoredUserEntity) obj, update, cache, flags));
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return clazz.cast(HomeServerCapabilitiesEntityRealmProxy.copyOrUpdate(realm, (HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) realm.getSchema().getColumnInfo(HomeServerCapabilitiesEntity.class), (HomeServerCapabilitiesEntity) obj, update, cache, flags));
        } else if (clazz.equals(FilterEntity.class)) {
            return clazz.cast(FilterEntityRealmProxy.copyOrUpdate(realm, (FilterEntityRealmProxy.FilterEntityColumnInfo) realm.getSchema().getColumnInfo(FilterEntity.class), (FilterEntity) obj, update, cache, flags));
        } else if (clazz.equals(EventInsertEntity.class)) {
            return clazz.cast(EventInsertEntityRealmProxy.copyOrUpdate(realm, (EventInsertEntityRealmProxy.EventInsertEntityColumnInfo) realm.getSchema().getColumnInfo(EventInsertEntity.class), (EventInsertEntity) obj, update, cache, flags));
        } else if (clazz.equals(EventEntity.class)) {
            return clazz.cast(EventEntityRealmProxy.copyOrUpdate(realm, (EventEntityRealmProxy.EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class), (EventEntity) obj, update, cache, flags));
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return clazz.cast(EventAnnotationsSummaryEntityRealmProxy.copyOrUpdate(realm, (EventAnnotationsSummaryEntityRealmProxy.EventAnnotationsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class), (EventAnnotationsSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(EditionOfEvent.class)) {
            // EditionOfEvent is the other embedded class. Like RoomAccountDataEntity it gets an
            // ordinary copyOrUpdate branch, so how an embedded object copied by itself is handled
            // is decided inside its proxy, not by this mediator.
            return clazz.cast(EditionOfEventRealmProxy.copyOrUpdate(realm, (EditionOfEventRealmProxy.EditionOfEventColumnInfo) realm.getSchema().getColumnInfo(EditionOfEvent.class), (EditionOfEvent) obj, update, cache, flags));
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return clazz.cast(EditAggregatedSummaryEntityRealmProxy.copyOrUpdate(realm, (EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EditAggregatedSummaryEntity.class), (EditAggregatedSummaryEntity) obj, update, cache, flags));
        } else if (clazz.equals(DraftEntity.class)) {
            return clazz.cast(DraftEntityRealmProxy.copyOrUpdate(realm, (DraftEntityRealmProxy.DraftEntityColumnInfo) realm.getSchema().getColumnInfo(DraftEntity.class), (DraftEntity) obj, update, cache, flags));
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return clazz.cast(CurrentStateEventEntityRealmProxy.copyOrUpdate(realm, (CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo) realm.getSchema().getColumnInfo(CurrentStateEventEntity.class), (CurrentStateEventEntity) obj, update, cache, flags));
        } else if (clazz.equals(ChunkEntity.class)) {
            return clazz.cast(ChunkEntityRealmProxy.copyOrUpdate(realm, (ChunkEntityRealmProxy.ChunkEntityColumnInfo) realm.getSchema().getColumnInfo(ChunkEntity.class), (ChunkEntity) obj, update, cache, flags));
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            // Last branch: a BreadcrumbsEntity object is compared 46 times before it matches, the
            // worst case for this linear chain. Since at most one class can be equal, branch order
            // changes only the number of comparisons, never which proxy is called.
            return clazz.cast(BreadcrumbsEntityRealmProxy.copyOrUpdate(realm, (BreadcrumbsEntityRealmProxy.BreadcrumbsEntityColumnInfo) realm.getSchema().getColumnInfo(BreadcrumbsEntity.class), (BreadcrumbsEntity) obj, update, cache, flags));
        } else {
            // Reached when clazz is none of the 46 classes. One example is a plain, non-proxy
            // subclass of UserEntity: getClass returns the subclass, equals fails for every
            // branch, and the inherited exception is thrown rather than returned, so this method
            // never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column layout object for one model class from the OS-level schema description by
     * delegating to that class's proxy. copyOrUpdate casts the ColumnInfo the schema returns to
     * these same proxy-specific subtypes, so each branch here must call the proxy of the very
     * class it tests.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited check runs before the chain, so any class it rejects fails there and never
        // reaches the comparisons below.
        checkClass(clazz);

        if (clazz.equals(ThreadSummaryEntity.class)) {
            // schemaInfo is passed on untouched, and the result is returned without being stored.
            // Any caching of ColumnInfo objects happens outside this class.
            return ThreadSummaryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ThreadListPageEntity.class)) {
            return ThreadListPageEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserPresenceEntity.class)) {
            return UserPresenceEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveLocationShareAggregatedSummaryEntity.class)) {
            return LiveLocationShareAggregatedSummaryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return WellknownIntegrationManagerConfigEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return UserThreePidEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserEntity.class)) {
            return UserEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return UserDraftsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return UserAccountDataEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return TimelineEventEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SyncEntity.class)) {
            return SyncEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SpaceParentSummaryEntity.class)) {
            return SpaceParentSummaryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SpaceChildSummaryEntity.class)) {
            return SpaceChildSummaryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return ScalarTokenEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RoomTagEntity.class)) {
            return RoomTagEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return RoomSummaryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return RoomMemberSummaryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RoomEntity.class)) {
            // Being embedded does not remove RoomAccountDataEntity from the column-info chain; it
            // gets its layout from its proxy exactly as a stored class does.
            return RoomEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RoomAccountDataEntity.class)) {
            return RoomAccountDataEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return ReferencesAggregatedSummaryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return ReadReceiptsSummaryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return ReadReceiptEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return ReadMarkerEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return ReactionAggregatedSummaryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PusherEntity.class)) {
            return PusherEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PusherDataEntity.class)) {
            return PusherDataEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PushRulesEntity.class)) {
            return PushRulesEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PushRuleEntity.class)) {
            return PushRuleEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PushConditionEntity.class)) {
            return PushConditionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return PreviewUrlCacheEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return PollResponseAggregatedSummaryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PollHistoryStatusEntity.class)) {
            return PollHistoryStatusEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return PendingThreePidEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalRoomSummaryEntity.class)) {
            return LocalRoomSummaryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return IgnoredUserEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return HomeServerCapabilitiesEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FilterEntity.class)) {
            return FilterEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EventInsertEntity.class)) {
            return EventInsertEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EventEntity.class)) {
            return EventEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return EventAnnotationsSummaryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EditionOfEvent.class)) {
            return EditionOfEventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return EditAggregatedSummaryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DraftEntity.class)) {
            return DraftEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return CurrentStateEventEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChunkEntity.class)) {
            return ChunkEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return BreadcrumbsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class that gets past checkClass yet equals none of the 46 branches,
            // for example a proxy class itself rather than its model class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the proxy's createDetachedCopy result for realmObject, passing a starting depth of
     * 0, the caller's maxDepth, and the cache. Unlike copyOrUpdate, the class is taken from
     * getSuperclass without checking for RealmObjectProxy. The argument is therefore expected to
     * be a proxy instance, whose superclass is the model class.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> superclass = (Class<E>) realmObject.getClass().getSuperclass();

        // 0 is the depth of the top-level object, and maxDepth is forwarded unchanged, so depth
        // handling lives in the proxy. The cache map is passed by reference, so any entries the
        // proxy adds stay visible to the caller after return.
        if (superclass.equals(ThreadSummaryEntity.class)) {
            return (E) superclass.cast(ThreadSummaryEntityRealmProxy.createDetachedCopy((ThreadSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ThreadListPageEntity.class)) {
            return (E) superclass.cast(ThreadListPageEntityRealmProxy.createDetachedCopy((ThreadListPageEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(UserPresenceEntity.class)) {
            return (E) superclass.cast(UserPresenceEntityRealmProxy.createDetachedCopy((UserPresenceEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(LiveLocationShareAggregatedSummaryEntity.class)) {
            return (E) superclass.cast(LiveLocationShareAggregatedSummaryEntityRealmProxy.createDetachedCopy((LiveLocationShareAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return (E) superclass.cast(WellknownIntegrationManagerConfigEntityRealmProxy.createDetachedCopy((WellknownIntegrationManagerConfigEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(UserThreePidEntity.class)) {
            return (E) superclass.cast(UserThreePidEntityRealmProxy.createDetachedCopy((UserThreePidEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(UserEntity.class)) {
            // Trace for a UserEntity proxy instance: its superclass is UserEntity, so this branch
            // casts the object to UserEntity, calls UserEntityRealmProxy.createDetachedCopy, and
            // returns that copy cast back to E.
            return (E) superclass.cast(UserEntityRealmProxy.createDetachedCopy((UserEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(UserDraftsEntity.class)) {
            return (E) superclass.cast(UserDraftsEntityRealmProxy.createDetachedCopy((UserDraftsEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(UserAccountDataEntity.class)) {
            return (E) superclass.cast(UserAccountDataEntityRealmProxy.createDetachedCopy((UserAccountDataEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TimelineEventEntity.class)) {
            return (E) superclass.cast(TimelineEventEntityRealmProxy.createDetachedCopy((TimelineEventEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SyncEntity.class)) {
            return (E) superclass.cast(SyncEntityRealmProxy.createDetachedCopy((SyncEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SpaceParentSummaryEntity.class)) {
            return (E) superclass.cast(SpaceParentSummaryEntityRealmProxy.createDetachedCopy((SpaceParentSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SpaceChildSummaryEntity.class)) {
            return (E) superclass.cast(SpaceChildSummaryEntityRealmProxy.createDetachedCopy((SpaceChildSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ScalarTokenEntity.class)) {
            return (E) superclass.cast(ScalarTokenEntityRealmProxy.createDetachedCopy((ScalarTokenEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RoomTagEntity.class)) {
            return (E) superclass.cast(RoomTagEntityRealmProxy.createDetachedCopy((RoomTagEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RoomSummaryEntity.class)) {
            return (E) superclass.cast(RoomSummaryEntityRealmProxy.createDetachedCopy((RoomSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RoomMemberSummaryEntity.class)) {
            return (E) superclass.cast(RoomMemberSummaryEntityRealmProxy.createDetachedCopy((RoomMemberSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RoomEntity.class)) {
            return (E) superclass.cast(RoomEntityRealmProxy.createDetachedCopy((RoomEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RoomAccountDataEntity.class)) {
            // Embedded status makes no difference when detaching; RoomAccountDataEntity is copied
            // through its proxy like the stored classes above.
            return (E) superclass.cast(RoomAccountDataEntityRealmProxy.createDetachedCopy((RoomAccountDataEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ReferencesAggregatedSummaryEntity.class)) {
            return (E) superclass.cast(ReferencesAggregatedSummaryEntityRealmProxy.createDetachedCopy((ReferencesAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ReadReceiptsSummaryEntity.class)) {
            return (E) superclass.cast(ReadReceiptsSummaryEntityRealmProxy.createDetachedCopy((ReadReceiptsSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ReadReceiptEntity.class)) {
            return (E) superclass.cast(ReadReceiptEntityRealmProxy.createDetachedCopy((ReadReceiptEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ReadMarkerEntity.class)) {
            return (E) superclass.cast(ReadMarkerEntityRealmProxy.createDetachedCopy((ReadMarkerEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ReactionAggregatedSummaryEntity.class)) {
            return (E) superclass.cast(ReactionAggregatedSummaryEntityRealmProxy.createDetachedCopy((ReactionAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PusherEntity.class)) {
            return (E) superclass.cast(PusherEntityRealmProxy.createDetachedCopy((PusherEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PusherDataEntity.class)) {
            return (E) superclass.cast(PusherDataEntityRealmProxy.createDetachedCopy((PusherDataEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PushRulesEntity.class)) {
            return (E) superclass.cast(PushRulesEntityRealmProxy.createDetachedCopy((PushRulesEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PushRuleEntity.class)) {
            return (E) superclass.cast(PushRuleEntityRealmProxy.createDetachedCopy((PushRuleEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PushConditionEntity.class)) {
            return (E) superclass.cast(PushConditionEntityRealmProxy.createDetachedCopy((PushConditionEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PreviewUrlCacheEntity.class)) {
            return (E) superclass.cast(PreviewUrlCacheEntityRealmProxy.createDetachedCopy((PreviewUrlCacheEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PollResponseAggregatedSummaryEntity.class)) {
            return (E) superclass.cast(PollResponseAggregatedSummaryEntityRealmProxy.createDetachedCopy((PollResponseAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PollHistoryStatusEntity.class)) {
            return (E) superclass.cast(PollHistoryStatusEntityRealmProxy.createDetachedCopy((PollHistoryStatusEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PendingThreePidEntity.class)) {
            return (E) superclass.cast(PendingThreePidEntityRealmProxy.createDetachedCopy((PendingThreePidEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(LocalRoomSummaryEntity.class)) {
            return (E) superclass.cast(LocalRoomSummaryEntityRealmProxy.createDetachedCopy((LocalRoomSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(IgnoredUserEntity.class)) {
            return (E) superclass.cast(IgnoredUserEntityRealmProxy.createDetachedCopy((IgnoredUserEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(HomeServerCapabilitiesEntity.class)) {
            return (E) superclass.cast(HomeServerCapabilitiesEntityRealmProxy.createDetachedCopy((HomeServerCapabilitiesEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(FilterEntity.class)) {
            return (E) superclass.cast(FilterEntityRealmProxy.createDetachedCopy((FilterEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(EventInsertEntity.class)) {
            return (E) superclass.cast(EventInsertEntityRealmProxy.createDetachedCopy((EventInsertEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(EventEntity.class)) {
            return (E) superclass.cast(EventEntityRealmProxy.createDetachedCopy((EventEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(EventAnnotationsSummaryEntity.class)) {
            return (E) superclass.cast(EventAnnotationsSummaryEntityRealmProxy.createDetachedCopy((EventAnnotationsSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(EditionOfEvent.class)) {
            return (E) superclass.cast(EditionOfEventRealmProxy.createDetachedCopy((EditionOfEvent) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(EditAggregatedSummaryEntity.class)) {
            return (E) superclass.cast(EditAggregatedSummaryEntityRealmProxy.createDetachedCopy((EditAggregatedSummaryEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(DraftEntity.class)) {
            return (E) superclass.cast(DraftEntityRealmProxy.createDetachedCopy((DraftEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CurrentStateEventEntity.class)) {
            return (E) superclass.cast(CurrentStateEventEntityRealmProxy.createDetachedCopy((CurrentStateEventEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ChunkEntity.class)) {
            return (E) superclass.cast(ChunkEntityRealmProxy.createDetachedCopy((ChunkEntity) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(BreadcrumbsEntity.class)) {
            return (E) superclass.cast(BreadcrumbsEntityRealmProxy.createDetachedCopy((BreadcrumbsEntity) realmObject, 0, maxDepth, cache));
        } else {
            // Also reached when realmObject is a plain model instance rather than a proxy. In that
            // case superclass is whatever the model class extends, not the model class itself, so
            // no branch can match.
            throw getMissingProxyClassException(superclass);
        }
    }

    /**
     * Resolves a simple class name back to the model Class by exact, case-sensitive string
     * comparison. It is the inverse of getSimpleClassNameImpl: for each class, the literal tested
     * here equals the literal that method returns.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The inherited name check runs first, so any name it rejects never reaches the string
        // comparisons below.
        checkClassName(className);

        // Names are simple names without packages. "ThreadSummaryEntity" matches, while a fully
        // qualified name or "threadSummaryEntity" falls through every branch to the exception.
        if (className.equals("ThreadSummaryEntity")) {
            return ThreadSummaryEntity.class;
        } else if (className.equals("ThreadListPageEntity")) {
            return ThreadListPageEntity.class;
        } else if (className.equals("UserPresenceEntity")) {
            return UserPresenceEntity.class;
        } else if (className.equals("LiveLocationShareAggregatedSummaryEntity")) {
            return LiveLocationShareAggregatedSummaryEntity.class;
        } else if (className.equals("WellknownIntegrationManagerConfigEntity")) {
            return WellknownIntegrationManagerConfigEntity.class;
        } else if (className.equals("UserThreePidEntity")) {
            return UserThreePidEntity.class;
        } else if (className.equals("UserEntity")) {
            return UserEntity.class;
        } else if (className.equals("UserDraftsEntity")) {
            return UserDraftsEntity.class;
        } else if (className.equals("UserAccountDataEntity")) {
            return UserAccountDataEntity.class;
        } else if (className.equals("TimelineEventEntity")) {
            return TimelineEventEntity.class;
        } else if (className.equals("SyncEntity")) {
            return SyncEntity.class;
        } else if (className.equals("SpaceParentSummaryEntity")) {
            return SpaceParentSummaryEntity.class;
        } else if (className.equals("SpaceChildSummaryEntity")) {
            return SpaceChildSummaryEntity.class;
        } else if (className.equals("ScalarTokenEntity")) {
            return ScalarTokenEntity.class;
        } else if (className.equals("RoomTagEntity")) {
            return RoomTagEntity.class;
        } else if (className.equals("RoomSummaryEntity")) {
            return RoomSummaryEntity.class;
        } else if (className.equals("RoomMemberSummaryEntity")) {
            return RoomMemberSummaryEntity.class;
        } else if (className.equals("RoomEntity")) {
            return RoomEntity.class;
        } else if (className.equals("RoomAccountDataEntity")) {
            return RoomAccountDataEntity.class;
        } else if (className.equals("ReferencesAggregatedSummaryEntity")) {
            return ReferencesAggregatedSummaryEntity.class;
        } else if (className.equals("ReadReceiptsSummaryEntity")) {
            return ReadReceiptsSummaryEntity.class;
        } else if (className.equals("ReadReceiptEntity")) {
            return ReadReceiptEntity.class;
        } else if (className.equals("ReadMarkerEntity")) {
            return ReadMarkerEntity.class;
        } else if (className.equals("ReactionAggregatedSummaryEntity")) {
            return ReactionAggregatedSummaryEntity.class;
        } else if (className.equals("PusherEntity")) {
            return PusherEntity.class;
        } else if (className.equals("PusherDataEntity")) {
            return PusherDataEntity.class;
        } else if (className.equals("PushRulesEntity")) {
            return PushRulesEntity.class;
        } else if (className.equals("PushRuleEntity")) {
            return PushRuleEntity.class;
        } else if (className.equals("PushConditionEntity")) {
            return PushConditionEntity.class;
        } else if (className.equals("PreviewUrlCacheEntity")) {
            return PreviewUrlCacheEntity.class;
        } else if (className.equals("PollResponseAggregatedSummaryEntity")) {
            return PollResponseAggregatedSummaryEntity.class;
        } else if (className.equals("PollHistoryStatusEntity")) {
            return PollHistoryStatusEntity.class;
        } else if (className.equals("PendingThreePidEntity")) {
            return PendingThreePidEntity.class;
        } else if (className.equals("LocalRoomSummaryEntity")) {
            return LocalRoomSummaryEntity.class;
        } else if (className.equals("IgnoredUserEntity")) {
            return IgnoredUserEntity.class;
        } else if (className.equals("HomeServerCapabilitiesEntity")) {
            return HomeServerCapabilitiesEntity.class;
        } else if (className.equals("FilterEntity")) {
            return FilterEntity.class;
        } else if (className.equals("EventInsertEntity")) {
            return EventInsertEntity.class;
        } else if (className.equals("EventEntity")) {
            return EventEntity.class;
        } else if (className.equals("EventAnnotationsSummaryEntity")) {
            return EventAnnotationsSummaryEntity.class;
        } else if (className.equals("EditionOfEvent")) {
            // The literal must equal the simple name exactly. EditionOfEvent has no Entity suffix,
            // so a lookup using "EditionOfEventEntity" finds no branch and throws.
            return EditionOfEvent.class;
        } else if (className.equals("EditAggregatedSummaryEntity")) {
            return EditAggregatedSummaryEntity.class;
        } else if (className.equals("DraftEntity")) {
            return DraftEntity.class;
        } else if (className.equals("CurrentStateEventEntity")) {
            return CurrentStateEventEntity.class;
        } else if (className.equals("ChunkEntity")) {
            return ChunkEntity.class;
        } else if (className.equals("BreadcrumbsEntity")) {
            // BreadcrumbsEntity is the 46th and last name tried; a name that misses here goes
            // straight to the exception.
            return BreadcrumbsEntity.class;
        } else {
            // Throws with the unmatched name, for example "UnknownEntity". Every other path
            // returns a class, so this method never returns null and callers need no null check.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds the expected schema description for every model class by asking each proxy for its
     * own OsObjectSchemaInfo. A new HashMap is created on each call, so a caller may modify the
     * returned map without affecting later calls or MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A capacity of 46 gives a 64-bucket table with a threshold of 48. The 46 puts below
        // therefore never trigger a resize; a 47th and 48th entry would still fit, and a 49th
        // would not.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(46);
        // Keys are the model classes themselves, not proxy classes, and they match MODEL_CLASSES
        // entry for entry. A class kept in MODEL_CLASSES but left out here would simply be absent
        // from this map.
        map.put(ThreadSummaryEntity.class, ThreadSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ThreadListPageEntity.class, ThreadListPageEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserPresenceEntity.class, UserPresenceEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LiveLocationShareAggregatedSummaryEntity.class, LiveLocationShareAggregatedSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WellknownIntegrationManagerConfigEntity.class, WellknownIntegrationManagerConfigEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserThreePidEntity.class, UserThreePidEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserEntity.class, UserEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserDraftsEntity.class, UserDraftsEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserAccountDataEntity.class, UserAccountDataEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TimelineEventEntity.class, TimelineEventEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SyncEntity.class, SyncEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SpaceParentSummaryEntity.class, SpaceParentSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SpaceChildSummaryEntity.class, SpaceChildSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScalarTokenEntity.class, ScalarTokenEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RoomTagEntity.class, RoomTagEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RoomSummaryEntity.class, RoomSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RoomMemberSummaryEntity.class, RoomMemberSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RoomEntity.class, RoomEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RoomAccountDataEntity.class, RoomAccountDataEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReferencesAggregatedSummaryEntity.class, ReferencesAggregatedSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReadReceiptsSummaryEntity.class, ReadReceiptsSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReadReceiptEntity.class, ReadReceiptEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReadMarkerEntity.class, ReadMarkerEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReactionAggregatedSummaryEntity.class, ReactionAggregatedSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PusherEntity.class, PusherEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PusherDataEntity.class, PusherDataEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PushRulesEntity.class, PushRulesEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PushRuleEntity.class, PushRuleEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PushConditionEntity.class, PushConditionEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PreviewUrlCacheEntity.class, PreviewUrlCacheEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PollResponseAggregatedSummaryEntity.class, PollResponseAggregatedSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PollHistoryStatusEntity.class, PollHistoryStatusEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PendingThreePidEntity.class, PendingThreePidEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocalRoomSummaryEntity.class, LocalRoomSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(IgnoredUserEntity.class, IgnoredUserEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HomeServerCapabilitiesEntity.class, HomeServerCapabilitiesEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FilterEntity.class, FilterEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EventInsertEntity.class, EventInsertEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EventEntity.class, EventEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EventAnnotationsSummaryEntity.class, EventAnnotationsSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EditionOfEvent.class, EditionOfEventRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EditAggregatedSummaryEntity.class, EditAggregatedSummaryEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DraftEntity.class, DraftEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CurrentStateEventEntity.class, CurrentStateEventEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChunkEntity.class, ChunkEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BreadcrumbsEntity.class, BreadcrumbsEntityRealmProxy.getExpectedObjectSchemaInfo());
        // Returned as a plain mutable HashMap. Unlike MODEL_CLASSES it is not wrapped, and its
        // iteration order follows hashing, not the put order above.
        return map;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set built at class load. No copy is made, so the same
        // instance comes back on each call.
        return MODEL_CLASSES;
    }

    /**
     * Returns the simple class name of a model class, the value getClazzImpl maps back to the
     * class. Each name is a literal per branch, not computed with Class.getSimpleName, so the
     * strings stay fixed even if a Java class is renamed.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The inherited class check runs before the chain. A proxy class such as
        // UserEntityRealmProxy equals no branch; if the check lets it through, it ends in the
        // exception rather than resolving to "UserEntity".
        checkClass(clazz);

        // Round trip: getSimpleClassNameImpl(UserEntity.class) returns "UserEntity", and
        // getClazzImpl("UserEntity") returns UserEntity.class. The pair holds for each of the 46
        // classes because both chains list identical literals.
        if (clazz.equals(ThreadSummaryEntity.class)) {
            return "ThreadSummaryEntity";
        } else if (clazz.equals(ThreadListPageEntity.class)) {
            return "ThreadListPageEntity";
        } else if (clazz.equals(UserPresenceEntity.class)) {
            return "UserPresenceEntity";
        } else if (clazz.equals(LiveLocationShareAggregatedSummaryEntity.class)) {
            return "LiveLocationShareAggregatedSummaryEntity";
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return "WellknownIntegrationManagerConfigEntity";
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return "UserThreePidEntity";
        } else if (clazz.equals(UserEntity.class)) {
            return "UserEntity";
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return "UserDraftsEntity";
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return "UserAccountDataEntity";
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return "TimelineEventEntity";
        } else if (clazz.equals(SyncEntity.class)) {
            return "SyncEntity";
        } else if (clazz.equals(SpaceParentSummaryEntity.class)) {
            return "SpaceParentSummaryEntity";
        } else if (clazz.equals(SpaceChildSummaryEntity.class)) {
            return "SpaceChildSummaryEntity";
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return "ScalarTokenEntity";
        } else if (clazz.equals(RoomTagEntity.class)) {
            return "RoomTagEntity";
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return "RoomSummaryEntity";
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return "RoomMemberSummaryEntity";
        } else if (clazz.equals(RoomEntity.class)) {
            return "RoomEntity";
        } else if (clazz.equals(RoomAccountDataEntity.class)) {
            return "RoomAccountDataEntity";
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return "ReferencesAggregatedSummaryEntity";
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return "ReadReceiptsSummaryEntity";
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return "ReadReceiptEntity";
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return "ReadMarkerEntity";
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return "ReactionAggregatedSummaryEntity";
        } else if (clazz.equals(PusherEntity.class)) {
            return "PusherEntity";
        } else if (clazz.equals(PusherDataEntity.class)) {
            return "PusherDataEntity";
        } else if (clazz.equals(PushRulesEntity.class)) {
            return "PushRulesEntity";
        } else if (clazz.equals(PushRuleEntity.class)) {
            return "PushRuleEntity";
        } else if (clazz.equals(PushConditionEntity.class)) {
            return "PushConditionEntity";
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return "PreviewUrlCacheEntity";
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return "PollResponseAggregatedSummaryEntity";
        } else if (clazz.equals(PollHistoryStatusEntity.class)) {
            return "PollHistoryStatusEntity";
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return "PendingThreePidEntity";
        } else if (clazz.equals(LocalRoomSummaryEntity.class)) {
            return "LocalRoomSummaryEntity";
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return "IgnoredUserEntity";
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return "HomeServerCapabilitiesEntity";
        } else if (clazz.equals(FilterEntity.class)) {
            return "FilterEntity";
        } else if (clazz.equals(EventInsertEntity.class)) {
            return "EventInsertEntity";
        } else if (clazz.equals(EventEntity.class)) {
            return "EventEntity";
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return "EventAnnotationsSummaryEntity";
        } else if (clazz.equals(EditionOfEvent.class)) {
            return "EditionOfEvent";
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return "EditAggregatedSummaryEntity";
        } else if (clazz.equals(DraftEntity.class)) {
            return "DraftEntity";
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return "CurrentStateEventEntity";
        } else if (clazz.equals(ChunkEntity.class)) {
            return "ChunkEntity";
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return "BreadcrumbsEntity";
        } else {
            // Only exact model classes have a name branch, so any other class that passes
            // checkClass ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a class is one of the 17 listed here, a subset of the 46 model classes.
     * ThreadSummaryEntity, for example, is not listed and yields false. There is no checkClass
     * call and no exception, so a class unknown to this mediator also yields false rather than
     * failing.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom accepts the listed class and any subclass of it, so UserEntity.class
        // and a proxy class extending UserEntity both give true. The equals-based chains elsewhere
        // in this class would reject that proxy class.
        return ThreadListPageEntity.class.isAssignableFrom(clazz)
                || UserPresenceEntity.class.isAssignableFrom(clazz)
                || LiveLocationShareAggregatedSummaryEntity.class.isAssignableFrom(clazz)
                || WellknownIntegrationManagerConfigEntity.class.isAssignableFrom(clazz)
                || UserEntity.class.isAssignableFrom(clazz)
                || SyncEntity.class.isAssignableFrom(clazz)
                || ScalarTokenEntity.class.isAssignableFrom(clazz)
                || RoomSummaryEntity.class.isAssignableFrom(clazz)
                || RoomMemberSummaryEntity.class.isAssignableFrom(clazz)
                || RoomEntity.class.isAssignableFrom(clazz)
                || ReadReceiptsSummaryEntity.class.isAssignableFrom(clazz)
                || ReadReceiptEntity.class.isAssignableFrom(clazz)
                || ReadMarkerEntity.class.isAssignableFrom(clazz)
                || PreviewUrlCacheEntity.class.isAssignableFrom(clazz)
                || PollHistoryStatusEntity.class.isAssignableFrom(clazz)
                || LocalRoomSummaryEntity.class.isAssignableFrom(clazz)
                || EventAnnotationsSummaryEntity.class.isAssignableFrom(clazz);
    }

    /**
     * Writes object through its proxy's insert and returns the long that call produces. The same
     * Map<RealmModel, Long> cache is forwarded, so entries the proxy adds stay with the caller.
     * Unlike copyOrUpdate, the two embedded classes are refused with IllegalArgumentException
     * before any proxy runs.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Dispatch follows the same 46-branch order as copyOrUpdate. Because of the class
        // resolution above, a proxy instance and an unmanaged instance of the same model land on
        // one branch.
        if (clazz.equals(ThreadSummaryEntity.class)) {
            // The proxy's insert receives the object under its model type, and the long it returns
            // is passed back unchanged.
            return ThreadSummaryEntityRealmProxy.insert(realm, (ThreadSummaryEntity) object, cache);
        } else if (clazz.equals(ThreadListPageEntity.class)) {
            return ThreadListPageEntityRealmProxy.insert(realm, (ThreadListPageEntity) object, cache);
        } else if (clazz.equals(UserPresenceEntity.class)) {
            return UserPresenceEntityRealmProxy.insert(realm, (UserPresenceEntity) object, cache);
        } else if (clazz.equals(LiveLocationShareAggregatedSummaryEntity.class)) {
            return LiveLocationShareAggregatedSummaryEntityRealmProxy.insert(realm, (LiveLocationShareAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return WellknownIntegrationManagerConfigEntityRealmProxy.insert(realm, (WellknownIntegrationManagerConfigEntity) object, cache);
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return UserThreePidEntityRealmProxy.insert(realm, (UserThreePidEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            return UserEntityRealmProxy.insert(realm, (UserEntity) object, cache);
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return UserDraftsEntityRealmProxy.insert(realm, (UserDraftsEntity) object, cache);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return UserAccountDataEntityRealmProxy.insert(realm, (UserAccountDataEntity) object, cache);
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return TimelineEventEntityRealmProxy.insert(realm, (TimelineEventEntity) object, cache);
        } else if (clazz.equals(SyncEntity.class)) {
            return SyncEntityRealmProxy.insert(realm, (SyncEntity) object, cache);
        } else if (clazz.equals(SpaceParentSummaryEntity.class)) {
            return SpaceParentSummaryEntityRealmProxy.insert(realm, (SpaceParentSummaryEntity) object, cache);
        } else if (clazz.equals(SpaceChildSummaryEntity.class)) {
            return SpaceChildSummaryEntityRealmProxy.insert(realm, (SpaceChildSummaryEntity) object, cache);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return ScalarTokenEntityRealmProxy.insert(realm, (ScalarTokenEntity) object, cache);
        } else if (clazz.equals(RoomTagEntity.class)) {
            return RoomTagEntityRealmProxy.insert(realm, (RoomTagEntity) object, cache);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return RoomSummaryEntityRealmProxy.insert(realm, (RoomSummaryEntity) object, cache);
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return RoomMemberSummaryEntityRealmProxy.insert(realm, (RoomMemberSummaryEntity) object, cache);
        } else if (clazz.equals(RoomEntity.class)) {
            return RoomEntityRealmProxy.insert(realm, (RoomEntity) object, cache);
        } else if (clazz.equals(RoomAccountDataEntity.class)) {
            // RoomAccountDataEntity is embedded (isEmbedded returns true for it), so it cannot be
            // inserted by itself. The message requires it to be attached to a parent object, and
            // this call writes nothing.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return ReferencesAggregatedSummaryEntityRealmProxy.insert(realm, (ReferencesAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return ReadReceiptsSummaryEntityRealmProxy.insert(realm, (ReadReceiptsSummaryEntity) object, cache);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return ReadReceiptEntityRealmProxy.insert(realm, (ReadReceiptEntity) object, cache);
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return ReadMarkerEntityRealmProxy.insert(realm, (ReadMarkerEntity) object, cache);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return ReactionAggregatedSummaryEntityRealmProxy.insert(realm, (ReactionAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PusherEntity.class)) {
            return PusherEntityRealmProxy.insert(realm, (PusherEntity) object, cache);
        } else if (clazz.equals(PusherDataEntity.class)) {
            return PusherDataEntityRealmProxy.insert(realm, (PusherDataEntity) object, cache);
        } else if (clazz.equals(PushRulesEntity.class)) {
            return PushRulesEntityRealmProxy.insert(realm, (PushRulesEntity) object, cache);
        } else if (clazz.equals(PushRuleEntity.class)) {
            return PushRuleEntityRealmProxy.insert(realm, (PushRuleEntity) object, cache);
        } else if (clazz.equals(PushConditionEntity.class)) {
            return PushConditionEntityRealmProxy.insert(realm, (PushConditionEntity) object, cache);
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return PreviewUrlCacheEntityRealmProxy.insert(realm, (PreviewUrlCacheEntity) object, cache);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return PollResponseAggregatedSummaryEntityRealmProxy.insert(realm, (PollResponseAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PollHistoryStatusEntity.class)) {
            return PollHistoryStatusEntityRealmProxy.insert(realm, (PollHistoryStatusEntity) object, cache);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return PendingThreePidEntityRealmProxy.insert(realm, (PendingThreePidEntity) object, cache);
        } else if (clazz.equals(LocalRoomSummaryEntity.class)) {
            return LocalRoomSummaryEntityRealmProxy.insert(realm, (LocalRoomSummaryEntity) object, cache);
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return IgnoredUserEntityRealmProxy.insert(realm, (IgnoredUserEntity) object, cache);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return HomeServerCapabilitiesEntityRealmProxy.insert(realm, (HomeServerCapabilitiesEntity) object, cache);
        } else if (clazz.equals(FilterEntity.class)) {
            return FilterEntityRealmProxy.insert(realm, (FilterEntity) object, cache);
        } else if (clazz.equals(EventInsertEntity.class)) {
            return EventInsertEntityRealmProxy.insert(realm, (EventInsertEntity) object, cache);
        } else if (clazz.equals(EventEntity.class)) {
            return EventEntityRealmProxy.insert(realm, (EventEntity) object, cache);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return EventAnnotationsSummaryEntityRealmProxy.insert(realm, (EventAnnotationsSummaryEntity) object, cache);
        } else if (clazz.equals(EditionOfEvent.class)) {
            // EditionOfEvent, the other embedded class, is refused the same way. Each of the 44
            // non-embedded classes has an insert branch.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return EditAggregatedSummaryEntityRealmProxy.insert(realm, (EditAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(DraftEntity.class)) {
            return DraftEntityRealmProxy.insert(realm, (DraftEntity) object, cache);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return CurrentStateEventEntityRealmProxy.insert(realm, (CurrentStateEventEntity) object, cache);
        } else if (clazz.equals(ChunkEntity.class)) {
            return ChunkEntityRealmProxy.insert(realm, (ChunkEntity) object, cache);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return BreadcrumbsEntityRealmProxy.insert(realm, (BreadcrumbsEntity) object, cache);
        } else {
            // A class outside the 46, such as a non-proxy subclass of a model class, gets the
            // missing-proxy exception, and no value is returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same dispatch as insert, but each branch calls the proxy's insertOrUpdate. The two embedded
     * classes are refused in the same places with the same message, and the long from the proxy is
     * returned unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(ThreadSummaryEntity.class)) {
            // The cast cannot fail here. clazz equals ThreadSummaryEntity.class, so object is
            // either exactly that class or a class whose superclass is ThreadSummaryEntity.
            return ThreadSummaryEntityRealmProxy.insertOrUpdate(realm, (ThreadSummaryEntity) object, cache);
        } else if (clazz.equals(ThreadListPageEntity.class)) {
            return ThreadListPageEntityRealmProxy.insertOrUpdate(realm, (ThreadListPageEntity) object, cache);
        } else if (clazz.equals(UserPresenceEntity.class)) {
            return UserPresenceEntityRealmProxy.insertOrUpdate(realm, (UserPresenceEntity) object, cache);
        } else if (clazz.equals(LiveLocationShareAggregatedSummaryEntity.class)) {
            return LiveLocationShareAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (LiveLocationShareAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return WellknownIntegrationManagerConfigEntityRealmProxy.insertOrUpdate(realm, (WellknownIntegrationManagerConfigEntity) object, cache);
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return UserThreePidEntityRealmProxy.insertOrUpdate(realm, (UserThreePidEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            return UserEntityRealmProxy.insertOrUpdate(realm, (UserEntity) object, cache);
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return UserDraftsEntityRealmProxy.insertOrUpdate(realm, (UserDraftsEntity) object, cache);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return UserAccountDataEntityRealmProxy.insertOrUpdate(realm, (UserAccountDataEntity) object, cache);
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return TimelineEventEntityRealmProxy.insertOrUpdate(realm, (TimelineEventEntity) object, cache);
        } else if (clazz.equals(SyncEntity.class)) {
            return SyncEntityRealmProxy.insertOrUpdate(realm, (SyncEntity) object, cache);
        } else if (clazz.equals(SpaceParentSummaryEntity.class)) {
            return SpaceParentSummaryEntityRealmProxy.insertOrUpdate(realm, (SpaceParentSummaryEntity) object, cache);
        } else if (clazz.equals(SpaceChildSummaryEntity.class)) {
            return SpaceChildSummaryEntityRealmProxy.insertOrUpdate(realm, (SpaceChildSummaryEntity) object, cache);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return ScalarTokenEntityRealmProxy.insertOrUpdate(realm, (ScalarTokenEntity) object, cache);
        } else if (clazz.equals(RoomTagEntity.class)) {
            return RoomTagEntityRealmProxy.insertOrUpdate(realm, (RoomTagEntity) object, cache);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return RoomSummaryEntityRealmProxy.insertOrUpdate(realm, (RoomSummaryEntity) object, cache);
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return RoomMemberSummaryEntityRealmProxy.insertOrUpdate(realm, (RoomMemberSummaryEntity) object, cache);
        } else if (clazz.equals(RoomEntity.class)) {
            return RoomEntityRealmProxy.insertOrUpdate(realm, (RoomEntity) object, cache);
        } else if (clazz.equals(RoomAccountDataEntity.class)) {
            // Embedded classes cannot take this path either. No branch of this method writes an
            // embedded object; only updateEmbeddedObject below delegates for them.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (ReferencesAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return ReadReceiptsSummaryEntityRealmProxy.insertOrUpdate(realm, (ReadReceiptsSummaryEntity) object, cache);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return ReadReceiptEntityRealmProxy.insertOrUpdate(realm, (ReadReceiptEntity) object, cache);
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return ReadMarkerEntityRealmProxy.insertOrUpdate(realm, (ReadMarkerEntity) object, cache);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (ReactionAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PusherEntity.class)) {
            return PusherEntityRealmProxy.insertOrUpdate(realm, (PusherEntity) object, cache);
        } else if (clazz.equals(PusherDataEntity.class)) {
            return PusherDataEntityRealmProxy.insertOrUpdate(realm, (PusherDataEntity) object, cache);
        } else if (clazz.equals(PushRulesEntity.class)) {
            return PushRulesEntityRealmProxy.insertOrUpdate(realm, (PushRulesEntity) object, cache);
        } else if (clazz.equals(PushRuleEntity.class)) {
            return PushRuleEntityRealmProxy.insertOrUpdate(realm, (PushRuleEntity) object, cache);
        } else if (clazz.equals(PushConditionEntity.class)) {
            return PushConditionEntityRealmProxy.insertOrUpdate(realm, (PushConditionEntity) object, cache);
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return PreviewUrlCacheEntityRealmProxy.insertOrUpdate(realm, (PreviewUrlCacheEntity) object, cache);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (PollResponseAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PollHistoryStatusEntity.class)) {
            return PollHistoryStatusEntityRealmProxy.insertOrUpdate(realm, (PollHistoryStatusEntity) object, cache);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return PendingThreePidEntityRealmProxy.insertOrUpdate(realm, (PendingThreePidEntity) object, cache);
        } else if (clazz.equals(LocalRoomSummaryEntity.class)) {
            return LocalRoomSummaryEntityRealmProxy.insertOrUpdate(realm, (LocalRoomSummaryEntity) object, cache);
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return IgnoredUserEntityRealmProxy.insertOrUpdate(realm, (IgnoredUserEntity) object, cache);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return HomeServerCapabilitiesEntityRealmProxy.insertOrUpdate(realm, (HomeServerCapabilitiesEntity) object, cache);
        } else if (clazz.equals(FilterEntity.class)) {
            return FilterEntityRealmProxy.insertOrUpdate(realm, (FilterEntity) object, cache);
        } else if (clazz.equals(EventInsertEntity.class)) {
            return EventInsertEntityRealmProxy.insertOrUpdate(realm, (EventInsertEntity) object, cache);
        } else if (clazz.equals(EventEntity.class)) {
            return EventEntityRealmProxy.insertOrUpdate(realm, (EventEntity) object, cache);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return EventAnnotationsSummaryEntityRealmProxy.insertOrUpdate(realm, (EventAnnotationsSummaryEntity) object, cache);
        } else if (clazz.equals(EditionOfEvent.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return EditAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (EditAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(DraftEntity.class)) {
            return DraftEntityRealmProxy.insertOrUpdate(realm, (DraftEntity) object, cache);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return CurrentStateEventEntityRealmProxy.insertOrUpdate(realm, (CurrentStateEventEntity) object, cache);
        } else if (clazz.equals(ChunkEntity.class)) {
            return ChunkEntityRealmProxy.insertOrUpdate(realm, (ChunkEntity) object, cache);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return BreadcrumbsEntityRealmProxy.insertOrUpdate(realm, (BreadcrumbsEntity) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection in one call. The first element's class is resolved once, that
     * element goes through the single-object insertOrUpdate of its proxy, and the remaining
     * elements go to the proxy's iterator overload. One cache map is shared by both proxy calls.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared. The first element is consumed from it below, so
        // the later bulk call starts at the second element and never sees the first again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Sized to the collection. For example, 10 objects give a capacity of 10, which becomes a
        // 16-bucket table with a threshold of 12, so one cache entry per object would fit without
        // a resize.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips everything: no class is resolved, no proxy is called, and the
        // method returns without an exception. A null collection fails earlier, at
        // objects.iterator(), with NullPointerException.
        if (iterator.hasNext()) {
            // The class of the first object decides how the whole collection is written
            RealmModel object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // This repeats the single-object dispatch inline rather than calling the overload
            // above. The proxy's long result is not kept, since this overload returns void.
            if (clazz.equals(ThreadSummaryEntity.class)) {
                ThreadSummaryEntityRealmProxy.insertOrUpdate(realm, (ThreadSummaryEntity) object, cache);
            } else if (clazz.equals(ThreadListPageEntity.class)) {
                ThreadListPageEntityRealmProxy.insertOrUpdate(realm, (ThreadListPageEntity) object, cache);
            } else if (clazz.equals(UserPresenceEntity.class)) {
                UserPresenceEntityRealmProxy.insertOrUpdate(realm, (UserPresenceEntity) object, cache);
            } else if (clazz.equals(LiveLocationShareAggregatedSummaryEntity.class)) {
                LiveLocationShareAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (LiveLocationShareAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                WellknownIntegrationManagerConfigEntityRealmProxy.insertOrUpdate(realm, (WellknownIntegrationManagerConfigEntity) object, cache);
            } else if (clazz.equals(UserThreePidEntity.class)) {
                UserThreePidEntityRealmProxy.insertOrUpdate(realm, (UserThreePidEntity) object, cache);
            } else if (clazz.equals(UserEntity.class)) {
                UserEntityRealmProxy.insertOrUpdate(realm, (UserEntity) object, cache);
            } else if (clazz.equals(UserDraftsEntity.class)) {
                UserDraftsEntityRealmProxy.insertOrUpdate(realm, (UserDraftsEntity) object, cache);
            } else if (clazz.equals(UserAccountDataEntity.class)) {
                UserAccountDataEntityRealmProxy.insertOrUpdate(realm, (UserAccountDataEntity) object, cache);
            } else if (clazz.equals(TimelineEventEntity.class)) {
                TimelineEventEntityRealmProxy.insertOrUpdate(realm, (TimelineEventEntity) object, cache);
            } else if (clazz.equals(SyncEntity.class)) {
                SyncEntityRealmProxy.insertOrUpdate(realm, (SyncEntity) object, cache);
            } else if (clazz.equals(SpaceParentSummaryEntity.class)) {
                SpaceParentSummaryEntityRealmProxy.insertOrUpdate(realm, (SpaceParentSummaryEntity) object, cache);
            } else if (clazz.equals(SpaceChildSummaryEntity.class)) {
                SpaceChildSummaryEntityRealmProxy.insertOrUpdate(realm, (SpaceChildSummaryEntity) object, cache);
            } else if (clazz.equals(ScalarTokenEntity.class)) {
                ScalarTokenEntityRealmProxy.insertOrUpdate(realm, (ScalarTokenEntity) object, cache);
            } else if (clazz.equals(RoomTagEntity.class)) {
                RoomTagEntityRealmProxy.insertOrUpdate(realm, (RoomTagEntity) object, cache);
            } else if (clazz.equals(RoomSummaryEntity.class)) {
                RoomSummaryEntityRealmProxy.insertOrUpdate(realm, (RoomSummaryEntity) object, cache);
            } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                RoomMemberSummaryEntityRealmProxy.insertOrUpdate(realm, (RoomMemberSummaryEntity) object, cache);
            } else if (clazz.equals(RoomEntity.class)) {
                RoomEntityRealmProxy.insertOrUpdate(realm, (RoomEntity) object, cache);
            } else if (clazz.equals(RoomAccountDataEntity.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (ReferencesAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
                ReadReceiptsSummaryEntityRealmProxy.insertOrUpdate(realm, (ReadReceiptsSummaryEntity) object, cache);
            } else if (clazz.equals(ReadReceiptEntity.class)) {
                ReadReceiptEntityRealmProxy.insertOrUpdate(realm, (ReadReceiptEntity) object, cache);
            } else if (clazz.equals(ReadMarkerEntity.class)) {
                ReadMarkerEntityRealmProxy.insertOrUpdate(realm, (ReadMarkerEntity) object, cache);
            } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (ReactionAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(PusherEntity.class)) {
                PusherEntityRealmProxy.insertOrUpdate(realm, (PusherEntity) object, cache);
            } else if (clazz.equals(PusherDataEntity.class)) {
                PusherDataEntityRealmProxy.insertOrUpdate(realm, (PusherDataEntity) object, cache);
            } else if (clazz.equals(PushRulesEntity.class)) {
                PushRulesEntityRealmProxy.insertOrUpdate(realm, (PushRulesEntity) object, cache);
            } else if (clazz.equals(PushRuleEntity.class)) {
                PushRuleEntityRealmProxy.insertOrUpdate(realm, (PushRuleEntity) object, cache);
            } else if (clazz.equals(PushConditionEntity.class)) {
                PushConditionEntityRealmProxy.insertOrUpdate(realm, (PushConditionEntity) object, cache);
            } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
                PreviewUrlCacheEntityRealmProxy.insertOrUpdate(realm, (PreviewUrlCacheEntity) object, cache);
            } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
                PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (PollResponseAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(PollHistoryStatusEntity.class)) {
                PollHistoryStatusEntityRealmProxy.insertOrUpdate(realm, (PollHistoryStatusEntity) object, cache);
            } else if (clazz.equals(PendingThreePidEntity.class)) {
                PendingThreePidEntityRealmProxy.insertOrUpdate(realm, (PendingThreePidEntity) object, cache);
            } else if (clazz.equals(LocalRoomSummaryEntity.class)) {
                LocalRoomSummaryEntityRealmProxy.insertOrUpdate(realm, (LocalRoomSummaryEntity) object, cache);
            } else if (clazz.equals(IgnoredUserEntity.class)) {
                IgnoredUserEntityRealmProxy.insertOrUpdate(realm, (IgnoredUserEntity) object, cache);
            } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
                HomeServerCapabilitiesEntityRealmProxy.insertOrUpdate(realm, (HomeServerCapabilitiesEntity) object, cache);
            } else if (clazz.equals(FilterEntity.class)) {
                FilterEntityRealmProxy.insertOrUpdate(realm, (FilterEntity) object, cache);
            } else if (clazz.equals(EventInsertEntity.class)) {
                EventInsertEntityRealmProxy.insertOrUpdate(realm, (EventInsertEntity) object, cache);
            } else if (clazz.equals(EventEntity.class)) {
                EventEntityRealmProxy.insertOrUpdate(realm, (EventEntity) object, cache);
            } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
                EventAnnotationsSummaryEntityRealmProxy.insertOrUpdate(realm, (EventAnnotationsSummaryEntity) object, cache);
            } else if (clazz.equals(EditionOfEvent.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                EditAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, (EditAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(DraftEntity.class)) {
                DraftEntityRealmProxy.insertOrUpdate(realm, (DraftEntity) object, cache);
            } else if (clazz.equals(CurrentStateEventEntity.class)) {
                CurrentStateEventEntityRealmProxy.insertOrUpdate(realm, (CurrentStateEventEntity) object, cache);
            } else if (clazz.equals(ChunkEntity.class)) {
                ChunkEntityRealmProxy.insertOrUpdate(realm, (ChunkEntity) object, cache);
            } else if (clazz.equals(BreadcrumbsEntity.class)) {
                BreadcrumbsEntityRealmProxy.insertOrUpdate(realm, (BreadcrumbsEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The bulk overload runs only when a second element exists, so a one-element
            // collection ends after the first write. For three UserEntity objects, the first is
            // written above, and UserEntityRealmProxy.insertOrUpdate(realm, iterator, cache)
            // receives the iterator positioned at the second.
            if (iterator.hasNext()) {
                if (clazz.equals(ThreadSummaryEntity.class)) {
                    // Nothing here checks the class of the remaining elements. They all go to the
                    // proxy chosen from the first element, together with the cache passed to the
                    // first write.
                    ThreadSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ThreadListPageEntity.class)) {
                    ThreadListPageEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserPresenceEntity.class)) {
                    UserPresenceEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveLocationShareAggregatedSummaryEntity.class)) {
                    LiveLocationShareAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                    WellknownIntegrationManagerConfigEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserThreePidEntity.class)) {
                    UserThreePidEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserEntity.class)) {
                    UserEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserDraftsEntity.class)) {
                    UserDraftsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserAccountDataEntity.class)) {
                    UserAccountDataEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TimelineEventEntity.class)) {
                    TimelineEventEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SyncEntity.class)) {
                    SyncEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SpaceParentSummaryEntity.class)) {
                    SpaceParentSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SpaceChildSummaryEntity.class)) {
                    SpaceChildSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScalarTokenEntity.class)) {
                    ScalarTokenEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RoomTagEntity.class)) {
                    RoomTagEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RoomSummaryEntity.class)) {
                    RoomSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                    RoomMemberSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RoomEntity.class)) {
                    RoomEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RoomAccountDataEntity.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                    ReferencesAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
                    ReadReceiptsSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReadReceiptEntity.class)) {
                    ReadReceiptEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReadMarkerEntity.class)) {
                    ReadMarkerEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                    ReactionAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PusherEntity.class)) {
                    PusherEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PusherDataEntity.class)) {
                    PusherDataEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PushRulesEntity.class)) {
                    PushRulesEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PushRuleEntity.class)) {
                    PushRuleEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PushConditionEntity.class)) {
                    PushConditionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
                    PreviewUrlCacheEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
                    PollResponseAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PollHistoryStatusEntity.class)) {
                    PollHistoryStatusEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PendingThreePidEntity.class)) {
                    PendingThreePidEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocalRoomSummaryEntity.class)) {
                    LocalRoomSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IgnoredUserEntity.class)) {
                    IgnoredUserEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
                    HomeServerCapabilitiesEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FilterEntity.class)) {
                    FilterEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EventInsertEntity.class)) {
                    EventInsertEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EventEntity.class)) {
                    EventEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
                    EventAnnotationsSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EditionOfEvent.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                    EditAggregatedSummaryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DraftEntity.class)) {
                    DraftEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CurrentStateEventEntity.class)) {
                    CurrentStateEventEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChunkEntity.class)) {
                    ChunkEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BreadcrumbsEntity.class)) {
                    BreadcrumbsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Tells whether a model class is embedded: true only for RoomAccountDataEntity and
     * EditionOfEvent, false for the other 44. There is no checkClass call and the comparison is
     * exact. A null clazz throws NullPointerException at the first equals, and a proxy class
     * reaches the exception.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(ThreadSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(ThreadListPageEntity.class)) {
            return false;
        } else if (clazz.equals(UserPresenceEntity.class)) {
            return false;
        } else if (clazz.equals(LiveLocationShareAggregatedSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return false;
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return false;
        } else if (clazz.equals(UserEntity.class)) {
            return false;
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return false;
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return false;
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return false;
        } else if (clazz.equals(SyncEntity.class)) {
            return false;
        } else if (clazz.equals(SpaceParentSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(SpaceChildSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return false;
        } else if (clazz.equals(RoomTagEntity.class)) {
            return false;
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(RoomEntity.class)) {
            return false;
        } else if (clazz.equals(RoomAccountDataEntity.class)) {
            // RoomAccountDataEntity is the first embedded class in the chain, matching the insert
            // methods above, which refuse this same class.
            return true;
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return false;
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return false;
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(PusherEntity.class)) {
            return false;
        } else if (clazz.equals(PusherDataEntity.class)) {
            return false;
        } else if (clazz.equals(PushRulesEntity.class)) {
            return false;
        } else if (clazz.equals(PushRuleEntity.class)) {
            return false;
        } else if (clazz.equals(PushConditionEntity.class)) {
            return false;
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return false;
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(PollHistoryStatusEntity.class)) {
            return false;
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return false;
        } else if (clazz.equals(LocalRoomSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return false;
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return false;
        } else if (clazz.equals(FilterEntity.class)) {
            return false;
        } else if (clazz.equals(EventInsertEntity.class)) {
            return false;
        } else if (clazz.equals(EventEntity.class)) {
            return false;
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(EditionOfEvent.class)) {
            // EditionOfEvent is the second and last true. updateEmbeddedObject delegates for
            // exactly these two classes and throws for every other listed class.
            return true;
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(DraftEntity.class)) {
            return false;
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return false;
        } else if (clazz.equals(ChunkEntity.class)) {
            return false;
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return false;
        } else {
            // A class it does not know throws here instead of defaulting to false, unlike
            // hasPrimaryKeyImpl.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a new proxy object for clazz. It first places baseRealm, row, columnInfo,
     * acceptDefaultValue and excludeFields in the BaseRealm object context, then calls the proxy's
     * no-argument constructor, and finally clears the context. The constructors receive no
     * arguments, so this context is the only route by which this method makes those values
     * available during construction.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try, so the instance filled inside the try is the same
        // one cleared in finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. A value of another type
            // throws ClassCastException, but since that happens inside the try, the finally below
            // still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check comes after set and inside the try, so a rejected class also leaves
            // the context cleared rather than holding this call's row and columnInfo.
            checkClass(clazz);

            // Each branch constructs the concrete proxy, for example new UserEntityRealmProxy()
            // for UserEntity.class. clazz.cast then checks that the new object is an instance of
            // clazz, and would throw ClassCastException if it were not.
            if (clazz.equals(ThreadSummaryEntity.class)) {
                return clazz.cast(new ThreadSummaryEntityRealmProxy());
            } else if (clazz.equals(ThreadListPageEntity.class)) {
                return clazz.cast(new ThreadListPageEntityRealmProxy());
            } else if (clazz.equals(UserPresenceEntity.class)) {
                return clazz.cast(new UserPresenceEntityRealmProxy());
            } else if (clazz.equals(LiveLocationShareAggregatedSummaryEntity.class)) {
                return clazz.cast(new LiveLocationShareAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                return clazz.cast(new WellknownIntegrationManagerConfigEntityRealmProxy());
            } else if (clazz.equals(UserThreePidEntity.class)) {
                return clazz.cast(new UserThreePidEntityRealmProxy());
            } else if (clazz.equals(UserEntity.class)) {
                return clazz.cast(new UserEntityRealmProxy());
            } else if (clazz.equals(UserDraftsEntity.class)) {
                return clazz.cast(new UserDraftsEntityRealmProxy());
            } else if (clazz.equals(UserAccountDataEntity.class)) {
                return clazz.cast(new UserAccountDataEntityRealmProxy());
            } else if (clazz.equals(TimelineEventEntity.class)) {
                return clazz.cast(new TimelineEventEntityRealmProxy());
            } else if (clazz.equals(SyncEntity.class)) {
                return clazz.cast(new SyncEntityRealmProxy());
            } else if (clazz.equals(SpaceParentSummaryEntity.class)) {
                return clazz.cast(new SpaceParentSummaryEntityRealmProxy());
            } else if (clazz.equals(SpaceChildSummaryEntity.class)) {
                return clazz.cast(new SpaceChildSummaryEntityRealmProxy());
            } else if (clazz.equals(ScalarTokenEntity.class)) {
                return clazz.cast(new ScalarTokenEntityRealmProxy());
            } else if (clazz.equals(RoomTagEntity.class)) {
                return clazz.cast(new RoomTagEntityRealmProxy());
            } else if (clazz.equals(RoomSummaryEntity.class)) {
                return clazz.cast(new RoomSummaryEntityRealmProxy());
            } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                return clazz.cast(new RoomMemberSummaryEntityRealmProxy());
            } else if (clazz.equals(RoomEntity.class)) {
                return clazz.cast(new RoomEntityRealmProxy());
            } else if (clazz.equals(RoomAccountDataEntity.class)) {
                // Embedded classes get a proxy the same way as any other class. newInstance makes
                // no distinction between RoomAccountDataEntity and a class listed in
                // hasPrimaryKeyImpl.
                return clazz.cast(new RoomAccountDataEntityRealmProxy());
            } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                return clazz.cast(new ReferencesAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
                return clazz.cast(new ReadReceiptsSummaryEntityRealmProxy());
            } else if (clazz.equals(ReadReceiptEntity.class)) {
                return clazz.cast(new ReadReceiptEntityRealmProxy());
            } else if (clazz.equals(ReadMarkerEntity.class)) {
                return clazz.cast(new ReadMarkerEntityRealmProxy());
            } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                return clazz.cast(new ReactionAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(PusherEntity.class)) {
                return clazz.cast(new PusherEntityRealmProxy());
            } else if (clazz.equals(PusherDataEntity.class)) {
                return clazz.cast(new PusherDataEntityRealmProxy());
            } else if (clazz.equals(PushRulesEntity.class)) {
                return clazz.cast(new PushRulesEntityRealmProxy());
            } else if (clazz.equals(PushRuleEntity.class)) {
                return clazz.cast(new PushRuleEntityRealmProxy());
            } else if (clazz.equals(PushConditionEntity.class)) {
                return clazz.cast(new PushConditionEntityRealmProxy());
            } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
                return clazz.cast(new PreviewUrlCacheEntityRealmProxy());
            } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
                return clazz.cast(new PollResponseAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(PollHistoryStatusEntity.class)) {
                return clazz.cast(new PollHistoryStatusEntityRealmProxy());
            } else if (clazz.equals(PendingThreePidEntity.class)) {
                return clazz.cast(new PendingThreePidEntityRealmProxy());
            } else if (clazz.equals(LocalRoomSummaryEntity.class)) {
                return clazz.cast(new LocalRoomSummaryEntityRealmProxy());
            } else if (clazz.equals(IgnoredUserEntity.class)) {
                return clazz.cast(new IgnoredUserEntityRealmProxy());
            } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
                return clazz.cast(new HomeServerCapabilitiesEntityRealmProxy());
            } else if (clazz.equals(FilterEntity.class)) {
                return clazz.cast(new FilterEntityRealmProxy());
            } else if (clazz.equals(EventInsertEntity.class)) {
                return clazz.cast(new EventInsertEntityRealmProxy());
            } else if (clazz.equals(EventEntity.class)) {
                return clazz.cast(new EventEntityRealmProxy());
            } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
                return clazz.cast(new EventAnnotationsSummaryEntityRealmProxy());
            } else if (clazz.equals(EditionOfEvent.class)) {
                return clazz.cast(new EditionOfEventRealmProxy());
            } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                return clazz.cast(new EditAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(DraftEntity.class)) {
                return clazz.cast(new DraftEntityRealmProxy());
            } else if (clazz.equals(CurrentStateEventEntity.class)) {
                return clazz.cast(new CurrentStateEventEntityRealmProxy());
            } else if (clazz.equals(ChunkEntity.class)) {
                return clazz.cast(new ChunkEntityRealmProxy());
            } else if (clazz.equals(BreadcrumbsEntity.class)) {
                return clazz.cast(new BreadcrumbsEntityRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs after the return value has been computed or after any exception. Once
            // newInstance exits, the context therefore holds none of this call's values, and the
            // next call starts from a cleared state.
            objectContext.clear();
        }
    }

    @Override
    public boolean transformerApplied() {
        // A fixed true, independent of any argument or state, so every caller gets the same
        // answer.
        return true;
    }

    /**
     * Passes realmObject and newObject, with cache and flags, to the matching proxy's
     * updateEmbeddedObject. The class comes from newObject, not realmObject, and always through
     * getSuperclass. Only RoomAccountDataEntity and EditionOfEvent delegate. Each of the other 44
     * classes throws the not-embedded exception with a name literal, and a class outside the 46
     * throws the missing-proxy exception.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E realmObject, E newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) newObject.getClass().getSuperclass();

        // For a newObject whose direct superclass is ThreadSummaryEntity, this branch throws, no
        // proxy method runs, and realmObject is passed to nothing.
        if (clazz.equals(ThreadSummaryEntity.class)) {
            // The string is the name placed in the exception. It is a literal per branch, not
            // derived from clazz, so it stays the same whatever the class's own name or package
            // is.
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.threads.ThreadSummaryEntity");
        } else if (clazz.equals(ThreadListPageEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.threads.ThreadListPageEntity");
        } else if (clazz.equals(UserPresenceEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.presence.UserPresenceEntity");
        } else if (clazz.equals(LiveLocationShareAggregatedSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.livelocation.LiveLocationShareAggregatedSummaryEntity");
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity");
        } else if (clazz.equals(UserThreePidEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.UserThreePidEntity");
        } else if (clazz.equals(UserEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.UserEntity");
        } else if (clazz.equals(UserDraftsEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.UserDraftsEntity");
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity");
        } else if (clazz.equals(TimelineEventEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.TimelineEventEntity");
        } else if (clazz.equals(SyncEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.SyncEntity");
        } else if (clazz.equals(SpaceParentSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity");
        } else if (clazz.equals(SpaceChildSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity");
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity");
        } else if (clazz.equals(RoomTagEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RoomTagEntity");
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity");
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity");
        } else if (clazz.equals(RoomEntity.class)) {
            // For a non-embedded class, calling this method always ends in an exception. A caller
            // that wants to avoid it can consult isEmbedded first, which returns false for exactly
            // these 44 classes.
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RoomEntity");
        } else if (clazz.equals(RoomAccountDataEntity.class)) {
            // Both objects are cast to RoomAccountDataEntity. The class was taken only from
            // newObject, so a realmObject of another type throws ClassCastException here before
            // the proxy runs.
            RoomAccountDataEntityRealmProxy.updateEmbeddedObject(realm, (RoomAccountDataEntity) realmObject, (RoomAccountDataEntity) newObject, cache, flags);
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity");
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity");
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity");
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity");
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity");
        } else if (clazz.equals(PusherEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PusherEntity");
        } else if (clazz.equals(PusherDataEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PusherDataEntity");
        } else if (clazz.equals(PushRulesEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PushRulesEntity");
        } else if (clazz.equals(PushRuleEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PushRuleEntity");
        } else if (clazz.equals(PushConditionEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PushConditionEntity");
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity");
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity");
        } else if (clazz.equals(PollHistoryStatusEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PollHistoryStatusEntity");
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity");
        } else if (clazz.equals(LocalRoomSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.LocalRoomSummaryEntity");
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity");
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity");
        } else if (clazz.equals(FilterEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.FilterEntity");
        } else if (clazz.equals(EventInsertEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.EventInsertEntity");
        } else if (clazz.equals(EventEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.EventEntity");
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity");
        } else if (clazz.equals(EditionOfEvent.class)) {
            // Second delegating branch. After either delegation the method returns normally with
            // no value, while every non-embedded branch exits by throwing.
            EditionOfEventRealmProxy.updateEmbeddedObject(realm, (EditionOfEvent) realmObject, (EditionOfEvent) newObject, cache, flags);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity");
        } else if (clazz.equals(DraftEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.DraftEntity");
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity");
        } else if (clazz.equals(ChunkEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ChunkEntity");
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity");
        } else {
            // Reached for a newObject whose superclass is none of the 46, for example a plain
            // model instance whose parent type is not itself one of the listed classes.
            throw getMissingProxyClassException(clazz);
        }
    }
}
