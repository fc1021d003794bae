/*
 * Maps the RoomSummaryEntity model onto a Realm table. A nested column-info class keeps one column
 * key per stored field, and the proxy subclass reads and writes those columns through a ProxyState
 * instead of Java fields. Static entry points move data both ways: copyOrUpdate chooses between
 * update (an existing row found by roomId) and copy (a new row), while insert and insertOrUpdate
 * write directly with native Table and OsList calls. createDetachedCopy builds plain objects back
 * out of stored ones, down to a depth limit. Each entry point passes one per-call map keyed by
 * source object and fills it before visiting linked objects, so repeated and circular references
 * resolve to one row or one copy. A proxy gets its state in n8 from the context object returned by
 * BaseRealm.k.get(), which newProxyInstance and copyOrUpdate give the realm, row and column info
 * before constructing it.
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

import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RoomSummaryEntityRealmProxy extends RoomSummaryEntity
    implements io.realm.internal.RealmObjectProxy, RoomSummaryEntityRealmInterface {

    /**
     * Holds one long column key per stored field of RoomSummaryEntity. Every read and write in the
     * proxy and in the static insert paths addresses a column through these keys rather than by
     * name. A new field therefore needs a key here, a line in the constructor, a line in c and a
     * property entry in createExpectedObjectSchemaInfo.
     */
    static final class RoomSummaryEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the roomId column. insert, insertOrUpdate and copyOrUpdate search this column for
         * an existing row, and the schema builder gives roomId a flag no other property has.
         */
        long roomIdColKey;
        long roomTypeColKey;
        long parentsColKey;
        long childrenColKey;
        long directParentNamesColKey;
        long displayNameColKey;
        long normalizedDisplayNameColKey;
        long avatarUrlColKey;
        long nameColKey;
        long topicColKey;
        long latestPreviewableEventColKey;
        long lastActivityTimeColKey;
        long heroesColKey;
        long joinedMembersCountColKey;
        long invitedMembersCountColKey;
        long isDirectColKey;
        long directUserIdColKey;
        long otherMemberIdsColKey;
        long notificationCountColKey;
        long highlightCountColKey;
        long threadNotificationCountColKey;
        long threadHighlightCountColKey;
        long readMarkerIdColKey;
        long hasUnreadMessagesColKey;
        long tagsColKey;
        long isFavouriteColKey;
        long isLowPriorityColKey;
        long isServerNoticeColKey;
        long userDraftsColKey;
        long breadcrumbsIndexColKey;
        long canonicalAliasColKey;
        long aliasesColKey;
        long flatAliasesColKey;
        long isEncryptedColKey;
        long e2eAlgorithmColKey;
        long encryptionEventTsColKey;
        long roomEncryptionTrustLevelStrColKey;
        long inviterIdColKey;
        long directUserPresenceColKey;
        long hasFailedSendingColKey;
        long flattenParentIdsColKey;
        long membershipStrColKey;
        long isHiddenFromUserColKey;
        long versioningStateStrColKey;
        long joinRulesStrColKey;

        /**
         * Fills every key from the object schema registered under the class name
         * RoomSummaryEntity. Each call to b passes the field name twice, together with that object
         * schema, and the long it returns is stored in the matching ColKey field.
         */
        RoomSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 45 is the number of column keys declared above. It also matches the property count
            // given to the schema builder in createExpectedObjectSchemaInfo, so all three change
            // together.
            super(45);
            // The object schema returned for the name RoomSummaryEntity is reused by every key
            // assignment that follows, so it is fetched once.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RoomSummaryEntity");
            this.roomIdColKey = b("roomId", "roomId", objectSchemaInfo);
            this.roomTypeColKey = b("roomType", "roomType", objectSchemaInfo);
            this.parentsColKey = b("parents", "parents", objectSchemaInfo);
            this.childrenColKey = b("children", "children", objectSchemaInfo);
            this.directParentNamesColKey = b("directParentNames", "directParentNames", objectSchemaInfo);
            this.displayNameColKey = b("displayName", "displayName", objectSchemaInfo);
            this.normalizedDisplayNameColKey = b("normalizedDisplayName", "normalizedDisplayName", objectSchemaInfo);
            this.avatarUrlColKey = b("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.nameColKey = b("name", "name", objectSchemaInfo);
            this.topicColKey = b("topic", "topic", objectSchemaInfo);
            this.latestPreviewableEventColKey = b("latestPreviewableEvent", "latestPreviewableEvent", objectSchemaInfo);
            this.lastActivityTimeColKey = b("lastActivityTime", "lastActivityTime", objectSchemaInfo);
            this.heroesColKey = b("heroes", "heroes", objectSchemaInfo);
            this.joinedMembersCountColKey = b("joinedMembersCount", "joinedMembersCount", objectSchemaInfo);
            this.invitedMembersCountColKey = b("invitedMembersCount", "invitedMembersCount", objectSchemaInfo);
            this.isDirectColKey = b("isDirect", "isDirect", objectSchemaInfo);
            this.directUserIdColKey = b("directUserId", "directUserId", objectSchemaInfo);
            this.otherMemberIdsColKey = b("otherMemberIds", "otherMemberIds", objectSchemaInfo);
            this.notificationCountColKey = b("notificationCount", "notificationCount", objectSchemaInfo);
            this.highlightCountColKey = b("highlightCount", "highlightCount", objectSchemaInfo);
            this.threadNotificationCountColKey = b("threadNotificationCount", "threadNotificationCount", objectSchemaInfo);
            this.threadHighlightCountColKey = b("threadHighlightCount", "threadHighlightCount", objectSchemaInfo);
            this.readMarkerIdColKey = b("readMarkerId", "readMarkerId", objectSchemaInfo);
            this.hasUnreadMessagesColKey = b("hasUnreadMessages", "hasUnreadMessages", objectSchemaInfo);
            this.tagsColKey = b("tags", "tags", objectSchemaInfo);
            this.isFavouriteColKey = b("isFavourite", "isFavourite", objectSchemaInfo);
            this.isLowPriorityColKey = b("isLowPriority", "isLowPriority", objectSchemaInfo);
            this.isServerNoticeColKey = b("isServerNotice", "isServerNotice", objectSchemaInfo);
            this.userDraftsColKey = b("userDrafts", "userDrafts", objectSchemaInfo);
            this.breadcrumbsIndexColKey = b("breadcrumbsIndex", "breadcrumbsIndex", objectSchemaInfo);
            this.canonicalAliasColKey = b("canonicalAlias", "canonicalAlias", objectSchemaInfo);
            this.aliasesColKey = b("aliases", "aliases", objectSchemaInfo);
            this.flatAliasesColKey = b("flatAliases", "flatAliases", objectSchemaInfo);
            this.isEncryptedColKey = b("isEncrypted", "isEncrypted", objectSchemaInfo);
            this.e2eAlgorithmColKey = b("e2eAlgorithm", "e2eAlgorithm", objectSchemaInfo);
            this.encryptionEventTsColKey = b("encryptionEventTs", "encryptionEventTs", objectSchemaInfo);
            this.roomEncryptionTrustLevelStrColKey = b("roomEncryptionTrustLevelStr", "roomEncryptionTrustLevelStr", objectSchemaInfo);
            this.inviterIdColKey = b("inviterId", "inviterId", objectSchemaInfo);
            this.directUserPresenceColKey = b("directUserPresence", "directUserPresence", objectSchemaInfo);
            this.hasFailedSendingColKey = b("hasFailedSending", "hasFailedSending", objectSchemaInfo);
            this.flattenParentIdsColKey = b("flattenParentIds", "flattenParentIds", objectSchemaInfo);
            this.membershipStrColKey = b("membershipStr", "membershipStr", objectSchemaInfo);
            this.isHiddenFromUserColKey = b("isHiddenFromUser", "isHiddenFromUser", objectSchemaInfo);
            this.versioningStateStrColKey = b("versioningStateStr", "versioningStateStr", objectSchemaInfo);
            this.joinRulesStrColKey = b("joinRulesStr", "joinRulesStr", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst, one field at a time. Both arguments are cast to
         * RoomSummaryEntityColumnInfo, so passing any other ColumnInfo subclass throws
         * ClassCastException. A key that is added to the class but left out of this list keeps
         * whatever value dst already had.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RoomSummaryEntityColumnInfo src = (RoomSummaryEntityColumnInfo) rawSrc;
            final RoomSummaryEntityColumnInfo dst = (RoomSummaryEntityColumnInfo) rawDst;
            dst.roomIdColKey = src.roomIdColKey;
            dst.roomTypeColKey = src.roomTypeColKey;
            dst.parentsColKey = src.parentsColKey;
            dst.childrenColKey = src.childrenColKey;
            dst.directParentNamesColKey = src.directParentNamesColKey;
            dst.displayNameColKey = src.displayNameColKey;
            dst.normalizedDisplayNameColKey = src.normalizedDisplayNameColKey;
            dst.avatarUrlColKey = src.avatarUrlColKey;
            dst.nameColKey = src.nameColKey;
            dst.topicColKey = src.topicColKey;
            dst.latestPreviewableEventColKey = src.latestPreviewableEventColKey;
            dst.lastActivityTimeColKey = src.lastActivityTimeColKey;
            dst.heroesColKey = src.heroesColKey;
            dst.joinedMembersCountColKey = src.joinedMembersCountColKey;
            dst.invitedMembersCountColKey = src.invitedMembersCountColKey;
            dst.isDirectColKey = src.isDirectColKey;
            dst.directUserIdColKey = src.directUserIdColKey;
            dst.otherMemberIdsColKey = src.otherMemberIdsColKey;
            dst.notificationCountColKey = src.notificationCountColKey;
            dst.highlightCountColKey = src.highlightCountColKey;
            dst.threadNotificationCountColKey = src.threadNotificationCountColKey;
            dst.threadHighlightCountColKey = src.threadHighlightCountColKey;
            dst.readMarkerIdColKey = src.readMarkerIdColKey;
            dst.hasUnreadMessagesColKey = src.hasUnreadMessagesColKey;
            dst.tagsColKey = src.tagsColKey;
            dst.isFavouriteColKey = src.isFavouriteColKey;
            dst.isLowPriorityColKey = src.isLowPriorityColKey;
            dst.isServerNoticeColKey = src.isServerNoticeColKey;
            dst.userDraftsColKey = src.userDraftsColKey;
            dst.breadcrumbsIndexColKey = src.breadcrumbsIndexColKey;
            dst.canonicalAliasColKey = src.canonicalAliasColKey;
            dst.aliasesColKey = src.aliasesColKey;
            dst.flatAliasesColKey = src.flatAliasesColKey;
            dst.isEncryptedColKey = src.isEncryptedColKey;
            dst.e2eAlgorithmColKey = src.e2eAlgorithmColKey;
            dst.encryptionEventTsColKey = src.encryptionEventTsColKey;
            dst.roomEncryptionTrustLevelStrColKey = src.roomEncryptionTrustLevelStrColKey;
            dst.inviterIdColKey = src.inviterIdColKey;
            dst.directUserPresenceColKey = src.directUserPresenceColKey;
            dst.hasFailedSendingColKey = src.hasFailedSendingColKey;
            dst.flattenParentIdsColKey = src.flattenParentIdsColKey;
            dst.membershipStrColKey = src.membershipStrColKey;
            dst.isHiddenFromUserColKey = src.isHiddenFromUserColKey;
            dst.versioningStateStrColKey = src.versioningStateStrColKey;
            dst.joinRulesStrColKey = src.joinRulesStrColKey;
        }
    }

    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo returns this same
     * instance to every caller, so it is never rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only in n8, and nearly every accessor dereferences
     * both. An accessor that runs before n8 therefore fails with NullPointerException.
     */
    private RoomSummaryEntityColumnInfo columnInfo;
    private ProxyState<RoomSummaryEntity> proxyState;
    /**
     * The list fields hold lazily created wrappers around the stored lists. Each list getter
     * builds its wrapper on the first call and returns that same instance afterwards. No setter
     * resets these fields; the setters work on the row's OsList directly.
     */
    private RealmList<org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity> parentsRealmList;
    private RealmList<org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity> childrenRealmList;
    private RealmList<String> directParentNamesRealmList;
    private RealmList<String> heroesRealmList;
    private RealmList<String> otherMemberIdsRealmList;
    private RealmList<org.gallarel.android.sdk.internal.database.model.RoomTagEntity> tagsRealmList;
    private RealmList<String> aliasesRealmList;

    RoomSummaryEntityRealmProxy() {
        proxyState.m();
    }

    /**
     * Creates a new row from an object that is not yet stored here. All scalar and string-list
     * columns go into one OsObjectBuilder, the row is created, a proxy for it is cached under the
     * source object, and only then are model lists and single links filled. Linked objects already
     * in cache are reused; the others are sent to their own proxy's copyOrUpdate with this call's
     * update flag, cache and flags.
     */
    public static RoomSummaryEntity copy(Realm realm, RoomSummaryEntityColumnInfo columnInfo, RoomSummaryEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already mapped in this call, for example a room reached twice through links,
        // returns the proxy made the first time. One source object therefore never yields two rows
        // within one call.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoomSummaryEntity) cachedRealmObject;
        }

        // The table and the builder both belong to the RoomSummaryEntity class. The flags from the
        // caller go into the builder unchanged, and the same flags are passed on to every nested
        // copyOrUpdate below.
        Table table = realm.e1(RoomSummaryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.X0(columnInfo.roomIdColKey, newObject.getRoomId());
        builder.X0(columnInfo.roomTypeColKey, newObject.getRoomType());
        // Y0 receives the whole string list at once. String-list contents are written together
        // with the scalar columns, while model lists and links wait until the row exists.
        builder.Y0(columnInfo.directParentNamesColKey, newObject.getDirectParentNames());
        builder.X0(columnInfo.displayNameColKey, newObject.getDisplayName());
        builder.X0(columnInfo.normalizedDisplayNameColKey, newObject.getNormalizedDisplayName());
        builder.X0(columnInfo.avatarUrlColKey, newObject.getAvatarUrl());
        builder.X0(columnInfo.nameColKey, newObject.getName());
        builder.X0(columnInfo.topicColKey, newObject.getTopic());
        // lastActivityTime and encryptionEventTs are Long values and go through S0, the Integer
        // and int counters through R0, and booleans through O0. A null Long or Integer from the
        // getter is passed on as is.
        builder.S0(columnInfo.lastActivityTimeColKey, newObject.getLastActivityTime());
        builder.Y0(columnInfo.heroesColKey, newObject.getHeroes());
        builder.R0(columnInfo.joinedMembersCountColKey, newObject.getJoinedMembersCount());
        builder.R0(columnInfo.invitedMembersCountColKey, newObject.getInvitedMembersCount());
        builder.O0(columnInfo.isDirectColKey, newObject.getIsDirect());
        builder.X0(columnInfo.directUserIdColKey, newObject.getDirectUserId());
        builder.Y0(columnInfo.otherMemberIdsColKey, newObject.getOtherMemberIds());
        builder.R0(columnInfo.notificationCountColKey, newObject.getNotificationCount());
        builder.R0(columnInfo.highlightCountColKey, newObject.getHighlightCount());
        builder.R0(columnInfo.threadNotificationCountColKey, newObject.getThreadNotificationCount());
        builder.R0(columnInfo.threadHighlightCountColKey, newObject.getThreadHighlightCount());
        builder.X0(columnInfo.readMarkerIdColKey, newObject.getReadMarkerId());
        builder.O0(columnInfo.hasUnreadMessagesColKey, newObject.getHasUnreadMessages());
        builder.O0(columnInfo.isFavouriteColKey, newObject.getIsFavourite());
        builder.O0(columnInfo.isLowPriorityColKey, newObject.getIsLowPriority());
        builder.O0(columnInfo.isServerNoticeColKey, newObject.getIsServerNotice());
        builder.R0(columnInfo.breadcrumbsIndexColKey, newObject.getBreadcrumbsIndex());
        builder.X0(columnInfo.canonicalAliasColKey, newObject.getCanonicalAlias());
        builder.Y0(columnInfo.aliasesColKey, newObject.getAliases());
        builder.X0(columnInfo.flatAliasesColKey, newObject.getFlatAliases());
        builder.O0(columnInfo.isEncryptedColKey, newObject.getIsEncrypted());
        builder.X0(columnInfo.e2eAlgorithmColKey, newObject.getE2eAlgorithm());
        builder.S0(columnInfo.encryptionEventTsColKey, newObject.getEncryptionEventTs());
        builder.X0(columnInfo.roomEncryptionTrustLevelStrColKey, newObject.getRoomEncryptionTrustLevelStr());
        builder.X0(columnInfo.inviterIdColKey, newObject.getInviterId());
        builder.O0(columnInfo.hasFailedSendingColKey, newObject.getHasFailedSending());
        builder.X0(columnInfo.flattenParentIdsColKey, newObject.getFlattenParentIds());
        builder.X0(columnInfo.membershipStrColKey, newObject.getMembershipStr());
        builder.O0(columnInfo.isHiddenFromUserColKey, newObject.getIsHiddenFromUser());
        builder.X0(columnInfo.versioningStateStrColKey, newObject.getVersioningStateStr());
        builder.X0(columnInfo.joinRulesStrColKey, newObject.getJoinRulesStr());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.Z0();
        // The new proxy wraps the freshly created row. Caching it under newObject before any link
        // is set lets a linked object that points back at this room find it, instead of copying
        // the room a second time.
        RoomSummaryEntityRealmProxy proxyObject = newProxyInstance(realm, row);
        cache.put(newObject, proxyObject);

        // parents list.
        RealmList<org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity> parentsList = newObject.getParents();
        // Only a non-null parents list is copied. A null list is skipped, so the new row's list is
        // left as the row was created.
        if (parentsList != null) {
            // getParents on the new proxy returns the list bound to the row. Clearing it first
            // means the stored list ends up with exactly the source's entries, in the source's
            // order.
            RealmList<org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity> parentsRealmList = proxyObject.getParents();
            parentsRealmList.clear();
            for (int i = 0; i < parentsList.size(); i++) {
                org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity parentsItem = parentsList.get(i);
                // An item already copied in this call is added by reusing its cached proxy. The
                // same parent referenced twice therefore becomes one row that appears at each list
                // position.
                org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity cache_parents = (org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity) cache.get(parentsItem);
                if (cache_parents != null) {
                    parentsRealmList.add(cache_parents);
                } else {
                    // An uncached item goes to SpaceParentSummaryEntityRealmProxy.copyOrUpdate
                    // with the column info cast from realm.E().h for that class, and with this
                    // call's update flag, cache and flags. The object it returns is what gets
                    // added to the list.
                    parentsRealmList.add(SpaceParentSummaryEntityRealmProxy.copyOrUpdate(realm, (SpaceParentSummaryEntityRealmProxy.SpaceParentSummaryEntityColumnInfo) realm.E().h(org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity.class), parentsItem, update, cache, flags));
                }
            }
        }

        // children list.
        RealmList<org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity> childrenList = newObject.getChildren();
        if (childrenList != null) {
            // Children are handled in the same reuse-or-copy order as parents, and the source
            // order is kept.
            RealmList<org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity> childrenRealmList = proxyObject.getChildren();
            childrenRealmList.clear();
            for (int i = 0; i < childrenList.size(); i++) {
                org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity childrenItem = childrenList.get(i);
                org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity cache_children = (org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity) cache.get(childrenItem);
                if (cache_children != null) {
                    childrenRealmList.add(cache_children);
                } else {
                    // A nested child copy shares this call's cache, so a child linked from several
                    // rooms in one import is copied only once.
                    childrenRealmList.add(SpaceChildSummaryEntityRealmProxy.copyOrUpdate(realm, (SpaceChildSummaryEntityRealmProxy.SpaceChildSummaryEntityColumnInfo) realm.E().h(org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity.class), childrenItem, update, cache, flags));
                }
            }
        }
        // A null event is written as a null link explicitly. A non-null event is linked either to
        // its cached proxy or to the result of TimelineEventEntityRealmProxy.copyOrUpdate. Either
        // way the value passes through setLatestPreviewableEvent on the new proxy.
        org.gallarel.android.sdk.internal.database.model.TimelineEventEntity latestPreviewableEventObj = newObject.getLatestPreviewableEvent();
        if (latestPreviewableEventObj == null) {
            proxyObject.setLatestPreviewableEvent(null);
        } else {
            org.gallarel.android.sdk.internal.database.model.TimelineEventEntity cache_latestPreviewableEvent = (org.gallarel.android.sdk.internal.database.model.TimelineEventEntity) cache.get(latestPreviewableEventObj);
            if (cache_latestPreviewableEvent != null) {
                proxyObject.setLatestPreviewableEvent(cache_latestPreviewableEvent);
            } else {
                // The nested copy receives the same update flag that copyOrUpdate received for
                // this room. When update is false, linked events are also handed over with update
                // false.
                proxyObject.setLatestPreviewableEvent(TimelineEventEntityRealmProxy.copyOrUpdate(realm, (TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo) realm.E().h(org.gallarel.android.sdk.internal.database.model.TimelineEventEntity.class), latestPreviewableEventObj, update, cache, flags));
            }
        }

        // tags list.
        RealmList<org.gallarel.android.sdk.internal.database.model.RoomTagEntity> tagsList = newObject.getTags();
        if (tagsList != null) {
            // Tags use the same clear-then-append pattern as parents and children, with
            // RoomTagEntityRealmProxy handling the nested copies.
            RealmList<org.gallarel.android.sdk.internal.database.model.RoomTagEntity> tagsRealmList = proxyObject.getTags();
            tagsRealmList.clear();
            for (int i = 0; i < tagsList.size(); i++) {
                org.gallarel.android.sdk.internal.database.model.RoomTagEntity tagsItem = tagsList.get(i);
                org.gallarel.android.sdk.internal.database.model.RoomTagEntity cache_tags = (org.gallarel.android.sdk.internal.database.model.RoomTagEntity) cache.get(tagsItem);
                if (cache_tags != null) {
                    tagsRealmList.add(cache_tags);
                } else {
                    tagsRealmList.add(RoomTagEntityRealmProxy.copyOrUpdate(realm, (RoomTagEntityRealmProxy.RoomTagEntityColumnInfo) realm.E().h(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class), tagsItem, update, cache, flags));
                }
            }
        }
        // The drafts link and the presence link below make the same null, cached or copy choice as
        // the timeline event link. Each goes through its own setter on the new proxy.
        org.gallarel.android.sdk.internal.database.model.UserDraftsEntity userDraftsObj = newObject.getUserDrafts();
        if (userDraftsObj == null) {
            proxyObject.setUserDrafts(null);
        } else {
            org.gallarel.android.sdk.internal.database.model.UserDraftsEntity cache_userDrafts = (org.gallarel.android.sdk.internal.database.model.UserDraftsEntity) cache.get(userDraftsObj);
            if (cache_userDrafts != null) {
                proxyObject.setUserDrafts(cache_userDrafts);
            } else {
                proxyObject.setUserDrafts(UserDraftsEntityRealmProxy.copyOrUpdate(realm, (UserDraftsEntityRealmProxy.UserDraftsEntityColumnInfo) realm.E().h(org.gallarel.android.sdk.internal.database.model.UserDraftsEntity.class), userDraftsObj, update, cache, flags));
            }
        }
        // The presence link is typed as the nested PresenceModels.UserPresenceEntity. A cached
        // entry is cast back to that type before it is set.
        PresenceModels.UserPresenceEntity directUserPresenceObj = newObject.getDirectUserPresence();
        if (directUserPresenceObj == null) {
            proxyObject.setDirectUserPresence(null);
        } else {
            PresenceModels.UserPresenceEntity cache_directUserPresence = (PresenceModels.UserPresenceEntity) cache.get(directUserPresenceObj);
            if (cache_directUserPresence != null) {
                proxyObject.setDirectUserPresence(cache_directUserPresence);
            } else {
                proxyObject.setDirectUserPresence(UserPresenceEntityRealmProxy.copyOrUpdate(realm, (UserPresenceEntityRealmProxy.UserPresenceEntityColumnInfo) realm.E().h(PresenceModels.UserPresenceEntity.class), directUserPresenceObj, update, cache, flags));
            }
        }
        // The proxy returned here is the same object cached for newObject. A later lookup of
        // newObject in this cache during the same call yields this proxy.
        return proxyObject;
    }

    /**
     * Entry point for storing one RoomSummaryEntity. An object already stored at this realm's path
     * is returned untouched, and one whose realm differs in its b field is rejected. Otherwise,
     * only when update is true and a row with the same roomId exists, that row is updated; every
     * other case goes to copy and creates a new row.
     */
    public static RoomSummaryEntity copyOrUpdate(Realm realm, RoomSummaryEntityColumnInfo columnInfo, RoomSummaryEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The same-realm shortcut applies only to a RealmObjectProxy for which RealmObject.ib
        // returns false and whose proxy state has a non-null realm. Plain model instances always
        // fall through to the cache, update or copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object)) {
            if (((RealmObjectProxy) object).D4().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).D4().f();
                // The two realms are compared by their b field before their paths are. Unequal
                // values throw IllegalArgumentException with the message about other threads, so
                // nothing is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching paths mean the object already lives in this realm, so it is returned
                // with no copy and no cache entry. A proxy from a different path that passed the b
                // check is copied like a plain object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context object is fetched up front so that, when a matching row is found, the proxy
        // for it can be built between the context's g and a calls.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoomSummaryEntity) cachedRealmObject;
        } else {
            RoomSummaryEntityRealmProxy realmObject = null;
            // canUpdate starts as the caller's update flag. It drops to false when no row has this
            // roomId, which turns the request into a plain copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.e1(RoomSummaryEntity.class);
                // The search uses the roomId column key and the source's roomId, and
                // Table.NO_MATCH marks a miss. Example: update is true but the roomId is not
                // stored yet, so the search returns NO_MATCH, canUpdate becomes false and copy
                // creates the row.
                long objKey = table.j(columnInfo.roomIdColKey, object.getRoomId());
                if (objKey != Table.NO_MATCH) {
                    try {
                        // The context receives the realm, the matched row and the column info
                        // before the proxy is constructed. a() sits in the finally block, so it
                        // runs even if construction throws.
                        objectContext.g(realm, table.w(objKey), columnInfo, false, Collections.emptyList());
                        realmObject = new RoomSummaryEntityRealmProxy();
                        // The proxy for the existing row is cached before update runs. Linked
                        // objects that refer back to this source then resolve to that row instead
                        // of creating another.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                } else {
                    // Without a match there is no row to update, so the copy branch below is taken
                    // even though the caller asked for an update.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // update receives the proxy for the matched row together with the source object,
                // and returns that same proxy.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                // copy still receives the caller's original update flag. With update true, nested
                // links may update existing rows even though this room itself is new.
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Builds a fresh set of column keys from the given schema on every call. Nothing is cached
     * here; callers keep the result themselves.
     */
    public static RoomSummaryEntityColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RoomSummaryEntityColumnInfo(osSchemaInfo);
    }

    /**
     * Builds a plain RoomSummaryEntity from a stored one, descending into model lists and single
     * links down to maxDepth. It returns null when currentDepth exceeds maxDepth or the source is
     * null. The cache maps each source to its copy and the depth at which the copy was filled, so
     * shared or cyclic references reuse one copy.
     */
    public static RoomSummaryEntity createDetachedCopy(RoomSummaryEntity unmanagedObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || unmanagedObject == null) {
            return null;
        }
        // A new source is registered with its copy and its depth before any field is filled. A
        // cycle that leads back here finds that entry instead of recursing without end.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(unmanagedObject);
        RoomSummaryEntity unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new RoomSummaryEntity();
            cache.put(unmanagedObject, new RealmObjectProxy.CacheData<>(currentDepth, (RealmModel) unmanagedCopy));

        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy filled at the same or a shallower depth already holds at least as many
                // nested levels, so it is returned as is. Example: a source first seen at depth 1
                // and met again at depth 3 returns the depth-1 copy untouched.
                return (RoomSummaryEntity) cachedObject.b;
            } else {
                // A source met again at a shallower depth, say cached at 3 and now reached at 1,
                // keeps the same copy object. The new depth is recorded and every field below is
                // refilled, so more levels get copied and existing references to that copy see the
                // fuller result.
                unmanagedCopy = (RoomSummaryEntity) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The source is cast to RealmObjectProxy here, so only a proxy can be passed in. A plain
        // model instance throws ClassCastException at this point.
        Realm realm = (Realm) ((RealmObjectProxy) unmanagedObject).D4().f();

        // Fields are read through the source's getters. The source parameter is named
        // unmanagedObject, but it is the object read from; unmanagedCopy is the object being
        // built.
        unmanagedCopy.setRoomId(unmanagedObject.getRoomId());
        unmanagedCopy.setRoomType(unmanagedObject.getRoomType());

        // parents
        if (currentDepth == maxDepth) {
            // At the depth limit the parents list is set to null rather than to an empty list.
            // Below the limit a new list is always created, even when the source list is empty.
            unmanagedCopy.setParents(null);
        } else {
            RealmList<org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity> managedparentsList = unmanagedObject.getParents();
            RealmList<org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity> unmanagedparentsList = new RealmList<>();
            unmanagedCopy.setParents(unmanagedparentsList);
            // Each element is copied one level deeper through
            // SpaceParentSummaryEntityRealmProxy.createDetachedCopy with the shared cache, then
            // added in source order.
            int nextDepth = currentDepth + 1;
            int size = managedparentsList.size();
            for (int i = 0; i < size; i++) {
                org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity item = SpaceParentSummaryEntityRealmProxy.createDetachedCopy(managedparentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedparentsList.add(item);
            }
        }

        // children
        if (currentDepth == maxDepth) {
            unmanagedCopy.setChildren(null);
        } else {
            // Children follow the same limit rule as parents: null at maxDepth, otherwise a new
            // list with each element copied at currentDepth + 1.
            RealmList<org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity> managedchildrenList = unmanagedObject.getChildren();
            RealmList<org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity> unmanagedchildrenList = new RealmList<>();
            unmanagedCopy.setChildren(unmanagedchildrenList);
            int nextDepth = currentDepth + 1;
            int size = managedchildrenList.size();
            for (int i = 0; i < size; i++) {
                org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity item = SpaceChildSummaryEntityRealmProxy.createDetachedCopy(managedchildrenList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildrenList.add(item);
            }
        }
        // The four string lists are copied into new RealmList instances at every depth, including
        // maxDepth, since they hold plain strings rather than links to other objects.
        unmanagedCopy.setDirectParentNames(new RealmList<>());
        unmanagedCopy.getDirectParentNames().addAll(unmanagedObject.getDirectParentNames());
        unmanagedCopy.setDisplayName(unmanagedObject.getDisplayName());
        unmanagedCopy.setNormalizedDisplayName(unmanagedObject.getNormalizedDisplayName());
        unmanagedCopy.setAvatarUrl(unmanagedObject.getAvatarUrl());
        unmanagedCopy.setName(unmanagedObject.getName());
        unmanagedCopy.setTopic(unmanagedObject.getTopic());
        // Single links are always passed currentDepth + 1. Any cut-off for them is left to the
        // nested createDetachedCopy, unlike the model lists above, which check currentDepth ==
        // maxDepth here.
        unmanagedCopy.setLatestPreviewableEvent(TimelineEventEntityRealmProxy.createDetachedCopy(unmanagedObject.getLatestPreviewableEvent(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setLastActivityTime(unmanagedObject.getLastActivityTime());
        unmanagedCopy.setHeroes(new RealmList<>());
        unmanagedCopy.getHeroes().addAll(unmanagedObject.getHeroes());
        unmanagedCopy.setJoinedMembersCount(unmanagedObject.getJoinedMembersCount());
        unmanagedCopy.setInvitedMembersCount(unmanagedObject.getInvitedMembersCount());
        unmanagedCopy.setIsDirect(unmanagedObject.getIsDirect());
        unmanagedCopy.setDirectUserId(unmanagedObject.getDirectUserId());
        unmanagedCopy.setOtherMemberIds(new RealmList<>());
        unmanagedCopy.getOtherMemberIds().addAll(unmanagedObject.getOtherMemberIds());
        unmanagedCopy.setNotificationCount(unmanagedObject.getNotificationCount());
        unmanagedCopy.setHighlightCount(unmanagedObject.getHighlightCount());
        unmanagedCopy.setThreadNotificationCount(unmanagedObject.getThreadNotificationCount());
        unmanagedCopy.setThreadHighlightCount(unmanagedObject.getThreadHighlightCount());
        unmanagedCopy.setReadMarkerId(unmanagedObject.getReadMarkerId());
        unmanagedCopy.setHasUnreadMessages(unmanagedObject.getHasUnreadMessages());

        // tags
        if (currentDepth == maxDepth) {
            // Tags are set to null at the limit, exactly like parents and children.
            unmanagedCopy.setTags(null);
        } else {
            RealmList<org.gallarel.android.sdk.internal.database.model.RoomTagEntity> managedtagsList = unmanagedObject.getTags();
            RealmList<org.gallarel.android.sdk.internal.database.model.RoomTagEntity> unmanagedtagsList = new RealmList<>();
            unmanagedCopy.setTags(unmanagedtagsList);
            int nextDepth = currentDepth + 1;
            int size = managedtagsList.size();
            for (int i = 0; i < size; i++) {
                org.gallarel.android.sdk.internal.database.model.RoomTagEntity item = RoomTagEntityRealmProxy.createDetachedCopy(managedtagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtagsList.add(item);
            }
        }
        unmanagedCopy.setIsFavourite(unmanagedObject.getIsFavourite());
        unmanagedCopy.setIsLowPriority(unmanagedObject.getIsLowPriority());
        unmanagedCopy.setIsServerNotice(unmanagedObject.getIsServerNotice());
        // The drafts link takes the same deferred depth handling as latestPreviewableEvent: it is
        // always passed currentDepth + 1 with the shared cache.
        unmanagedCopy.setUserDrafts(UserDraftsEntityRealmProxy.createDetachedCopy(unmanagedObject.getUserDrafts(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setBreadcrumbsIndex(unmanagedObject.getBreadcrumbsIndex());
        unmanagedCopy.setCanonicalAlias(unmanagedObject.getCanonicalAlias());
        // The aliases list is rebuilt from scratch in the copy. flatAliases, just below, is copied
        // separately as a single string.
        unmanagedCopy.setAliases(new RealmList<>());
        unmanagedCopy.getAliases().addAll(unmanagedObject.getAliases());
        unmanagedCopy.setFlatAliases(unmanagedObject.getFlatAliases());
        unmanagedCopy.setIsEncrypted(unmanagedObject.getIsEncrypted());
        unmanagedCopy.setE2eAlgorithm(unmanagedObject.getE2eAlgorithm());
        unmanagedCopy.setEncryptionEventTs(unmanagedObject.getEncryptionEventTs());
        unmanagedCopy.setRoomEncryptionTrustLevelStr(unmanagedObject.getRoomEncryptionTrustLevelStr());
        unmanagedCopy.setInviterId(unmanagedObject.getInviterId());
        // The presence link is copied through UserPresenceEntityRealmProxy with the same depth and
        // cache as the other single links.
        unmanagedCopy.setDirectUserPresence(UserPresenceEntityRealmProxy.createDetachedCopy(unmanagedObject.getDirectUserPresence(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setHasFailedSending(unmanagedObject.getHasFailedSending());
        unmanagedCopy.setFlattenParentIds(unmanagedObject.getFlattenParentIds());
        unmanagedCopy.setMembershipStr(unmanagedObject.getMembershipStr());
        unmanagedCopy.setIsHiddenFromUser(unmanagedObject.getIsHiddenFromUser());
        unmanagedCopy.setVersioningStateStr(unmanagedObject.getVersioningStateStr());
        unmanagedCopy.setJoinRulesStr(unmanagedObject.getJoinRulesStr());

        // The returned copy is also the value held in cache for this source. A later visit to the
        // same source at an equal or deeper level gets this instance back.
        return unmanagedCopy;
    }

    /**
     * Describes the 45 properties this proxy expects in the stored schema, in the same order as
     * the column keys. c calls cover scalar and string columns with a RealmFieldType and three
     * flags, b calls cover links and model lists and name the target class, and d calls cover
     * string lists.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is given the name RoomSummaryEntity, false, 45 and 0. 45 equals the number
        // of property calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RoomSummaryEntity", false, 45, 0);
        // roomId is the only property whose first flag is true. It is also the column that the
        // insert, insertOrUpdate and copyOrUpdate paths search for an existing row.
        builder.c("", "roomId", RealmFieldType.STRING, true, false, true);
        builder.c("", "roomType", RealmFieldType.STRING, false, false, false);
        // Link and model-list entries carry only the field name, the field type and the target
        // class name, with none of the boolean flags the c calls use.
        builder.b("", "parents", RealmFieldType.LIST, "SpaceParentSummaryEntity");
        builder.b("", "children", RealmFieldType.LIST, "SpaceChildSummaryEntity");
        // String-list entries pass one flag, false for all four string lists declared here.
        builder.d("", "directParentNames", RealmFieldType.STRING_LIST, false);
        builder.c("", "displayName", RealmFieldType.STRING, false, false, false);
        builder.c("", "normalizedDisplayName", RealmFieldType.STRING, false, false, false);
        builder.c("", "avatarUrl", RealmFieldType.STRING, false, false, false);
        builder.c("", "name", RealmFieldType.STRING, false, false, false);
        builder.c("", "topic", RealmFieldType.STRING, false, false, false);
        builder.b("", "latestPreviewableEvent", RealmFieldType.OBJECT, "TimelineEventEntity");
        // Among the integer properties, the last flag is false only for lastActivityTime,
        // joinedMembersCount, invitedMembersCount and encryptionEventTs. These are the four whose
        // getters check isNull and return Long or Integer. The int-returning counters and
        // breadcrumbsIndex have it set to true.
        builder.c("", "lastActivityTime", RealmFieldType.INTEGER, false, true, false);
        builder.d("", "heroes", RealmFieldType.STRING_LIST, false);
        builder.c("", "joinedMembersCount", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "invitedMembersCount", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "isDirect", RealmFieldType.BOOLEAN, false, true, true);
        builder.c("", "directUserId", RealmFieldType.STRING, false, false, false);
        builder.d("", "otherMemberIds", RealmFieldType.STRING_LIST, false);
        builder.c("", "notificationCount", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "highlightCount", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "threadNotificationCount", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "threadHighlightCount", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "readMarkerId", RealmFieldType.STRING, false, false, false);
        builder.c("", "hasUnreadMessages", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "tags", RealmFieldType.LIST, "RoomTagEntity");
        builder.c("", "isFavourite", RealmFieldType.BOOLEAN, false, true, true);
        builder.c("", "isLowPriority", RealmFieldType.BOOLEAN, false, true, true);
        builder.c("", "isServerNotice", RealmFieldType.BOOLEAN, false, true, true);
        builder.b("", "userDrafts", RealmFieldType.OBJECT, "UserDraftsEntity");
        builder.c("", "breadcrumbsIndex", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "canonicalAlias", RealmFieldType.STRING, false, false, false);
        builder.d("", "aliases", RealmFieldType.STRING_LIST, false);
        // flatAliases is the only string besides roomId whose last flag is true. It is also the
        // only string whose setter rejects null with IllegalArgumentException.
        builder.c("", "flatAliases", RealmFieldType.STRING, false, false, true);
        builder.c("", "isEncrypted", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "e2eAlgorithm", RealmFieldType.STRING, false, false, false);
        builder.c("", "encryptionEventTs", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "roomEncryptionTrustLevelStr", RealmFieldType.STRING, false, false, false);
        builder.c("", "inviterId", RealmFieldType.STRING, false, false, false);
        builder.b("", "directUserPresence", RealmFieldType.OBJECT, "UserPresenceEntity");
        builder.c("", "hasFailedSending", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "flattenParentIds", RealmFieldType.STRING, false, false, false);
        builder.c("", "membershipStr", RealmFieldType.STRING, false, true, false);
        builder.c("", "isHiddenFromUser", RealmFieldType.BOOLEAN, false, true, true);
        builder.c("", "versioningStateStr", RealmFieldType.STRING, false, true, false);
        builder.c("", "joinRulesStr", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Returns the instance built at class initialisation, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes one object straight into the table without creating proxies and returns the row's
     * object key. Only non-null strings, numbers and links are written, and lists are appended to
     * without clearing, so a column whose source value is null is left as the row had it. Linked
     * objects are looked up in cache first and otherwise inserted through their own proxy's
     * insert, sharing the same cache.
     */
    public static long insert(Realm realm, RoomSummaryEntity object, Map<RealmModel, Long> cache) {
        // A proxy already stored at this realm's path, with RealmObject.ib false, is not written
        // again. The object key of its existing row is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object) && ((RealmObjectProxy) object).D4().f() != null && ((RealmObjectProxy) object).D4().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).D4().g().getObjectKey();
        }
        Table table = realm.e1(RoomSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the column info registered with the realm for this class through
        // realm.E().h, not from a new RoomSummaryEntityColumnInfo.
        RoomSummaryEntityColumnInfo columnInfo = (RoomSummaryEntityColumnInfo) realm.E().h(RoomSummaryEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        String value = object.getRoomId();
        long objKey = Table.NO_MATCH;
        // The search runs only for a non-null roomId. A null roomId keeps NO_MATCH and goes
        // straight to row creation with a null key value.
        if (value != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            // On a match this path calls Table.Q with the key value. insertOrUpdate takes no such
            // step and simply writes into the matched row.
            Table.Q(value);
        }
        // The row key is cached before any link is written. A linked object that leads back to
        // this room then receives this key rather than inserting the room again.
        cache.put(object, objKey);
        String roomType = object.getRoomType();
        if (roomType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomTypeColKey, objKey, roomType, false);
        }

        RealmList<org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity> parentsList = object.getParents();
        if (parentsList != null) {
            // Parents are appended to the row's list with m, in source order. Each key comes from
            // the cache or from a nested SpaceParentSummaryEntityRealmProxy.insert. Nothing is
            // cleared first, unlike in insertOrUpdate.
            OsList parentsOsList = new OsList(table.w(objKey), columnInfo.parentsColKey);
            for (org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity parentsItem : parentsList) {
                Long cacheItemIndexparents = cache.get(parentsItem);
                if (cacheItemIndexparents == null) {
                    cacheItemIndexparents = SpaceParentSummaryEntityRealmProxy.insert(realm, parentsItem, cache);
                }
                parentsOsList.m(cacheItemIndexparents);
            }
        }

        RealmList<org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity> childrenList = object.getChildren();
        if (childrenList != null) {
            OsList childrenOsList = new OsList(table.w(objKey), columnInfo.childrenColKey);
            for (org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity childrenItem : childrenList) {
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = SpaceChildSummaryEntityRealmProxy.insert(realm, childrenItem, cache);
                }
                childrenOsList.m(cacheItemIndexchildren);
            }
        }

        RealmList<String> directParentNamesList = object.getDirectParentNames();
        if (directParentNamesList != null) {
            // Null entries take the j() branch and non-null ones are passed to n(), keeping the
            // source order. The same pattern repeats for heroes, otherMemberIds and aliases.
            OsList directParentNamesOsList = new OsList(table.w(objKey), columnInfo.directParentNamesColKey);
            for (String directParentNamesItem : directParentNamesList) {
                if (directParentNamesItem == null) {
                    directParentNamesOsList.j();
                } else {
                    directParentNamesOsList.n(directParentNamesItem);
                }
            }
        }
        // Strings are written only when non-null. Every native setter in this method receives
        // false as its last argument.
        String displayName = object.getDisplayName();
        if (displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, objKey, displayName, false);
        }
        String normalizedDisplayName = object.getNormalizedDisplayName();
        if (normalizedDisplayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizedDisplayNameColKey, objKey, normalizedDisplayName, false);
        }
        String avatarUrl = object.getAvatarUrl();
        if (avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, objKey, avatarUrl, false);
        }
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, name, false);
        }
        String topic = object.getTopic();
        if (topic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, objKey, topic, false);
        }

        // The event's key comes from the cache or from TimelineEventEntityRealmProxy.insert and is
        // then stored with nativeSetLink. A null event leaves the link column untouched.
        org.gallarel.android.sdk.internal.database.model.TimelineEventEntity latestPreviewableEventObj = object.getLatestPreviewableEvent();
        if (latestPreviewableEventObj != null) {
            Long cacheitem_latestPreviewableEvent = cache.get(latestPreviewableEventObj);
            if (cacheitem_latestPreviewableEvent == null) {
                cacheitem_latestPreviewableEvent = TimelineEventEntityRealmProxy.insert(realm, latestPreviewableEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.latestPreviewableEventColKey, objKey, cacheitem_latestPreviewableEvent, false);
        }
        // Nullable numbers are converted with longValue(). A null Long or Integer skips the write
        // altogether.
        Number lastActivityTime = object.getLastActivityTime();
        if (lastActivityTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastActivityTimeColKey, objKey, lastActivityTime.longValue(), false);
        }
        RealmList<String> heroesList = object.getHeroes();
        if (heroesList != null) {
            OsList heroesOsList = new OsList(table.w(objKey), columnInfo.heroesColKey);
            for (String heroesItem : heroesList) {
                if (heroesItem == null) {
                    heroesOsList.j();
                } else {
                    heroesOsList.n(heroesItem);
                }
            }
        }
        Number joinedMembersCount = object.getJoinedMembersCount();
        if (joinedMembersCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.joinedMembersCountColKey, objKey, joinedMembersCount.longValue(), false);
        }
        Number invitedMembersCount = object.getInvitedMembersCount();
        if (invitedMembersCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.invitedMembersCountColKey, objKey, invitedMembersCount.longValue(), false);
        }
        // Booleans and int counters have no null case, so they are always written from the
        // primitive getters, including false and zero.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColKey, objKey, object.getIsDirect(), false);
        String directUserId = object.getDirectUserId();
        if (directUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directUserIdColKey, objKey, directUserId, false);
        }
        RealmList<String> otherMemberIdsList = object.getOtherMemberIds();
        if (otherMemberIdsList != null) {
            OsList otherMemberIdsOsList = new OsList(table.w(objKey), columnInfo.otherMemberIdsColKey);
            for (String otherMemberIdsItem : otherMemberIdsList) {
                if (otherMemberIdsItem == null) {
                    otherMemberIdsOsList.j();
                } else {
                    otherMemberIdsOsList.n(otherMemberIdsItem);
                }
            }
        }
        // The four int counters are passed as ints to nativeSetLong and widened to long. A counter
        // of 0 is written like any other value.
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationCountColKey, objKey, object.getNotificationCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highlightCountColKey, objKey, object.getHighlightCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.threadNotificationCountColKey, objKey, object.getThreadNotificationCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.threadHighlightCountColKey, objKey, object.getThreadHighlightCount(), false);
        String readMarkerId = object.getReadMarkerId();
        if (readMarkerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.readMarkerIdColKey, objKey, readMarkerId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUnreadMessagesColKey, objKey, object.getHasUnreadMessages(), false);
        RealmList<org.gallarel.android.sdk.internal.database.model.RoomTagEntity> tagsList = object.getTags();
        if (tagsList != null) {
            OsList tagsOsList = new OsList(table.w(objKey), columnInfo.tagsColKey);
            for (org.gallarel.android.sdk.internal.database.model.RoomTagEntity tagsItem : tagsList) {
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = RoomTagEntityRealmProxy.insert(realm, tagsItem, cache);
                }
                tagsOsList.m(cacheItemIndextags);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteColKey, objKey, object.getIsFavourite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLowPriorityColKey, objKey, object.getIsLowPriority(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isServerNoticeColKey, objKey, object.getIsServerNotice(), false);
        org.gallarel.android.sdk.internal.database.model.UserDraftsEntity userDraftsObj = object.getUserDrafts();
        if (userDraftsObj != null) {
            Long cacheitem_userDrafts = cache.get(userDraftsObj);
            if (cacheitem_userDrafts == null) {
                cacheitem_userDrafts = UserDraftsEntityRealmProxy.insert(realm, userDraftsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDraftsColKey, objKey, cacheitem_userDrafts, false);
        }
        // breadcrumbsIndex is an int like the counters and is always written, unlike the nullable
        // Integer member counts above.
        Table.nativeSetLong(tableNativePtr, columnInfo.breadcrumbsIndexColKey, objKey, object.getBreadcrumbsIndex(), false);
        String canonicalAlias = object.getCanonicalAlias();
        if (canonicalAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canonicalAliasColKey, objKey, canonicalAlias, false);
        }
        RealmList<String> aliasesList = object.getAliases();
        if (aliasesList != null) {
            OsList aliasesOsList = new OsList(table.w(objKey), columnInfo.aliasesColKey);
            for (String aliasesItem : aliasesList) {
                if (aliasesItem == null) {
                    aliasesOsList.j();
                } else {
                    aliasesOsList.n(aliasesItem);
                }
            }
        }
        // A null flatAliases is skipped here, even though its setter rejects null; insert never
        // checks the non-null rule itself.
        String flatAliases = object.getFlatAliases();
        if (flatAliases != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flatAliasesColKey, objKey, flatAliases, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEncryptedColKey, objKey, object.getIsEncrypted(), false);
        String e2eAlgorithm = object.getE2eAlgorithm();
        if (e2eAlgorithm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e2eAlgorithmColKey, objKey, e2eAlgorithm, false);
        }
        Number encryptionEventTs = object.getEncryptionEventTs();
        if (encryptionEventTs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.encryptionEventTsColKey, objKey, encryptionEventTs.longValue(), false);
        }
        String roomEncryptionTrustLevelStr = object.getRoomEncryptionTrustLevelStr();
        if (roomEncryptionTrustLevelStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomEncryptionTrustLevelStrColKey, objKey, roomEncryptionTrustLevelStr, false);
        }
        String inviterId = object.getInviterId();
        if (inviterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inviterIdColKey, objKey, inviterId, false);
        }
        PresenceModels.UserPresenceEntity directUserPresenceObj = object.getDirectUserPresence();
        if (directUserPresenceObj != null) {
            Long cacheitem_directUserPresence = cache.get(directUserPresenceObj);
            if (cacheitem_directUserPresence == null) {
                cacheitem_directUserPresence = UserPresenceEntityRealmProxy.insert(realm, directUserPresenceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.directUserPresenceColKey, objKey, cacheitem_directUserPresence, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFailedSendingColKey, objKey, object.getHasFailedSending(), false);
        String flattenParentIds = object.getFlattenParentIds();
        if (flattenParentIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flattenParentIdsColKey, objKey, flattenParentIds, false);
        }
        String membershipStr = object.getMembershipStr();
        if (membershipStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, objKey, membershipStr, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenFromUserColKey, objKey, object.getIsHiddenFromUser(), false);
        String versioningStateStr = object.getVersioningStateStr();
        if (versioningStateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versioningStateStrColKey, objKey, versioningStateStr, false);
        }
        String joinRulesStr = object.getJoinRulesStr();
        if (joinRulesStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.joinRulesStrColKey, objKey, joinRulesStr, false);
        }
        // Returns the key of the row that was written or found. The caller's cache already maps
        // the object to the same key.
        return objKey;
    }

    /**
     * Like insert, but every column is rewritten. Null values become nulls or nullified links,
     * string lists are emptied and refilled, and model lists are either overwritten entry by entry
     * when sizes agree or emptied and rebuilt. Nested objects go through their own proxy's
     * insertOrUpdate with the shared cache.
     */
    public static long insertOrUpdate(Realm realm, RoomSummaryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.ib(object) && ((RealmObjectProxy) object).D4().f() != null && ((RealmObjectProxy) object).D4().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).D4().g().getObjectKey();
        }
        Table table = realm.e1(RoomSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        RoomSummaryEntityColumnInfo columnInfo = (RoomSummaryEntityColumnInfo) realm.E().h(RoomSummaryEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        String value = object.getRoomId();
        long objKey = Table.NO_MATCH;
        if (value != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // A miss creates the row with this roomId. A hit reuses that row, and every column below
        // overwrites it.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        // The object is cached before any nested call, so links back to this room receive this
        // key. The object's own earlier cache entry is not checked in this single-object overload.
        cache.put(object, objKey);
        String roomType = object.getRoomType();
        if (roomType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomTypeColKey, objKey, roomType, false);
        } else {
            // A null roomType clears the stored value instead of leaving the earlier one in place,
            // which is the main difference from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.roomTypeColKey, objKey, false);
        }
        // A fresh OsList for the parents column is opened on the row for each call. Nothing from
        // earlier calls is reused.
        OsList parentsOsList = new OsList(table.w(objKey), columnInfo.parentsColKey);
        RealmList<org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity> parentsList = object.getParents();
        // Example: the stored list and the source both hold 3 parents, so keys are written at
        // indexes 0, 1 and 2 without removing anything. With 2 in the source, the list is cleared
        // and 2 keys are appended. A null source list also lands in the else branch, which clears
        // the list and adds nothing.
        if (parentsList != null && parentsList.size() == parentsOsList.d0()) {
            // Same size: overwrite the entries in place.
            int objects = parentsList.size();
            for (int i = 0; i < objects; i++) {
                org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity parentsItem = parentsList.get(i);
                Long cacheItemIndexparents = cache.get(parentsItem);
                if (cacheItemIndexparents == null) {
                    cacheItemIndexparents = SpaceParentSummaryEntityRealmProxy.insertOrUpdate(realm, parentsItem, cache);
                }
                // The cached Long is unboxed to long for a0. A nested insertOrUpdate has already
                // put the item's key into cache, so later rooms sharing this parent reuse it.
                parentsOsList.a0(i,(long) cacheItemIndexparents);
            }
        } else {
            // Delete all existing and recreate all the `parents`.
            parentsOsList.N();
            if (parentsList != null) {
                for (org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity parentsItem : parentsList) {
                    Long cacheItemIndexparents = cache.get(parentsItem);
                    if (cacheItemIndexparents == null) {
                        cacheItemIndexparents = SpaceParentSummaryEntityRealmProxy.insertOrUpdate(realm, parentsItem, cache);
                    }
                    parentsOsList.m(cacheItemIndexparents);
                }
            }
        }
        // Children use the same size comparison and either an in-place overwrite or a
        // clear-and-append rebuild as parents.
        OsList childrenOsList = new OsList(table.w(objKey), columnInfo.childrenColKey);
        RealmList<org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity> childrenList = object.getChildren();
        if (childrenList != null && childrenList.size() == childrenOsList.d0()) {
            // Same size: overwrite the entries in place.
            int objects = childrenList.size();
            for (int i = 0; i < objects; i++) {
                org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity childrenItem = childrenList.get(i);
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = SpaceChildSummaryEntityRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                }
                childrenOsList.a0(i, (long) cacheItemIndexchildren);
            }
        } else {
            // Delete all existing and recreate all the `children`.
            childrenOsList.N();
            if (childrenList != null) {
                for (org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity childrenItem : childrenList) {
                    Long cacheItemIndexchildren = cache.get(childrenItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = SpaceChildSummaryEntityRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                    }
                    childrenOsList.m(cacheItemIndexchildren);
                }
            }
        }
        OsList directParentNamesOsList = new OsList(table.w(objKey), columnInfo.directParentNamesColKey);
        // String lists are always cleared first, whatever their size, and then refilled. A null
        // source list leaves the stored list cleared.
        directParentNamesOsList.N();
        RealmList<String> directParentNamesList = object.getDirectParentNames();
        if (directParentNamesList != null) {
            int objs = directParentNamesList.size();
            for (int i = 0; i < objs; i++) {
                String directParentNamesItem = directParentNamesList.get(i);
                if (directParentNamesItem == null) {
                    directParentNamesOsList.j();
                } else {
                    directParentNamesOsList.n(directParentNamesItem);
                }
            }
        }
        String displayName = object.getDisplayName();
        if (displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, objKey, displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, objKey, false);
        }
        String normalizedDisplayName = object.getNormalizedDisplayName();
        if (normalizedDisplayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizedDisplayNameColKey, objKey, normalizedDisplayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizedDisplayNameColKey, objKey, false);
        }
        String avatarUrl = object.getAvatarUrl();
        if (avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, objKey, avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, objKey, false);
        }
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String topic = object.getTopic();
        if (topic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, objKey, topic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topicColKey, objKey, false);
        }

        org.gallarel.android.sdk.internal.database.model.TimelineEventEntity latestPreviewableEventObj = object.getLatestPreviewableEvent();
        if (latestPreviewableEventObj != null) {
            Long cacheitem_latestPreviewableEvent = cache.get(latestPreviewableEventObj);
            if (cacheitem_latestPreviewableEvent == null) {
                cacheitem_latestPreviewableEvent = TimelineEventEntityRealmProxy.insertOrUpdate(realm, latestPreviewableEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.latestPreviewableEventColKey, objKey, cacheitem_latestPreviewableEvent, false);
        } else {
            // A null event nullifies the stored link, removing any earlier reference from this
            // row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.latestPreviewableEventColKey, objKey);
        }
        Number lastActivityTime = object.getLastActivityTime();
        if (lastActivityTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastActivityTimeColKey, objKey, lastActivityTime.longValue(), false);
        } else {
            // Each nullable number either takes the new value or is set to null, so an old value
            // never survives an update.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastActivityTimeColKey, objKey, false);
        }
        OsList heroesOsList = new OsList(table.w(objKey), columnInfo.heroesColKey);
        heroesOsList.N();
        RealmList<String> heroesList = object.getHeroes();
        if (heroesList != null) {
            int objs = heroesList.size();
            for (int i = 0; i < objs; i++) {
                String heroesItem = heroesList.get(i);
                if (heroesItem == null) {
                    heroesOsList.j();
                } else {
                    heroesOsList.n(heroesItem);
                }
            }
        }
        Number joinedMembersCount = object.getJoinedMembersCount();
        if (joinedMembersCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.joinedMembersCountColKey, objKey, joinedMembersCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.joinedMembersCountColKey, objKey, false);
        }
        Number invitedMembersCount = object.getInvitedMembersCount();
        if (invitedMembersCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.invitedMembersCountColKey, objKey, invitedMembersCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invitedMembersCountColKey, objKey, false);
        }
        // Booleans and int counters are written unconditionally, just as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColKey, objKey, object.getIsDirect(), false);
        String directUserId = object.getDirectUserId();
        if (directUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directUserIdColKey, objKey, directUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directUserIdColKey, objKey, false);
        }
        OsList otherMemberIdsOsList = new OsList(table.w(objKey), columnInfo.otherMemberIdsColKey);
        otherMemberIdsOsList.N();
        RealmList<String> otherMemberIdsList = object.getOtherMemberIds();
        if (otherMemberIdsList != null) {
            int objs = otherMemberIdsList.size();
            for (int i = 0; i < objs; i++) {
                String otherMemberIdsItem = otherMemberIdsList.get(i);
                if (otherMemberIdsItem == null) {
                    otherMemberIdsOsList.j();
                } else {
                    otherMemberIdsOsList.n(otherMemberIdsItem);
                }
            }
        }
        // The int counters are widened to long by the native call and written even when zero, so
        // they always reflect the source object.
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationCountColKey, objKey, object.getNotificationCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.highlightCountColKey, objKey, object.getHighlightCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.threadNotificationCountColKey, objKey, object.getThreadNotificationCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.threadHighlightCountColKey, objKey, object.getThreadHighlightCount(), false);
        String readMarkerId = object.getReadMarkerId();
        if (readMarkerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.readMarkerIdColKey, objKey, readMarkerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readMarkerIdColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUnreadMessagesColKey, objKey, object.getHasUnreadMessages(), false);
        OsList tagsOsList = new OsList(table.w(objKey), columnInfo.tagsColKey);
        RealmList<org.gallarel.android.sdk.internal.database.model.RoomTagEntity> tagsList = object.getTags();
        if (tagsList != null && tagsList.size() == tagsOsList.d0()) {
            // Same size: overwrite the entries in place.
            int objects = tagsList.size();
            for (int i = 0; i < objects; i++) {
                org.gallarel.android.sdk.internal.database.model.RoomTagEntity tagsItem = tagsList.get(i);
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = RoomTagEntityRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                }
                tagsOsList.a0(i,(long) cacheItemIndextags);
            }
        } else {
            // Delete all existing and recreate all the `tags`.
            tagsOsList.N();
            if (tagsList != null) {
                for (org.gallarel.android.sdk.internal.database.model.RoomTagEntity tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = RoomTagEntityRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.m(cacheItemIndextags);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteColKey, objKey, object.getIsFavourite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLowPriorityColKey, objKey, object.getIsLowPriority(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isServerNoticeColKey, objKey, object.getIsServerNotice(), false);
        org.gallarel.android.sdk.internal.database.model.UserDraftsEntity userDraftsObj = object.getUserDrafts();
        if (userDraftsObj != null) {
            Long cacheitem_userDrafts = cache.get(userDraftsObj);
            if (cacheitem_userDrafts == null) {
                cacheitem_userDrafts = UserDraftsEntityRealmProxy.insertOrUpdate(realm, userDraftsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDraftsColKey, objKey, cacheitem_userDrafts, false);
        } else {
            // A null drafts object nullifies the link on an existing row, which insert would leave
            // as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userDraftsColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.breadcrumbsIndexColKey, objKey, object.getBreadcrumbsIndex(), false);
        String canonicalAlias = object.getCanonicalAlias();
        if (canonicalAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canonicalAliasColKey, objKey, canonicalAlias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canonicalAliasColKey, objKey, false);
        }
        OsList aliasesOsList = new OsList(table.w(objKey), columnInfo.aliasesColKey);
        aliasesOsList.N();
        RealmList<String> aliasesList = object.getAliases();
        if (aliasesList != null) {
            int objs = aliasesList.size();
            for (int i = 0; i < objs; i++) {
                String aliasesItem = aliasesList.get(i);
                if (aliasesItem == null) {
                    aliasesOsList.j();
                } else {
                    aliasesOsList.n(aliasesItem);
                }
            }
        }
        String flatAliases = object.getFlatAliases();
        if (flatAliases != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flatAliasesColKey, objKey, flatAliases, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flatAliasesColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEncryptedColKey, objKey, object.getIsEncrypted(), false);
        String e2eAlgorithm = object.getE2eAlgorithm();
        if (e2eAlgorithm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e2eAlgorithmColKey, objKey, e2eAlgorithm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e2eAlgorithmColKey, objKey, false);
        }
        Number encryptionEventTs = object.getEncryptionEventTs();
        if (encryptionEventTs != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.encryptionEventTsColKey, objKey, encryptionEventTs.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.encryptionEventTsColKey, objKey, false);
        }
        String roomEncryptionTrustLevelStr = object.getRoomEncryptionTrustLevelStr();
        if (roomEncryptionTrustLevelStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomEncryptionTrustLevelStrColKey, objKey, roomEncryptionTrustLevelStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomEncryptionTrustLevelStrColKey, objKey, false);
        }
        String inviterId = object.getInviterId();
        if (inviterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inviterIdColKey, objKey, inviterId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inviterIdColKey, objKey, false);
        }
        PresenceModels.UserPresenceEntity directUserPresenceObj = object.getDirectUserPresence();
        if (directUserPresenceObj != null) {
            Long cacheitem_directUserPresence = cache.get(directUserPresenceObj);
            if (cacheitem_directUserPresence == null) {
                cacheitem_directUserPresence = UserPresenceEntityRealmProxy.insertOrUpdate(realm, directUserPresenceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.directUserPresenceColKey, objKey, cacheitem_directUserPresence, false);
        } else {
            // The presence link is likewise nullified when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.directUserPresenceColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFailedSendingColKey, objKey, object.getHasFailedSending(), false);
        String flattenParentIds = object.getFlattenParentIds();
        if (flattenParentIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flattenParentIdsColKey, objKey, flattenParentIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flattenParentIdsColKey, objKey, false);
        }
        String membershipStr = object.getMembershipStr();
        if (membershipStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, objKey, membershipStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenFromUserColKey, objKey, object.getIsHiddenFromUser(), false);
        String versioningStateStr = object.getVersioningStateStr();
        if (versioningStateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versioningStateStrColKey, objKey, versioningStateStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versioningStateStrColKey, objKey, false);
        }
        String joinRulesStr = object.getJoinRulesStr();
        if (joinRulesStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.joinRulesStrColKey, objKey, joinRulesStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.joinRulesStrColKey, objKey, false);
        }
        // Returns the key of the row that was written, which the caller can use to link to this
        // room.
        return objKey;
    }

    /**
     * Writes a stream of objects under the same rules as the single-object insertOrUpdate,
     * resolving the table, column info and primary-key column once before the loop. Objects
     * already present in cache are skipped entirely. An object that appears twice, or that an
     * earlier object already wrote as a link, is written once. Elements that are not
     * RoomSummaryEntity fail at the cast with ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(RoomSummaryEntity.class);
        long tableNativePtr = table.getNativePtr();
        // The column info is resolved once for the whole batch rather than once per object.
        RoomSummaryEntityColumnInfo columnInfo = (RoomSummaryEntityColumnInfo) realm.E().h(RoomSummaryEntity.class);
        long pkColumnKey = columnInfo.roomIdColKey;
        RoomSummaryEntity object;
        while (objects.hasNext()) {
            object = (RoomSummaryEntity) objects.next();
            // The skip test uses containsKey, so an object cached with any key, including one
            // placed there by a nested call, counts as already written.
            if(!cache.containsKey(object)) {
                // A proxy already stored at this path is recorded with its own key and skipped.
                // Later objects that link to it use that key without rewriting it.
                if (object instanceof RealmObjectProxy && !RealmObject.ib(object) && ((RealmObjectProxy) object).D4().f() != null && ((RealmObjectProxy) object).D4().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).D4().g().getObjectKey());
                    continue;
                }
                // The primary-key search and row creation follow the single-object overload: a
                // null roomId skips the search and creates a row with a null key.
                String value = object.getRoomId();
                long objKey = Table.NO_MATCH;
                if (value != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                }
                // Caching before the nested writes lets a linked object met later in the same
                // batch, or through links, resolve to this row.
                cache.put(object, objKey);
                String roomType = object.getRoomType();
                if (roomType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomTypeColKey, objKey, roomType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roomTypeColKey, objKey, false);
                }
                OsList parentsOsList = new OsList(table.w(objKey), columnInfo.parentsColKey);
                RealmList<org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity> parentsList = object.getParents();
                // Same in-place-or-rebuild choice for parents as in the single-object overload. A
                // null list clears the stored parents.
                if (parentsList != null && parentsList.size() == parentsOsList.d0()) {
                    // Same size: overwrite the entries in place.
                    int objects2 = parentsList.size();
                    for (int i = 0; i < objects2; i++) {
                        org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity parentsItem = parentsList.get(i);
                        Long cacheItemIndexparents = cache.get(parentsItem);
                        if (cacheItemIndexparents == null) {
                            cacheItemIndexparents = SpaceParentSummaryEntityRealmProxy.insertOrUpdate(realm, parentsItem, cache);
                        }
                        parentsOsList.a0(i,(long) cacheItemIndexparents);
                    }
                } else {
                    // Delete all existing and recreate all the `parents`.
                    parentsOsList.N();
                    if (parentsList != null) {
                        for (org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity parentsItem : parentsList) {
                            Long cacheItemIndexparents = cache.get(parentsItem);
                            if (cacheItemIndexparents == null) {
                                cacheItemIndexparents = SpaceParentSummaryEntityRealmProxy.insertOrUpdate(realm, parentsItem, cache);
                            }
                            parentsOsList.m(cacheItemIndexparents);
                        }
                    }
                }
                OsList childrenOsList = new OsList(table.w(objKey), columnInfo.childrenColKey);
                RealmList<org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity> childrenList = object.getChildren();
                if (childrenList != null && childrenList.size() == childrenOsList.d0()) {
                    // Same size: overwrite the entries in place.
                    int objects2 = childrenList.size();
                    for (int i = 0; i < objects2; i++) {
                        org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity childrenItem = childrenList.get(i);
                        Long cacheItemIndexchildren = cache.get(childrenItem);
                        if (cacheItemIndexchildren == null) {
                            cacheItemIndexchildren = SpaceChildSummaryEntityRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                        }
                        childrenOsList.a0(i, (long) cacheItemIndexchildren);
                    }
                } else {
                    // Delete all existing and recreate all the `children`.
                    childrenOsList.N();
                    if (childrenList != null) {
                        for (org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity childrenItem : childrenList) {
                            Long cacheItemIndexchildren = cache.get(childrenItem);
                            if (cacheItemIndexchildren == null) {
                                cacheItemIndexchildren = SpaceChildSummaryEntityRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                            }
                            childrenOsList.m(cacheItemIndexchildren);
                        }
                    }
                }
                // String lists in the batch path are also cleared unconditionally and then
                // refilled.
                OsList directParentNamesOsList = new OsList(table.w(objKey), columnInfo.directParentNamesColKey);
                directParentNamesOsList.N();
                RealmList<String> directParentNamesList = object.getDirectParentNames();
                if (directParentNamesList != null) {
                    int objs = directParentNamesList.size();
                    for (int i = 0; i < objs; i++) {
                        String directParentNamesItem = directParentNamesList.get(i);
                        if (directParentNamesItem == null) {
                            directParentNamesOsList.j();
                        } else {
                            directParentNamesOsList.n(directParentNamesItem);
                        }
                    }
                }
                String displayName = object.getDisplayName();
                if (displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, objKey, displayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, objKey, false);
                }
                String normalizedDisplayName = object.getNormalizedDisplayName();
                if (normalizedDisplayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalizedDisplayNameColKey, objKey, normalizedDisplayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.normalizedDisplayNameColKey, objKey, false);
                }
                String avatarUrl = object.getAvatarUrl();
                if (avatarUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, objKey, avatarUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, objKey, false);
                }
                String name = object.getName();
                if (name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                String topic = object.getTopic();
                if (topic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, objKey, topic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.topicColKey, objKey, false);
                }
                org.gallarel.android.sdk.internal.database.model.TimelineEventEntity latestPreviewableEventObj = object.getLatestPreviewableEvent();
                if (latestPreviewableEventObj != null) {
                    Long cacheitem_latestPreviewableEvent = cache.get(latestPreviewableEventObj);
                    if (cacheitem_latestPreviewableEvent == null) {
                        cacheitem_latestPreviewableEvent = TimelineEventEntityRealmProxy.insertOrUpdate(realm, latestPreviewableEventObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.latestPreviewableEventColKey, objKey, cacheitem_latestPreviewableEvent, false);
                } else {
                    // Null links are nullified per object, so one room's link never carries over
                    // to the next.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.latestPreviewableEventColKey, objKey);
                }
                Number lastActivityTime = object.getLastActivityTime();
                if (lastActivityTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastActivityTimeColKey, objKey, lastActivityTime.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastActivityTimeColKey, objKey, false);
                }
                OsList heroesOsList = new OsList(table.w(objKey), columnInfo.heroesColKey);
                heroesOsList.N();
                RealmList<String> heroesList = object.getHeroes();
                if (heroesList != null) {
                    int objs = heroesList.size();
                    for (int i = 0; i < objs; i++) {
                        String heroesItem = heroesList.get(i);
                        if (heroesItem == null) {
                            heroesOsList.j();
                        } else {
                            heroesOsList.n(heroesItem);
                        }
                    }
                }
                Number joinedMembersCount = object.getJoinedMembersCount();
                if (joinedMembersCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.joinedMembersCountColKey, objKey, joinedMembersCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.joinedMembersCountColKey, objKey, false);
                }
                Number invitedMembersCount = object.getInvitedMembersCount();
                if (invitedMembersCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.invitedMembersCountColKey, objKey, invitedMembersCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.invitedMembersCountColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectColKey, objKey, object.getIsDirect(), false);
                String directUserId = object.getDirectUserId();
                if (directUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directUserIdColKey, objKey, directUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.directUserIdColKey, objKey, false);
                }
                OsList otherMemberIdsOsList = new OsList(table.w(objKey), columnInfo.otherMemberIdsColKey);
                otherMemberIdsOsList.N();
                RealmList<String> otherMemberIdsList = object.getOtherMemberIds();
                if (otherMemberIdsList != null) {
                    int objs = otherMemberIdsList.size();
                    for (int i = 0; i < objs; i++) {
                        String otherMemberIdsItem = otherMemberIdsList.get(i);
                        if (otherMemberIdsItem == null) {
                            otherMemberIdsOsList.j();
                        } else {
                            otherMemberIdsOsList.n(otherMemberIdsItem);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.notificationCountColKey, objKey, object.getNotificationCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.highlightCountColKey, objKey, object.getHighlightCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.threadNotificationCountColKey, objKey, object.getThreadNotificationCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.threadHighlightCountColKey, objKey, object.getThreadHighlightCount(), false);
                String readMarkerId = object.getReadMarkerId();
                if (readMarkerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.readMarkerIdColKey, objKey, readMarkerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.readMarkerIdColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUnreadMessagesColKey, objKey, object.getHasUnreadMessages(), false);
                OsList tagsOsList = new OsList(table.w(objKey), columnInfo.tagsColKey);
                RealmList<org.gallarel.android.sdk.internal.database.model.RoomTagEntity> tagsList = object.getTags();
                if (tagsList != null && tagsList.size() == tagsOsList.d0()) {
                    // Same size: overwrite the entries in place.
                    int objects2 = tagsList.size();
                    for (int i = 0; i < objects2; i++) {
                        org.gallarel.android.sdk.internal.database.model.RoomTagEntity tagsItem = tagsList.get(i);
                        Long cacheItemIndextags = cache.get(tagsItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = RoomTagEntityRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                        }
                        tagsOsList.a0(i,(long) cacheItemIndextags);
                    }
                } else {
                    // Delete all existing and recreate all the `tags`.
                    tagsOsList.N();
                    if (tagsList != null) {
                        for (org.gallarel.android.sdk.internal.database.model.RoomTagEntity tagsItem : tagsList) {
                            Long cacheItemIndextags = cache.get(tagsItem);
                            if (cacheItemIndextags == null) {
                                cacheItemIndextags = RoomTagEntityRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                            }
                            tagsOsList.m(cacheItemIndextags);
                        }
                    }
                }
                // Booleans are written unconditionally for each object, exactly as in the
                // single-object form.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteColKey, objKey, object.getIsFavourite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLowPriorityColKey, objKey, object.getIsLowPriority(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isServerNoticeColKey, objKey, object.getIsServerNotice(), false);
                org.gallarel.android.sdk.internal.database.model.UserDraftsEntity userDraftsObj = object.getUserDrafts();
                if (userDraftsObj != null) {
                    Long cacheitem_userDrafts = cache.get(userDraftsObj);
                    if (cacheitem_userDrafts == null) {
                        cacheitem_userDrafts = UserDraftsEntityRealmProxy.insertOrUpdate(realm, userDraftsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userDraftsColKey, objKey, cacheitem_userDrafts, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userDraftsColKey, objKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.breadcrumbsIndexColKey, objKey, object.getBreadcrumbsIndex(), false);
                String canonicalAlias = object.getCanonicalAlias();
                if (canonicalAlias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.canonicalAliasColKey, objKey, canonicalAlias, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.canonicalAliasColKey, objKey, false);
                }
                OsList aliasesOsList = new OsList(table.w(objKey), columnInfo.aliasesColKey);
                aliasesOsList.N();
                RealmList<String> aliasesList = object.getAliases();
                if (aliasesList != null) {
                    int objs = aliasesList.size();
                    for (int i = 0; i < objs; i++) {
                        String aliasesItem = aliasesList.get(i);
                        if (aliasesItem == null) {
                            aliasesOsList.j();
                        } else {
                            aliasesOsList.n(aliasesItem);
                        }
                    }
                }
                String flatAliases = object.getFlatAliases();
                if (flatAliases != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.flatAliasesColKey, objKey, flatAliases, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.flatAliasesColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEncryptedColKey, objKey, object.getIsEncrypted(), false);
                String e2eAlgorithm = object.getE2eAlgorithm();
                if (e2eAlgorithm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e2eAlgorithmColKey, objKey, e2eAlgorithm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e2eAlgorithmColKey, objKey, false);
                }
                Number encryptionEventTs = object.getEncryptionEventTs();
                if (encryptionEventTs != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.encryptionEventTsColKey, objKey, encryptionEventTs.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.encryptionEventTsColKey, objKey, false);
                }
                String roomEncryptionTrustLevelStr = object.getRoomEncryptionTrustLevelStr();
                if (roomEncryptionTrustLevelStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomEncryptionTrustLevelStrColKey, objKey, roomEncryptionTrustLevelStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roomEncryptionTrustLevelStrColKey, objKey, false);
                }
                String inviterId = object.getInviterId();
                if (inviterId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inviterIdColKey, objKey, inviterId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inviterIdColKey, objKey, false);
                }
                PresenceModels.UserPresenceEntity directUserPresenceObj = object.getDirectUserPresence();
                if (directUserPresenceObj != null) {
                    Long cacheitem_directUserPresence = cache.get(directUserPresenceObj);
                    if (cacheitem_directUserPresence == null) {
                        cacheitem_directUserPresence = UserPresenceEntityRealmProxy.insertOrUpdate(realm, directUserPresenceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.directUserPresenceColKey, objKey, cacheitem_directUserPresence, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.directUserPresenceColKey, objKey);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFailedSendingColKey, objKey, object.getHasFailedSending(), false);
                String flattenParentIds = object.getFlattenParentIds();
                if (flattenParentIds != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.flattenParentIdsColKey, objKey, flattenParentIds, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.flattenParentIdsColKey, objKey, false);
                }
                String membershipStr = object.getMembershipStr();
                if (membershipStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.membershipStrColKey, objKey, membershipStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenFromUserColKey, objKey, object.getIsHiddenFromUser(), false);
                String versioningStateStr = object.getVersioningStateStr();
                if (versioningStateStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versioningStateStrColKey, objKey, versioningStateStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.versioningStateStrColKey, objKey, false);
                }
                String joinRulesStr = object.getJoinRulesStr();
                if (joinRulesStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.joinRulesStrColKey, objKey, joinRulesStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.joinRulesStrColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Creates a proxy for an existing row. The realm, the row and the column info registered for
     * RoomSummaryEntity are given to the shared context object, the proxy is constructed, and a()
     * is called on the context. n8 reads the proxy's state from that same context object.
     */
    static RoomSummaryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The column info comes from realm.E().h for this class, so callers need pass only the
        // realm and the row.
        objectContext.g(realm, row, realm.E().h(RoomSummaryEntity.class), false, Collections.emptyList());
        RoomSummaryEntityRealmProxy obj = new RoomSummaryEntityRealmProxy();
        // a() is called after construction, so the context is passed on only to a proxy created
        // between g and a.
        objectContext.a();
        return obj;
    }

    /**
     * Rewrites every column of the existing row from newObject through one OsObjectBuilder, then
     * calls b1() and returns realmObject itself. Model lists are gathered as managed objects, and
     * nested objects are reused from cache or passed to their own copyOrUpdate with update forced
     * to true, whatever flag reached copyOrUpdate.
     */
    static RoomSummaryEntity update(Realm realm, RoomSummaryEntityColumnInfo columnInfo, RoomSummaryEntity realmObject, RoomSummaryEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.e1(RoomSummaryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.X0(columnInfo.roomIdColKey, newObject.getRoomId());
        builder.X0(columnInfo.roomTypeColKey, newObject.getRoomType());
        // Add all regular lists
        RealmList<org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity> parentsList = newObject.getParents();
        if (parentsList != null) {
            // Each model list is collected into a new RealmList of stored objects first and handed
            // to W0 as a whole, together with its column key.
            RealmList<org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity> parentsManagedCopy = new RealmList<>();
            for (int i = 0; i < parentsList.size(); i++) {
                org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity parentsItem = parentsList.get(i);
                org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity cache_parents = (org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity) cache.get(parentsItem);
                if (cache_parents != null) {
                    parentsManagedCopy.add(cache_parents);
                } else {
                    // Nested copies use update true here, while copy passes the caller's flag, so
                    // links reached through an updated room also update existing rows.
                    parentsManagedCopy.add(SpaceParentSummaryEntityRealmProxy.copyOrUpdate(realm, (SpaceParentSummaryEntityRealmProxy.SpaceParentSummaryEntityColumnInfo)realm.E().h(org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity.class), parentsItem, true, cache, flags));
                }
            }
            builder.W0(columnInfo.parentsColKey, parentsManagedCopy);
        } else {
            // A null source list is passed to W0 as an empty RealmList, the same as a source list
            // with no entries.
            builder.W0(columnInfo.parentsColKey, new RealmList<>());
        }
        // Add all regular lists
        RealmList<org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity> childrenList = newObject.getChildren();
        if (childrenList != null) {
            RealmList<org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity> childrenManagedCopy = new RealmList<>();
            for (int i = 0; i < childrenList.size(); i++) {
                org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity childrenItem = childrenList.get(i);
                org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity cache_children = (org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity) cache.get(childrenItem);
                if (cache_children != null) {
                    childrenManagedCopy.add(cache_children);
                } else {
                    childrenManagedCopy.add(SpaceChildSummaryEntityRealmProxy.copyOrUpdate(realm, (SpaceChildSummaryEntityRealmProxy.SpaceChildSummaryEntityColumnInfo)realm.E().h(org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity.class), childrenItem, true, cache, flags));
                }
            }
            builder.W0(columnInfo.childrenColKey, childrenManagedCopy);
        } else {
            builder.W0(columnInfo.childrenColKey, new RealmList<>());
        }
        // String lists go through Y0 with the source list directly, so no copying loop is needed.
        builder.Y0(columnInfo.directParentNamesColKey, newObject.getDirectParentNames());
        builder.X0(columnInfo.displayNameColKey, newObject.getDisplayName());
        builder.X0(columnInfo.normalizedDisplayNameColKey, newObject.getNormalizedDisplayName());
        builder.X0(columnInfo.avatarUrlColKey, newObject.getAvatarUrl());
        builder.X0(columnInfo.nameColKey, newObject.getName());
        builder.X0(columnInfo.topicColKey, newObject.getTopic());
        org.gallarel.android.sdk.internal.database.model.TimelineEventEntity latestPreviewableEventObj = newObject.getLatestPreviewableEvent();
        if (latestPreviewableEventObj == null) {
            // A null link is passed to U0 with only the column key. Non-null links go to V0 with a
            // cached or freshly copied object.
            builder.U0(columnInfo.latestPreviewableEventColKey);
        } else {
            org.gallarel.android.sdk.internal.database.model.TimelineEventEntity cache_latestPreviewableEvent = (org.gallarel.android.sdk.internal.database.model.TimelineEventEntity) cache.get(latestPreviewableEventObj);
            if (cache_latestPreviewableEvent != null) {
                builder.V0(columnInfo.latestPreviewableEventColKey, cache_latestPreviewableEvent);
            } else {
                // The nested TimelineEventEntity copy shares this call's cache and flags, so an
                // event already handled in the same import is not copied again.
                builder.V0(columnInfo.latestPreviewableEventColKey, TimelineEventEntityRealmProxy.copyOrUpdate(realm, (TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo)realm.E().h(org.gallarel.android.sdk.internal.database.model.TimelineEventEntity.class), latestPreviewableEventObj, true, cache, flags));
            }
        }
        builder.S0(columnInfo.lastActivityTimeColKey, newObject.getLastActivityTime());
        builder.Y0(columnInfo.heroesColKey, newObject.getHeroes());
        builder.R0(columnInfo.joinedMembersCountColKey, newObject.getJoinedMembersCount());
        builder.R0(columnInfo.invitedMembersCountColKey, newObject.getInvitedMembersCount());
        builder.O0(columnInfo.isDirectColKey, newObject.getIsDirect());
        builder.X0(columnInfo.directUserIdColKey, newObject.getDirectUserId());
        builder.Y0(columnInfo.otherMemberIdsColKey, newObject.getOtherMemberIds());
        builder.R0(columnInfo.notificationCountColKey, newObject.getNotificationCount());
        builder.R0(columnInfo.highlightCountColKey, newObject.getHighlightCount());
        builder.R0(columnInfo.threadNotificationCountColKey, newObject.getThreadNotificationCount());
        builder.R0(columnInfo.threadHighlightCountColKey, newObject.getThreadHighlightCount());
        builder.X0(columnInfo.readMarkerIdColKey, newObject.getReadMarkerId());
        builder.O0(columnInfo.hasUnreadMessagesColKey, newObject.getHasUnreadMessages());
        // Add all regular lists
        RealmList<org.gallarel.android.sdk.internal.database.model.RoomTagEntity> tagsList = newObject.getTags();
        if (tagsList != null) {
            RealmList<org.gallarel.android.sdk.internal.database.model.RoomTagEntity> tagsManagedCopy = new RealmList<>();
            for (int i = 0; i < tagsList.size(); i++) {
                org.gallarel.android.sdk.internal.database.model.RoomTagEntity tagsItem = tagsList.get(i);
                org.gallarel.android.sdk.internal.database.model.RoomTagEntity cache_tags = (org.gallarel.android.sdk.internal.database.model.RoomTagEntity) cache.get(tagsItem);
                if (cache_tags != null) {
                    tagsManagedCopy.add(cache_tags);
                } else {
                    tagsManagedCopy.add(RoomTagEntityRealmProxy.copyOrUpdate(realm, (RoomTagEntityRealmProxy.RoomTagEntityColumnInfo)realm.E().h(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class), tagsItem, true, cache, flags));
                }
            }
            builder.W0(columnInfo.tagsColKey, tagsManagedCopy);
        } else {
            // A null tags list becomes an empty list, exactly like parents and children.
            builder.W0(columnInfo.tagsColKey, new RealmList<>());
        }
        builder.O0(columnInfo.isFavouriteColKey, newObject.getIsFavourite());
        builder.O0(columnInfo.isLowPriorityColKey, newObject.getIsLowPriority());
        builder.O0(columnInfo.isServerNoticeColKey, newObject.getIsServerNotice());
        org.gallarel.android.sdk.internal.database.model.UserDraftsEntity userDraftsObj = newObject.getUserDrafts();
        if (userDraftsObj == null) {
            // A null drafts object goes through U0, and the presence link below does the same.
            builder.U0(columnInfo.userDraftsColKey);
        } else {
            org.gallarel.android.sdk.internal.database.model.UserDraftsEntity cache_userDrafts = (org.gallarel.android.sdk.internal.database.model.UserDraftsEntity) cache.get(userDraftsObj);
            if (cache_userDrafts != null) {
                builder.V0(columnInfo.userDraftsColKey, cache_userDrafts);
            } else {
                builder.V0(columnInfo.userDraftsColKey, UserDraftsEntityRealmProxy.copyOrUpdate(realm, (UserDraftsEntityRealmProxy.UserDraftsEntityColumnInfo)realm.E().h(org.gallarel.android.sdk.internal.database.model.UserDraftsEntity.class), userDraftsObj, true, cache, flags));
            }
        }
        builder.R0(columnInfo.breadcrumbsIndexColKey, newObject.getBreadcrumbsIndex());
        builder.X0(columnInfo.canonicalAliasColKey, newObject.getCanonicalAlias());
        builder.Y0(columnInfo.aliasesColKey, newObject.getAliases());
        builder.X0(columnInfo.flatAliasesColKey, newObject.getFlatAliases());
        builder.O0(columnInfo.isEncryptedColKey, newObject.getIsEncrypted());
        builder.X0(columnInfo.e2eAlgorithmColKey, newObject.getE2eAlgorithm());
        builder.S0(columnInfo.encryptionEventTsColKey, newObject.getEncryptionEventTs());
        builder.X0(columnInfo.roomEncryptionTrustLevelStrColKey, newObject.getRoomEncryptionTrustLevelStr());
        builder.X0(columnInfo.inviterIdColKey, newObject.getInviterId());
        PresenceModels.UserPresenceEntity directUserPresenceObj = newObject.getDirectUserPresence();
        if (directUserPresenceObj == null) {
            builder.U0(columnInfo.directUserPresenceColKey);
        } else {
            PresenceModels.UserPresenceEntity cache_directUserPresence = (PresenceModels.UserPresenceEntity) cache.get(directUserPresenceObj);
            if (cache_directUserPresence != null) {
                builder.V0(columnInfo.directUserPresenceColKey, cache_directUserPresence);
            } else {
                builder.V0(columnInfo.directUserPresenceColKey, UserPresenceEntityRealmProxy.copyOrUpdate(realm, (UserPresenceEntityRealmProxy.UserPresenceEntityColumnInfo)realm.E().h(PresenceModels.UserPresenceEntity.class), directUserPresenceObj, true, cache, flags));
            }
        }
        builder.O0(columnInfo.hasFailedSendingColKey, newObject.getHasFailedSending());
        builder.X0(columnInfo.flattenParentIdsColKey, newObject.getFlattenParentIds());
        builder.X0(columnInfo.membershipStrColKey, newObject.getMembershipStr());
        builder.O0(columnInfo.isHiddenFromUserColKey, newObject.getIsHiddenFromUser());
        builder.X0(columnInfo.versioningStateStrColKey, newObject.getVersioningStateStr());
        builder.X0(columnInfo.joinRulesStrColKey, newObject.getJoinRulesStr());

        // b1() runs once, after every column has been handed to the builder. realmObject, the
        // proxy that copyOrUpdate cached for this source, is returned unchanged.
        builder.b1();
        return realmObject;
    }

    /**
     * Like every column getter here, this calls proxyState.f().d() before reading the row returned
     * by proxyState.g(). Booleans have no null case.
     */
    @Override
    public boolean getIsEncrypted() {
        proxyState.f().d();
        return (boolean) proxyState.g().getBoolean(columnInfo.isEncryptedColKey);
    }

    /**
     * The first call wraps the row's model list for the parents column in a RealmList bound to
     * this proxy's realm and keeps it in parentsRealmList. Later calls return that same wrapper
     * without touching the row, but proxyState.f().d() still runs on every call.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity> getParents() {
        proxyState.f().d();
        if (parentsRealmList != null) {
            return parentsRealmList;
        }
        OsList osList = proxyState.g().getModelList(columnInfo.parentsColKey);
        parentsRealmList = new RealmList<>(org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity.class, osList, proxyState.f());
        return parentsRealmList;
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity> getChildren() {
        proxyState.f().d();
        if (childrenRealmList != null) {
            return childrenRealmList;
        }
        OsList osList = proxyState.g().getModelList(columnInfo.childrenColKey);
        childrenRealmList = new RealmList<>(org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity.class, osList, proxyState.f());
        return childrenRealmList;
    }

    /**
     * A string column read straight from the row. No null check is made here; whatever getString
     * returns is passed back.
     */
    @Override
    public String getMembershipStr() {
        proxyState.f().d();
        return (String) proxyState.g().getString(columnInfo.membershipStrColKey);
    }

    /**
     * Exposes this proxy's ProxyState. copyOrUpdate, insert and the link setters read the realm
     * and row of other proxies through this method.
     */
    @Override
    public ProxyState<?> D4() {
        return proxyState;
    }

    /**
     * Reads the name column directly. The String cast has no effect on the value.
     */
    @Override
    public String getName() {
        proxyState.f().d();
        return (String) proxyState.g().getString(columnInfo.nameColKey);
    }

    /**
     * The aliases wrapper is built with getValueList and STRING_LIST, since the column holds
     * strings rather than links. It is cached in aliasesRealmList like the other lists.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> getAliases() {
        proxyState.f().d();
        if (aliasesRealmList != null) {
            return aliasesRealmList;
        }
        OsList osList = proxyState.g().getValueList(columnInfo.aliasesColKey, RealmFieldType.STRING_LIST);
        aliasesRealmList = new RealmList<>(String.class, osList, proxyState.f());
        return aliasesRealmList;
    }

    @Override
    public void setIsDirect(boolean isDirect) {
        if (!proxyState.h()) {
            proxyState.f().d();
            proxyState.g().setBoolean(columnInfo.isDirectColKey, (boolean) isDirect);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.getTable().I(columnInfo.isDirectColKey, row.getObjectKey(), (boolean) isDirect, true);
        }
    }

    /**
     * The stored long is narrowed with an int cast, which keeps the low 32 bits. A stored
     * 4294967297 would therefore read back as 1.
     */
    @Override
    public int getThreadHighlightCount() {
        proxyState.f().d();
        return (int) proxyState.g().getLong(columnInfo.threadHighlightCountColKey);
    }

    /**
     * isNull is checked first so that a null column returns null instead of a number. Otherwise
     * the long is boxed to Long.
     */
    @Override
    public Long getEncryptionEventTs() {
        proxyState.f().d();
        if (proxyState.g().isNull(columnInfo.encryptionEventTsColKey)) {
            return null;
        }
        return (Long) proxyState.g().getLong(columnInfo.encryptionEventTsColKey);
    }

    /**
     * Reads the favourite flag in the same way as the other boolean getters, with no null case.
     */
    @Override
    public boolean getIsFavourite() {
        proxyState.f().d();
        return (boolean) proxyState.g().getBoolean(columnInfo.isFavouriteColKey);
    }

    /**
     * With proxyState.h() false, null nullifies the link; otherwise proxyState.c gets the value
     * and the link is set to that object's row key, so the value must be a RealmObjectProxy. With
     * h() and d() both true, the call is skipped when proxyState.e() contains the field name, and
     * a value for which RealmObject.kb is false is first replaced by realm.K0(value). The link is
     * then nullified, or written through the table with a trailing true.
     */
    @Override
    public void setLatestPreviewableEvent(org.gallarel.android.sdk.internal.database.model.TimelineEventEntity latestPreviewableEvent) {
        // proxyState.f() is cast to Realm on entry, before either branch, and this realm is used
        // only on the h() path.
        Realm realm = (Realm) this.proxyState.f();
        if (!this.proxyState.h()) {
            this.proxyState.f().d();
            if (latestPreviewableEvent == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.latestPreviewableEventColKey);
                return;
            } else {
                this.proxyState.c(latestPreviewableEvent);
                this.proxyState.g().setLink(this.columnInfo.latestPreviewableEventColKey, ((RealmObjectProxy) latestPreviewableEvent).D4().g().getObjectKey());
                return;
            }
        }

        if (this.proxyState.d()) {
            if (this.proxyState.e().contains("latestPreviewableEvent")) {
                return;
            }
            org.gallarel.android.sdk.internal.database.model.TimelineEventEntity org_gallarel_android_sdk_internal_database_model_TimelineEventEntity = latestPreviewableEvent;
            if (latestPreviewableEvent != null && !RealmObject.kb(latestPreviewableEvent)) {
                org_gallarel_android_sdk_internal_database_model_TimelineEventEntity = (org.gallarel.android.sdk.internal.database.model.TimelineEventEntity) realm.K0(latestPreviewableEvent);
            }

            Row org_gallarel_android_sdk_internal_database_model_TimelineEventEntity2 = this.proxyState.g();
            if (org_gallarel_android_sdk_internal_database_model_TimelineEventEntity == null) {
                org_gallarel_android_sdk_internal_database_model_TimelineEventEntity2.nullifyLink(this.columnInfo.latestPreviewableEventColKey);
                return;
            } else {
                this.proxyState.c(org_gallarel_android_sdk_internal_database_model_TimelineEventEntity);
                org_gallarel_android_sdk_internal_database_model_TimelineEventEntity2.getTable().L(this.columnInfo.latestPreviewableEventColKey, org_gallarel_android_sdk_internal_database_model_TimelineEventEntity2.getObjectKey(), ((RealmObjectProxy) org_gallarel_android_sdk_internal_database_model_TimelineEventEntity).D4().g().getObjectKey(), true);
                return;
            }
        }
    }

    /**
     * breadcrumbsIndex is stored as a long and narrowed to int here, like the counters.
     */
    @Override
    public int getBreadcrumbsIndex() {
        proxyState.f().d();
        return (int) proxyState.g().getLong(columnInfo.breadcrumbsIndexColKey);
    }

    /**
     * Narrowed to int with a plain cast, so it never returns null.
     */
    @Override
    public int getThreadNotificationCount() {
        proxyState.f().d();
        return (int) proxyState.g().getLong(columnInfo.threadNotificationCountColKey);
    }

    /**
     * On the h() path the write is skipped when d() is false or e() contains "tags". Otherwise,
     * unless fieldValue.P() is true, each item for which RealmObject.kb is false is replaced by
     * realm.K0(item) in a new list; null items and the rest are kept. On both paths the stored
     * list is then overwritten in place when fieldValue.size() equals osList.d0(), or cleared and
     * rebuilt otherwise.
     */
    @Override
    public void setTags(RealmList<org.gallarel.android.sdk.internal.database.model.RoomTagEntity> fieldValue) {
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("tags")) {
                return;
            }
            if (fieldValue != null && !fieldValue.P()) {
                Realm realm = (Realm) this.proxyState.f();
                RealmList<org.gallarel.android.sdk.internal.database.model.RoomTagEntity> fieldValue2 = new RealmList<>();
                Iterator it = fieldValue.iterator();
                while (it.hasNext()) {
                    org.gallarel.android.sdk.internal.database.model.RoomTagEntity tagsItem = (org.gallarel.android.sdk.internal.database.model.RoomTagEntity) it.next();
                    if (tagsItem == null || RealmObject.kb(tagsItem)) {
                        fieldValue2.add(tagsItem);
                    } else {
                        fieldValue2.add(realm.K0(tagsItem));
                    }
                }
                fieldValue = fieldValue2;
            }
        }

        this.proxyState.f().d();
        OsList osList = this.proxyState.g().getModelList(this.columnInfo.tagsColKey);
        // Example: 2 tags stored and 2 passed, so keys are written at indexes 0 and 1 with a0.
        // With 3 passed, N() clears the list and 3 keys are appended with m. A null fieldValue
        // clears the list and returns.
        if (fieldValue == null || ((long) fieldValue.size()) != osList.d0()) {
            osList.N();
            if (fieldValue == null) {
                return;
            }
            int objects = fieldValue.size();
            int i = 0;
            while (i < objects) {
                org.gallarel.android.sdk.internal.database.model.RoomTagEntity tagsItem = (org.gallarel.android.sdk.internal.database.model.RoomTagEntity) fieldValue.get(i);
                // proxyState.c receives every item before its row key is read. The key is taken
                // through D4(), so each item must be a RealmObjectProxy.
                this.proxyState.c(tagsItem);
                osList.m(((RealmObjectProxy) tagsItem).D4().g().getObjectKey());
                i++;
            }
            return;
        }
        int objects = fieldValue.size();
        for (int i = 0; i < objects; i++) {
            org.gallarel.android.sdk.internal.database.model.RoomTagEntity tagsItem2 = (org.gallarel.android.sdk.internal.database.model.RoomTagEntity) fieldValue.get(i);
            this.proxyState.c(tagsItem2);
            osList.a0(i, ((RealmObjectProxy) tagsItem2).D4().g().getObjectKey());
        }
    }

    /**
     * Nullable string setters share one shape. With proxyState.h() false, proxyState.f().d() runs
     * and the row's setNull or setString is used. With h() true the call is ignored unless
     * proxyState.d() is true; in that case the row's table receives N for a null value or O for a
     * string, with the object key and a trailing true.
     */
    @Override
    public void setReadMarkerId(String readMarkerId) {
        if (!this.proxyState.h()) {
            this.proxyState.f().d();
            if (readMarkerId == null) {
                this.proxyState.g().setNull(this.columnInfo.readMarkerIdColKey);
                return;
            } else {
                this.proxyState.g().setString(this.columnInfo.readMarkerIdColKey, readMarkerId);
                return;
            }
        } else if (!this.proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = this.proxyState.g();
            if (readMarkerId == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(this.columnInfo.readMarkerIdColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(this.columnInfo.readMarkerIdColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), readMarkerId, true);
                return;
            }
        }
    }

    /**
     * A null link reads as null. Otherwise the linked object key goes to proxyState.f().s together
     * with the TimelineEventEntity class, false and an empty list, and that result is returned.
     */
    @Override
    public org.gallarel.android.sdk.internal.database.model.TimelineEventEntity getLatestPreviewableEvent() {
        proxyState.f().d();
        if (proxyState.g().isNullLink(columnInfo.latestPreviewableEventColKey)) {
            return null;
        }
        return proxyState.f().s(org.gallarel.android.sdk.internal.database.model.TimelineEventEntity.class, proxyState.g().getLink(columnInfo.latestPreviewableEventColKey), false, Collections.emptyList());
    }

    /**
     * Returns the notification count narrowed from the stored long to int.
     */
    @Override
    public int getNotificationCount() {
        proxyState.f().d();
        return (int) proxyState.g().getLong(columnInfo.notificationCountColKey);
    }

    /**
     * Unlike the model-list setters, no items are converted and there is no same-size path. The
     * h() checks only decide whether to go on: d() must be true and "otherMemberIds" must not be
     * in e(). The stored list is then always cleared with N() and refilled, null items through j()
     * and the others through n().
     */
    @SuppressWarnings("cast")
    @Override
    public void setOtherMemberIds(RealmList<String> fieldValue) {
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("otherMemberIds")) {
                return;
            }
        }

        this.proxyState.f().d();
        OsList osList = this.proxyState.g().getValueList(this.columnInfo.otherMemberIdsColKey, RealmFieldType.STRING_LIST);
        osList.N();
        if (fieldValue == null) {
            return;
        }
        int objects = fieldValue.size();
        int i = 0;
        while (i < objects) {
            String otherMemberIdsItem = (String) fieldValue.get(i);
            if (otherMemberIdsItem == null) {
                osList.j();
            } else {
                osList.n(otherMemberIdsItem);
            }
            i++;
        }
    }

    /**
     * Same clear-and-refill as setOtherMemberIds. A null fieldValue returns right after N(),
     * leaving the stored aliases cleared.
     */
    @SuppressWarnings("cast")
    @Override
    public void setAliases(RealmList<String> fieldValue) {
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("aliases")) {
                return;
            }
        }

        this.proxyState.f().d();
        OsList osList = this.proxyState.g().getValueList(this.columnInfo.aliasesColKey, RealmFieldType.STRING_LIST);
        osList.N();
        if (fieldValue == null) {
            return;
        }
        int objects = fieldValue.size();
        int i = 0;
        while (i < objects) {
            String aliasesItem = (String) fieldValue.get(i);
            if (aliasesItem == null) {
                osList.j();
            } else {
                osList.n(aliasesItem);
            }
            i++;
        }
    }

    /**
     * A null Integer clears the column. A value is passed through intValue() to setLong, or to M
     * on the table path, so any Integer fits without loss.
     */
    @Override
    public void setJoinedMembersCount(Integer joinedMembersCount) {
        if (!this.proxyState.h()) {
            this.proxyState.f().d();
            if (joinedMembersCount == null) {
                this.proxyState.g().setNull(this.columnInfo.joinedMembersCountColKey);
                return;
            } else {
                this.proxyState.g().setLong(this.columnInfo.joinedMembersCountColKey, joinedMembersCount.intValue());
                return;
            }
        } else if (!this.proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = this.proxyState.g();
            if (joinedMembersCount == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(this.columnInfo.joinedMembersCountColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().M(this.columnInfo.joinedMembersCountColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), joinedMembersCount.intValue(), true);
                return;
            }
        }
    }

    /**
     * Same null-link check and lookup through proxyState.f().s as getLatestPreviewableEvent, but
     * for UserDraftsEntity.
     */
    @Override
    public org.gallarel.android.sdk.internal.database.model.UserDraftsEntity getUserDrafts() {
        proxyState.f().d();
        if (proxyState.g().isNullLink(columnInfo.userDraftsColKey)) {
            return null;
        }
        return proxyState.f().s(org.gallarel.android.sdk.internal.database.model.UserDraftsEntity.class, proxyState.g().getLink(columnInfo.userDraftsColKey), false, Collections.emptyList());
    }

    /**
     * String lists are wrapped through getValueList with STRING_LIST and cached in
     * directParentNamesRealmList, like the model lists.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> getDirectParentNames() {
        proxyState.f().d();
        if (directParentNamesRealmList != null) {
            return directParentNamesRealmList;
        }
        OsList osList = proxyState.g().getValueList(columnInfo.directParentNamesColKey, RealmFieldType.STRING_LIST);
        directParentNamesRealmList = new RealmList<>(String.class, osList, proxyState.f());
        return directParentNamesRealmList;
    }

    /**
     * Same two-path boolean write as setIsDirect, aimed at the isServerNotice column.
     */
    @Override
    public void setIsServerNotice(boolean isServerNotice) {
        if (!proxyState.h()) {
            proxyState.f().d();
            proxyState.g().setBoolean(columnInfo.isServerNoticeColKey, (boolean) isServerNotice);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.getTable().I(columnInfo.isServerNoticeColKey, row.getObjectKey(), (boolean) isServerNotice, true);
        }
    }

    /**
     * A null column returns null. Otherwise the long is narrowed to int and boxed, so a stored
     * 2147483648 would read back as -2147483648.
     */
    @Override
    public Integer getInvitedMembersCount() {
        proxyState.f().d();
        if (proxyState.g().isNull(columnInfo.invitedMembersCountColKey)) {
            return null;
        }
        return (int) proxyState.g().getLong(columnInfo.invitedMembersCountColKey);
    }

    /**
     * Follows the nullable string setter shape: setNull or setString on the row, or N or O on the
     * table when h() and d() are both true.
     */
    @Override
    public void setDirectUserId(String directUserId) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (directUserId == null) {
                proxyState.g().setNull(columnInfo.directUserIdColKey);
                return;
            } else {
                proxyState.g().setString(columnInfo.directUserIdColKey, directUserId);
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (directUserId == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.directUserIdColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(columnInfo.directUserIdColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), directUserId, true);
                return;
            }
        }
    }

    /**
     * Follows the same nullable string shape for joinRulesStr. A null value clears the column
     * instead of being rejected.
     */
    @Override
    public void setJoinRulesStr(String joinRulesStr) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (joinRulesStr == null) {
                proxyState.g().setNull(columnInfo.joinRulesStrColKey);
                return;
            } else {
                proxyState.g().setString(columnInfo.joinRulesStrColKey, joinRulesStr);
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (joinRulesStr == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.joinRulesStrColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(columnInfo.joinRulesStrColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), joinRulesStr, true);
                return;
            }
        }
    }

    /**
     * Reads isDirect as a primitive boolean, which is always written by insert and insertOrUpdate.
     */
    @Override
    public boolean getIsDirect() {
        proxyState.f().d();
        return (boolean) proxyState.g().getBoolean(columnInfo.isDirectColKey);
    }

    /**
     * Returns the stored flag with no null case, exactly like the other boolean getters.
     */
    @Override
    public boolean getIsServerNotice() {
        proxyState.f().d();
        return (boolean) proxyState.g().getBoolean(columnInfo.isServerNoticeColKey);
    }

    /**
     * Same Integer handling as setJoinedMembersCount: null clears the column, and a value is
     * written through intValue().
     */
    @Override
    public void setInvitedMembersCount(Integer invitedMembersCount) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (invitedMembersCount == null) {
                proxyState.g().setNull(columnInfo.invitedMembersCountColKey);
                return;
            } else {
                proxyState.g().setLong(columnInfo.invitedMembersCountColKey, invitedMembersCount.intValue());
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (invitedMembersCount == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.invitedMembersCountColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().M(columnInfo.invitedMembersCountColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), invitedMembersCount.intValue(), true);
                return;
            }
        }
    }

    /**
     * Returned directly from getString with no cast or null check.
     */
    @Override
    public String getRoomType() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.roomTypeColKey);
    }

    /**
     * Same two-path boolean write, aimed at hasFailedSending.
     */
    @Override
    public void setHasFailedSending(boolean hasFailedSending) {
        if (!proxyState.h()) {
            proxyState.f().d();
            proxyState.g().setBoolean(columnInfo.hasFailedSendingColKey, (boolean) hasFailedSending);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.getTable().I(columnInfo.hasFailedSendingColKey, row.getObjectKey(), (boolean) hasFailedSending, true);
        }
    }

    /**
     * Reads the low-priority flag as a primitive boolean.
     */
    @Override
    public boolean getIsLowPriority() {
        proxyState.f().d();
        return (boolean) proxyState.g().getBoolean(columnInfo.isLowPriorityColKey);
    }

    /**
     * Same two-path boolean write, aimed at isHiddenFromUser.
     */
    @Override
    public void setIsHiddenFromUser(boolean isHiddenFromUser) {
        if (!proxyState.h()) {
            proxyState.f().d();
            proxyState.g().setBoolean(columnInfo.isHiddenFromUserColKey, (boolean) isHiddenFromUser);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.getTable().I(columnInfo.isHiddenFromUserColKey, row.getObjectKey(), (boolean) isHiddenFromUser, true);
        }
    }

    /**
     * Returned directly from the row, with no null check.
     */
    @Override
    public String getVersioningStateStr() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.versioningStateStrColKey);
    }

    /**
     * Same conversion and write rules as setTags, using the field name "parents" for the e() check
     * and SpaceParentSummaryEntity items. Equal sizes overwrite in place; unequal sizes or null
     * clear the list first.
     */
    @Override
    public void setParents(RealmList<org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity> fieldValue) {
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("parents")) {
                return;
            }
            if (fieldValue != null && !fieldValue.P()) {
                Realm realm = (Realm) this.proxyState.f();
                RealmList<org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity> fieldValue2 = new RealmList<>();
                Iterator it = fieldValue.iterator();
                while (it.hasNext()) {
                    org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity parentsItem = (org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity) it.next();
                    if (parentsItem == null || RealmObject.kb(parentsItem)) {
                        fieldValue2.add(parentsItem);
                    } else {
                        fieldValue2.add(realm.K0(parentsItem));
                    }
                }
                fieldValue = fieldValue2;
            }
        }

        this.proxyState.f().d();
        OsList osList = this.proxyState.g().getModelList(this.columnInfo.parentsColKey);
        if (fieldValue == null || ((long) fieldValue.size()) != osList.d0()) {
            osList.N();
            if (fieldValue == null) {
                return;
            }
            int objects = fieldValue.size();
            int i = 0;
            while (i < objects) {
                org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity parentsItem = (org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity) fieldValue.get(i);
                this.proxyState.c(parentsItem);
                osList.m(((RealmObjectProxy) parentsItem).D4().g().getObjectKey());
                i++;
            }
            return;
        }
        int objects = fieldValue.size();
        for (int i = 0; i < objects; i++) {
            org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity parentsItem2 = (org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity) fieldValue.get(i);
            this.proxyState.c(parentsItem2);
            osList.a0(i, ((RealmObjectProxy) parentsItem2).D4().g().getObjectKey());
        }
    }

    /**
     * Builds the otherMemberIds wrapper once with getValueList and STRING_LIST, then returns the
     * cached instance on later calls.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> getOtherMemberIds() {
        proxyState.f().d();
        if (otherMemberIdsRealmList != null) {
            return otherMemberIdsRealmList;
        }
        OsList osList = proxyState.g().getValueList(columnInfo.otherMemberIdsColKey, RealmFieldType.STRING_LIST);
        otherMemberIdsRealmList = new RealmList<>(String.class, osList, proxyState.f());
        return otherMemberIdsRealmList;
    }

    /**
     * Nullable string setter for flattenParentIds. Null clears the column on both write paths.
     */
    @Override
    public void setFlattenParentIds(String flattenParentIds) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (flattenParentIds == null) {
                proxyState.g().setNull(columnInfo.flattenParentIdsColKey);
                return;
            } else {
                proxyState.g().setString(columnInfo.flattenParentIdsColKey, flattenParentIds);
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (flattenParentIds == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.flattenParentIdsColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(columnInfo.flattenParentIdsColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), flattenParentIds, true);
                return;
            }
        }
    }

    /**
     * Same branches as setLatestPreviewableEvent, aimed at the userDrafts column: the e() check
     * uses "userDrafts", and a value for which RealmObject.kb is false is replaced by realm.K0.
     */
    @Override
    public void setUserDrafts(org.gallarel.android.sdk.internal.database.model.UserDraftsEntity userDrafts) {
        Realm realm = (Realm) this.proxyState.f();
        if (!this.proxyState.h()) {
            this.proxyState.f().d();
            if (userDrafts == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.userDraftsColKey);
                return;
            } else {
                this.proxyState.c(userDrafts);
                this.proxyState.g().setLink(this.columnInfo.userDraftsColKey, ((RealmObjectProxy) userDrafts).D4().g().getObjectKey());
                return;
            }
        }

        if (this.proxyState.d()) {
            if (this.proxyState.e().contains("userDrafts")) {
                return;
            }
            org.gallarel.android.sdk.internal.database.model.UserDraftsEntity org_gallarel_android_sdk_internal_database_model_UserDraftsEntity = userDrafts;
            if (userDrafts != null && !RealmObject.kb(userDrafts)) {
                org_gallarel_android_sdk_internal_database_model_UserDraftsEntity = (org.gallarel.android.sdk.internal.database.model.UserDraftsEntity) realm.K0(userDrafts);
            }

            Row org_gallarel_android_sdk_internal_database_model_UserDraftsEntity2 = this.proxyState.g();
            if (org_gallarel_android_sdk_internal_database_model_UserDraftsEntity == null) {
                org_gallarel_android_sdk_internal_database_model_UserDraftsEntity2.nullifyLink(this.columnInfo.userDraftsColKey);
                return;
            } else {
                this.proxyState.c(org_gallarel_android_sdk_internal_database_model_UserDraftsEntity);
                org_gallarel_android_sdk_internal_database_model_UserDraftsEntity2.getTable().L(this.columnInfo.userDraftsColKey, org_gallarel_android_sdk_internal_database_model_UserDraftsEntity2.getObjectKey(), ((RealmObjectProxy) org_gallarel_android_sdk_internal_database_model_UserDraftsEntity).D4().g().getObjectKey(), true);
                return;
            }
        }
    }

    /**
     * Nullable string setter for roomType. On the table path a null value goes to N and a string
     * goes to O.
     */
    @Override
    public void setRoomType(String roomType) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (roomType == null) {
                proxyState.g().setNull(columnInfo.roomTypeColKey);
                return;
            } else {
                proxyState.g().setString(columnInfo.roomTypeColKey, roomType);
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (roomType == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.roomTypeColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(columnInfo.roomTypeColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), roomType, true);
                return;
            }
        }
    }

    /**
     * Read straight from the row, like the other string getters.
     */
    @Override
    public String getJoinRulesStr() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.joinRulesStrColKey);
    }

    /**
     * Returns the unread flag as a primitive boolean.
     */
    @Override
    public boolean getHasUnreadMessages() {
        proxyState.f().d();
        return (boolean) proxyState.g().getBoolean(columnInfo.hasUnreadMessagesColKey);
    }

    /**
     * Nullable string setter for roomEncryptionTrustLevelStr, with no check on the string's
     * content.
     */
    @Override
    public void setRoomEncryptionTrustLevelStr(String roomEncryptionTrustLevelStr) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (roomEncryptionTrustLevelStr == null) {
                proxyState.g().setNull(columnInfo.roomEncryptionTrustLevelStrColKey);
                return;
            } else {
                proxyState.g().setString(columnInfo.roomEncryptionTrustLevelStrColKey, roomEncryptionTrustLevelStr);
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (roomEncryptionTrustLevelStr == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.roomEncryptionTrustLevelStrColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(columnInfo.roomEncryptionTrustLevelStrColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), roomEncryptionTrustLevelStr, true);
                return;
            }
        }
    }

    /**
     * A null presence link reads as null. Otherwise the object comes from proxyState.f().s with
     * the PresenceModels.UserPresenceEntity class.
     */
    @Override
    public PresenceModels.UserPresenceEntity getDirectUserPresence() {
        proxyState.f().d();
        if (proxyState.g().isNullLink(columnInfo.directUserPresenceColKey)) {
            return null;
        }
        return proxyState.f().s(PresenceModels.UserPresenceEntity.class, proxyState.g().getLink(columnInfo.directUserPresenceColKey), false, Collections.emptyList());
    }

    /**
     * With h() false, any call throws RealmException after proxyState.f().d(), even when roomId
     * equals the stored value. The key is set only by the row-creation paths above.
     */
    @Override
    public void setRoomId(String roomId) {
        // The primary key cannot change once the object exists; during construction this is a no-op.
        if (!proxyState.h()) {
            proxyState.f().d();
            throw new RealmException("Primary key field 'roomId' cannot be changed after object was created.");
        }
    }

    /**
     * Same isNull-then-narrow pattern as getInvitedMembersCount: null returns null, otherwise the
     * int cast keeps the low 32 bits.
     */
    @Override
    public Integer getJoinedMembersCount() {
        proxyState.f().d();
        if (proxyState.g().isNull(columnInfo.joinedMembersCountColKey)) {
            return null;
        }
        return (int) proxyState.g().getLong(columnInfo.joinedMembersCountColKey);
    }

    /**
     * Same two-path boolean write, aimed at hasUnreadMessages.
     */
    @Override
    public void setHasUnreadMessages(boolean hasUnreadMessages) {
        if (!proxyState.h()) {
            proxyState.f().d();
            proxyState.g().setBoolean(columnInfo.hasUnreadMessagesColKey, (boolean) hasUnreadMessages);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.getTable().I(columnInfo.hasUnreadMessagesColKey, row.getObjectKey(), (boolean) hasUnreadMessages, true);
        }
    }

    /**
     * Reads the primary-key column that copyOrUpdate and insert search on.
     */
    @Override
    public String getRoomId() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.roomIdColKey);
    }

    /**
     * Returned as stored, with no null check.
     */
    @Override
    public String getReadMarkerId() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.readMarkerIdColKey);
    }

    /**
     * Same two-path boolean write, aimed at isEncrypted.
     */
    @Override
    public void setIsEncrypted(boolean isEncrypted) {
        if (!proxyState.h()) {
            proxyState.f().d();
            proxyState.g().setBoolean(columnInfo.isEncryptedColKey, (boolean) isEncrypted);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.getTable().I(columnInfo.isEncryptedColKey, row.getObjectKey(), (boolean) isEncrypted, true);
        }
    }

    /**
     * longValue() passes the full 64-bit value, so unlike the Integer counters nothing is
     * narrowed. Null clears the column on both paths.
     */
    @Override
    public void setLastActivityTime(Long lastActivityTime) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (lastActivityTime == null) {
                proxyState.g().setNull(columnInfo.lastActivityTimeColKey);
                return;
            } else {
                proxyState.g().setLong(columnInfo.lastActivityTimeColKey, lastActivityTime.longValue());
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (lastActivityTime == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.lastActivityTimeColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().M(columnInfo.lastActivityTimeColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), lastActivityTime.longValue(), true);
                return;
            }
        }
    }

    /**
     * Nullable string setter for name, following the same shape as setReadMarkerId.
     */
    @Override
    public void setName(String name) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (name == null) {
                proxyState.g().setNull(columnInfo.nameColKey);
                return;
            } else {
                proxyState.g().setString(columnInfo.nameColKey, name);
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (name == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.nameColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(columnInfo.nameColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), name, true);
                return;
            }
        }
    }

    /**
     * Returned as stored from the inviterId column.
     */
    @Override
    public String getInviterId() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.inviterIdColKey);
    }

    /**
     * Two proxies are equal only when they have the same class and match on realm path,
     * proxyState.f().O(), the version ID of each realm's e field, table name and object key. The
     * same row read at two different versions therefore compares unequal, and a plain
     * RoomSummaryEntity never equals a proxy because getClass differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        RoomSummaryEntityRealmProxy aRoomSummaryEntity = (RoomSummaryEntityRealmProxy) obj;
        String realmName = proxyState.f().getPath();
        String otherRealmName = aRoomSummaryEntity.proxyState.f().getPath();
        // Paths are compared null-safely, so two null paths count as equal and a null path never
        // equals a non-null one.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
            return false;
        }

        if (proxyState.f().O() != aRoomSummaryEntity.proxyState.f().O()) {
            return false;
        }

        // The version check goes through each realm's e field and getVersionID().equals, so
        // matching version IDs are needed even on the same path.
        if (!proxyState.f().e.getVersionID().equals(aRoomSummaryEntity.proxyState.f().e.getVersionID())) {
            return false;
        }

        // Table names come from t() on each row's table and are compared null-safely, like the
        // paths.
        String tableName = proxyState.g().getTable().t();
        String otherTableName = aRoomSummaryEntity.proxyState.g().getTable().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // The object key is compared last, after every realm-level and table-level check has
        // passed.
        if (proxyState.g().getObjectKey() != aRoomSummaryEntity.proxyState.g().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Returned directly from the row, with no null check.
     */
    @Override
    public String getE2eAlgorithm() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.e2eAlgorithmColKey);
    }

    /**
     * Nullable string setter for inviterId. A null value clears the column on both paths.
     */
    @Override
    public void setInviterId(String inviterId) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (inviterId == null) {
                proxyState.g().setNull(columnInfo.inviterIdColKey);
                return;
            } else {
                proxyState.g().setString(columnInfo.inviterIdColKey, inviterId);
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (inviterId == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.inviterIdColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(columnInfo.inviterIdColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), inviterId, true);
                return;
            }
        }
    }

    /**
     * Same clear-and-refill as the other string-list setters, with "heroes" as the field name
     * checked in e().
     */
    @SuppressWarnings("cast")
    @Override
    public void setHeroes(RealmList<String> fieldValue) {
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("heroes")) {
                return;
            }
        }

        this.proxyState.f().d();
        OsList osList = this.proxyState.g().getValueList(this.columnInfo.heroesColKey, RealmFieldType.STRING_LIST);
        osList.N();
        if (fieldValue == null) {
            return;
        }
        int objects = fieldValue.size();
        int i = 0;
        while (i < objects) {
            String heroesItem = (String) fieldValue.get(i);
            if (heroesItem == null) {
                osList.j();
            } else {
                osList.n(heroesItem);
            }
            i++;
        }
    }

    /**
     * Combines path, table name and object key with the 17 and 31 multipliers. The version is left
     * out, so any two proxies equals treats as equal share a hash. The key is folded as objKey ^
     * (objKey >>> 32): a key of 5 adds 5, and a key of 4294967297 adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().t();
        long objKey = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * breadcrumbsIndex is widened to long and written through setLong, or through M on the table
     * path; there is no null case.
     */
    @Override
    public void setBreadcrumbsIndex(int breadcrumbsIndex) {
        if (!proxyState.h()) {
            proxyState.f().d();
            proxyState.g().setLong(columnInfo.breadcrumbsIndexColKey, (long) breadcrumbsIndex);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.getTable().M(columnInfo.breadcrumbsIndexColKey, row.getObjectKey(), (long) breadcrumbsIndex, true);
        }
    }

    /**
     * Builds the heroes wrapper once with getValueList and STRING_LIST and caches it in
     * heroesRealmList.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> getHeroes() {
        proxyState.f().d();
        if (heroesRealmList != null) {
            return heroesRealmList;
        }
        OsList osList = proxyState.g().getValueList(columnInfo.heroesColKey, RealmFieldType.STRING_LIST);
        heroesRealmList = new RealmList<>(String.class, osList, proxyState.f());
        return heroesRealmList;
    }

    /**
     * Returns the highlight count narrowed from the stored long to int.
     */
    @Override
    public int getHighlightCount() {
        proxyState.f().d();
        return (int) proxyState.g().getLong(columnInfo.highlightCountColKey);
    }

    /**
     * Null is rejected with IllegalArgumentException on the direct path, and on the table path
     * when d() is true. When h() is true and d() is false, the method returns before looking at
     * the value, so null is ignored there.
     */
    @Override
    public void setFlatAliases(String flatAliases) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (flatAliases == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'flatAliases' to null.");
            } else {
                proxyState.g().setString(columnInfo.flatAliasesColKey, flatAliases);
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (flatAliases == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'flatAliases' to null.");
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(columnInfo.flatAliasesColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), flatAliases, true);
                return;
            }
        }
    }

    /**
     * Same two-path boolean write, aimed at isFavourite.
     */
    @Override
    public void setIsFavourite(boolean isFavourite) {
        if (!proxyState.h()) {
            proxyState.f().d();
            proxyState.g().setBoolean(columnInfo.isFavouriteColKey, (boolean) isFavourite);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.getTable().I(columnInfo.isFavouriteColKey, row.getObjectKey(), (boolean) isFavourite, true);
        }
    }

    /**
     * Returned directly from the row, with no null check.
     */
    @Override
    public String getCanonicalAlias() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.canonicalAliasColKey);
    }

    /**
     * Nullable string setter for canonicalAlias. It does not touch aliases or flatAliases.
     */
    @Override
    public void setCanonicalAlias(String canonicalAlias) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (canonicalAlias == null) {
                proxyState.g().setNull(columnInfo.canonicalAliasColKey);
                return;
            } else {
                proxyState.g().setString(columnInfo.canonicalAliasColKey, canonicalAlias);
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (canonicalAlias == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.canonicalAliasColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(columnInfo.canonicalAliasColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), canonicalAlias, true);
                return;
            }
        }
    }

    /**
     * Nullable string setter for topic, with the same null-clears behaviour on both paths.
     */
    @Override
    public void setTopic(String topic) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (topic == null) {
                proxyState.g().setNull(columnInfo.topicColKey);
                return;
            } else {
                proxyState.g().setString(columnInfo.topicColKey, topic);
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (topic == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.topicColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(columnInfo.topicColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), topic, true);
                return;
            }
        }
    }

    /**
     * Returned directly from the row, with no null check.
     */
    @Override
    public String getFlattenParentIds() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.flattenParentIdsColKey);
    }

    /**
     * Nullable string setter for versioningStateStr. Null clears the column.
     */
    @Override
    public void setVersioningStateStr(String versioningStateStr) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (versioningStateStr == null) {
                proxyState.g().setNull(columnInfo.versioningStateStrColKey);
                return;
            } else {
                proxyState.g().setString(columnInfo.versioningStateStrColKey, versioningStateStr);
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (versioningStateStr == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.versioningStateStrColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(columnInfo.versioningStateStrColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), versioningStateStr, true);
                return;
            }
        }
    }

    /**
     * Widened to long and written on either path; there is no null case for int counters.
     */
    @Override
    public void setThreadHighlightCount(int threadHighlightCount) {
        if (!proxyState.h()) {
            proxyState.f().d();
            proxyState.g().setLong(columnInfo.threadHighlightCountColKey, (long) threadHighlightCount);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.getTable().M(columnInfo.threadHighlightCountColKey, row.getObjectKey(), (long) threadHighlightCount, true);
        }
    }

    /**
     * Reads the display name. The String cast has no effect on the value.
     */
    @SuppressWarnings("cast")
    @Override
    public String getDisplayName() {
        proxyState.f().d();
        return (String) proxyState.g().getString(columnInfo.displayNameColKey);
    }

    /**
     * Same clear-and-refill as the other string-list setters, with "directParentNames" as the
     * field name checked in e().
     */
    @SuppressWarnings("cast")
    @Override
    public void setDirectParentNames(RealmList<String> fieldValue) {
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("directParentNames")) {
                return;
            }
        }

        this.proxyState.f().d();
        OsList osList = this.proxyState.g().getValueList(this.columnInfo.directParentNamesColKey, RealmFieldType.STRING_LIST);
        osList.N();
        if (fieldValue == null) {
            return;
        }
        int objects = fieldValue.size();
        int i = 0;
        while (i < objects) {
            String directParentNamesItem = (String) fieldValue.get(i);
            if (directParentNamesItem == null) {
                osList.j();
            } else {
                osList.n(directParentNamesItem);
            }
            i++;
        }
    }

    /**
     * Same int-to-long write as setThreadHighlightCount, aimed at notificationCount.
     */
    @Override
    public void setNotificationCount(int notificationCount) {
        if (!proxyState.h()) {
            proxyState.f().d();
            proxyState.g().setLong(columnInfo.notificationCountColKey, (long) notificationCount);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.getTable().M(columnInfo.notificationCountColKey, row.getObjectKey(), (long) notificationCount, true);
        }
    }

    /**
     * Initialises the proxy once: if proxyState is already set it returns, so later calls cannot
     * replace the proxy's row or realm. Otherwise it takes columnInfo from the context's c(), cast
     * to RoomSummaryEntityColumnInfo, and fills a new ProxyState from the context's e(), f(), b()
     * and d(). It reads whatever the context holds at that moment; newProxyInstance and
     * copyOrUpdate construct proxies only between their g and a calls on that context.
     */
    @Override
    public void n8() {
        if (proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        columnInfo = (RoomSummaryEntityColumnInfo) objectContext.c();
        proxyState = new ProxyState<>(this);
        proxyState.o(objectContext.e());
        proxyState.p(objectContext.f());
        proxyState.l(objectContext.b());
        proxyState.n(objectContext.d());
    }

    /**
     * Same int-to-long write, aimed at threadNotificationCount.
     */
    @Override
    public void setThreadNotificationCount(int threadNotificationCount) {
        if (!proxyState.h()) {
            proxyState.f().d();
            proxyState.g().setLong(columnInfo.threadNotificationCountColKey, (long) threadNotificationCount);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.getTable().M(columnInfo.threadNotificationCountColKey, row.getObjectKey(), (long) threadNotificationCount, true);
        }
    }

    /**
     * Nullable string setter for displayName. normalizedDisplayName is not derived here and has
     * its own setter.
     */
    @Override
    public void setDisplayName(String displayName) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (displayName == null) {
                proxyState.g().setNull(columnInfo.displayNameColKey);
                return;
            } else {
                proxyState.g().setString(columnInfo.displayNameColKey, displayName);
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (displayName == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.displayNameColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(columnInfo.displayNameColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), displayName, true);
                return;
            }
        }
    }

    /**
     * Nullable string setter for avatarUrl, with null clearing the column.
     */
    @Override
    public void setAvatarUrl(String avatarUrl) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (avatarUrl == null) {
                proxyState.g().setNull(columnInfo.avatarUrlColKey);
                return;
            } else {
                proxyState.g().setString(columnInfo.avatarUrlColKey, avatarUrl);
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (avatarUrl == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.avatarUrlColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(columnInfo.avatarUrlColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), avatarUrl, true);
                return;
            }
        }
    }

    /**
     * Builds the tags wrapper once with getModelList and caches it in tagsRealmList.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<org.gallarel.android.sdk.internal.database.model.RoomTagEntity> getTags() {
        proxyState.f().d();
        if (tagsRealmList != null) {
            return tagsRealmList;
        }
        OsList osList = proxyState.g().getModelList(columnInfo.tagsColKey);
        tagsRealmList = new RealmList<>(org.gallarel.android.sdk.internal.database.model.RoomTagEntity.class, osList, proxyState.f());
        return tagsRealmList;
    }

    /**
     * Nullable string setter for normalizedDisplayName, independent of displayName.
     */
    @Override
    public void setNormalizedDisplayName(String normalizedDisplayName) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (normalizedDisplayName == null) {
                proxyState.g().setNull(columnInfo.normalizedDisplayNameColKey);
                return;
            } else {
                proxyState.g().setString(columnInfo.normalizedDisplayNameColKey, normalizedDisplayName);
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (normalizedDisplayName == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.normalizedDisplayNameColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(columnInfo.normalizedDisplayNameColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), normalizedDisplayName, true);
                return;
            }
        }
    }

    /**
     * Same Long handling as setLastActivityTime: null clears the column, and a value is written in
     * full through longValue().
     */
    @Override
    public void setEncryptionEventTs(Long encryptionEventTs) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (encryptionEventTs == null) {
                proxyState.g().setNull(columnInfo.encryptionEventTsColKey);
                return;
            } else {
                proxyState.g().setLong(columnInfo.encryptionEventTsColKey, encryptionEventTs.longValue());
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (encryptionEventTs == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.encryptionEventTsColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().M(columnInfo.encryptionEventTsColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), encryptionEventTs.longValue(), true);
                return;
            }
        }
    }

    /**
     * Reads the avatar URL. The String cast has no effect on the value.
     */
    @Override
    public String getAvatarUrl() {
        proxyState.f().d();
        return (String) proxyState.g().getString(columnInfo.avatarUrlColKey);
    }

    /**
     * Same int-to-long write, aimed at highlightCount.
     */
    @Override
    public void setHighlightCount(int highlightCount) {
        if (!proxyState.h()) {
            proxyState.f().d();
            proxyState.g().setLong(columnInfo.highlightCountColKey, (long) highlightCount);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.getTable().M(columnInfo.highlightCountColKey, row.getObjectKey(), (long) highlightCount, true);
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.mb(this) is false. Otherwise it lists every field
     * in schema order as {name:value} inside RoomSummaryEntity = proxy[...]. Model and string
     * lists print only their type and size, and single links print only the target type name or
     * null.
     */
    @Override
    public String toString() {
        if (!RealmObject.mb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoomSummaryEntity = proxy[");
        stringBuilder.append("{roomId:");
        // str holds the text printed for a missing value. It is reassigned only for joinRulesStr,
        // the last field, so every earlier field has already used the plain "null" text.
        String str = "null";
        // roomId is appended without the null fallback; StringBuilder.append writes a null String
        // as null anyway.
        stringBuilder.append(getRoomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomType:");
        stringBuilder.append(getRoomType() != null ? getRoomType() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parents:");
        stringBuilder.append("RealmList<SpaceParentSummaryEntity>[");
        // Calling getParents here also creates and caches the parents wrapper if it did not exist
        // yet.
        stringBuilder.append(getParents().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{children:");
        stringBuilder.append("RealmList<SpaceChildSummaryEntity>[");
        stringBuilder.append(getChildren().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directParentNames:");
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(getDirectParentNames().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(getDisplayName() != null ? getDisplayName() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedDisplayName:");
        stringBuilder.append(getNormalizedDisplayName() != null ? getNormalizedDisplayName() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(getAvatarUrl() != null ? getAvatarUrl() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topic:");
        stringBuilder.append(getTopic() != null ? getTopic() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestPreviewableEvent:");
        // Only the type name is printed for a present link, so the linked event's own fields are
        // never read here.
        stringBuilder.append(getLatestPreviewableEvent() != null ? "TimelineEventEntity" : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastActivityTime:");
        stringBuilder.append(getLastActivityTime() != null ? getLastActivityTime() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heroes:");
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(getHeroes().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{joinedMembersCount:");
        stringBuilder.append(getJoinedMembersCount() != null ? getJoinedMembersCount() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invitedMembersCount:");
        stringBuilder.append(getInvitedMembersCount() != null ? getInvitedMembersCount() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDirect:");
        stringBuilder.append(getIsDirect());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directUserId:");
        stringBuilder.append(getDirectUserId() != null ? getDirectUserId() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherMemberIds:");
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(getOtherMemberIds().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationCount:");
        stringBuilder.append(getNotificationCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highlightCount:");
        stringBuilder.append(getHighlightCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threadNotificationCount:");
        stringBuilder.append(getThreadNotificationCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threadHighlightCount:");
        stringBuilder.append(getThreadHighlightCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readMarkerId:");
        stringBuilder.append(getReadMarkerId() != null ? getReadMarkerId() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasUnreadMessages:");
        stringBuilder.append(getHasUnreadMessages());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append("RealmList<RoomTagEntity>[");
        stringBuilder.append(getTags().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFavourite:");
        stringBuilder.append(getIsFavourite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLowPriority:");
        stringBuilder.append(getIsLowPriority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isServerNotice:");
        stringBuilder.append(getIsServerNotice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userDrafts:");
        stringBuilder.append(getUserDrafts() != null ? "UserDraftsEntity" : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breadcrumbsIndex:");
        stringBuilder.append(getBreadcrumbsIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canonicalAlias:");
        stringBuilder.append(getCanonicalAlias() != null ? getCanonicalAlias() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aliases:");
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(getAliases().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flatAliases:");
        // flatAliases is appended without a fallback, like roomId.
        stringBuilder.append(getFlatAliases());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEncrypted:");
        stringBuilder.append(getIsEncrypted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{e2eAlgorithm:");
        stringBuilder.append(getE2eAlgorithm() != null ? getE2eAlgorithm() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{encryptionEventTs:");
        stringBuilder.append(getEncryptionEventTs() != null ? getEncryptionEventTs() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomEncryptionTrustLevelStr:");
        stringBuilder.append(getRoomEncryptionTrustLevelStr() != null ? getRoomEncryptionTrustLevelStr() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inviterId:");
        stringBuilder.append(getInviterId() != null ? getInviterId() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directUserPresence:");
        stringBuilder.append(getDirectUserPresence() != null ? "UserPresenceEntity" : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasFailedSending:");
        stringBuilder.append(getHasFailedSending());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flattenParentIds:");
        stringBuilder.append(getFlattenParentIds() != null ? getFlattenParentIds() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membershipStr:");
        stringBuilder.append(getMembershipStr() != null ? getMembershipStr() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHiddenFromUser:");
        stringBuilder.append(getIsHiddenFromUser());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{versioningStateStr:");
        stringBuilder.append(getVersioningStateStr() != null ? getVersioningStateStr() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{joinRulesStr:");
        if (getJoinRulesStr() != null) {
            str = getJoinRulesStr();
        }
        stringBuilder.append(str);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returned directly from the row, with no null check.
     */
    @Override
    public String getTopic() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.topicColKey);
    }

    /**
     * Same two-path boolean write, aimed at isLowPriority.
     */
    @Override
    public void setIsLowPriority(boolean isLowPriority) {
        if (!proxyState.h()) {
            proxyState.f().d();
            proxyState.g().setBoolean(columnInfo.isLowPriorityColKey, (boolean) isLowPriority);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.getTable().I(columnInfo.isLowPriorityColKey, row.getObjectKey(), (boolean) isLowPriority, true);
        }
    }

    /**
     * Nullable string setter for membershipStr. Null clears the column on both paths.
     */
    @Override
    public void setMembershipStr(String membershipStr) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (membershipStr == null) {
                proxyState.g().setNull(columnInfo.membershipStrColKey);
                return;
            } else {
                proxyState.g().setString(columnInfo.membershipStrColKey, membershipStr);
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (membershipStr == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.membershipStrColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(columnInfo.membershipStrColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), membershipStr, true);
                return;
            }
        }
    }

    /**
     * Returns the failed-sending flag with no null case.
     */
    @Override
    public boolean getHasFailedSending() {
        proxyState.f().d();
        return (boolean) proxyState.g().getBoolean(columnInfo.hasFailedSendingColKey);
    }

    /**
     * Returns the hidden flag with no null case.
     */
    @Override
    public boolean getIsHiddenFromUser() {
        proxyState.f().d();
        return (boolean) proxyState.g().getBoolean(columnInfo.isHiddenFromUserColKey);
    }

    /**
     * Returned directly from the row, with no null check.
     */
    @Override
    public String getNormalizedDisplayName() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.normalizedDisplayNameColKey);
    }

    /**
     * Same isNull check as getEncryptionEventTs, returning null or the boxed long.
     */
    @Override
    public Long getLastActivityTime() {
        proxyState.f().d();
        if (proxyState.g().isNull(columnInfo.lastActivityTimeColKey)) {
            return null;
        }
        return (Long) proxyState.g().getLong(columnInfo.lastActivityTimeColKey);
    }

    /**
     * Read directly from the row. The setter rejects null, but insert may leave this column
     * unwritten.
     */
    @Override
    public String getFlatAliases() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.flatAliasesColKey);
    }

    /**
     * Returned as stored from the trust-level column.
     */
    @Override
    public String getRoomEncryptionTrustLevelStr() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.roomEncryptionTrustLevelStrColKey);
    }

    /**
     * Nullable string setter for e2eAlgorithm, independent of the isEncrypted flag.
     */
    @Override
    public void setE2eAlgorithm(String e2eAlgorithm) {
        if (!proxyState.h()) {
            proxyState.f().d();
            if (e2eAlgorithm == null) {
                proxyState.g().setNull(columnInfo.e2eAlgorithmColKey);
                return;
            } else {
                proxyState.g().setString(columnInfo.e2eAlgorithmColKey, e2eAlgorithm);
                return;
            }
        } else if (!proxyState.d()) {
            return;
        } else {
            Row org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity = proxyState.g();
            if (e2eAlgorithm == null) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().N(columnInfo.e2eAlgorithmColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), true);
                return;
            } else {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getTable().O(columnInfo.e2eAlgorithmColKey, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntity.getObjectKey(), e2eAlgorithm, true);
                return;
            }
        }
    }

    /**
     * Returned directly from the row, with no null check.
     */
    @Override
    public String getDirectUserId() {
        proxyState.f().d();
        return proxyState.g().getString(columnInfo.directUserIdColKey);
    }

    /**
     * Same branches as setLatestPreviewableEvent, aimed at the directUserPresence column. A value
     * for which RealmObject.kb is false is replaced through realm.N0 rather than K0, and the
     * result is used without a cast.
     */
    @Override
    public void setDirectUserPresence(PresenceModels.UserPresenceEntity directUserPresence) {
        Realm realm = (Realm) this.proxyState.f();
        if (!this.proxyState.h()) {
            this.proxyState.f().d();
            if (directUserPresence == null) {
                this.proxyState.g().nullifyLink(this.columnInfo.directUserPresenceColKey);
                return;
            } else {
                this.proxyState.c(directUserPresence);
                this.proxyState.g().setLink(this.columnInfo.directUserPresenceColKey, ((RealmObjectProxy) directUserPresence).D4().g().getObjectKey());
                return;
            }
        } else if (this.proxyState.d()) {
            if (this.proxyState.e().contains("directUserPresence")) {
                return;
            }
            PresenceModels.UserPresenceEntity org_gallarel_android_sdk_api_session_room_model_presence_UserPresenceEntity = directUserPresence;
            if (directUserPresence != null && !RealmObject.kb(directUserPresence)) {
                org_gallarel_android_sdk_api_session_room_model_presence_UserPresenceEntity = realm.N0(directUserPresence);
            }

            Row org_gallarel_android_sdk_api_session_room_model_presence_UserPresenceEntity2 = this.proxyState.g();
            if (org_gallarel_android_sdk_api_session_room_model_presence_UserPresenceEntity == null) {
                org_gallarel_android_sdk_api_session_room_model_presence_UserPresenceEntity2.nullifyLink(this.columnInfo.directUserPresenceColKey);
                return;
            } else {
                this.proxyState.c(org_gallarel_android_sdk_api_session_room_model_presence_UserPresenceEntity);
                org_gallarel_android_sdk_api_session_room_model_presence_UserPresenceEntity2.getTable().L(this.columnInfo.directUserPresenceColKey, org_gallarel_android_sdk_api_session_room_model_presence_UserPresenceEntity2.getObjectKey(), ((RealmObjectProxy) org_gallarel_android_sdk_api_session_room_model_presence_UserPresenceEntity).D4().g().getObjectKey(), true);
                return;
            }
        } else {
            return;
        }
    }

    /**
     * Same conversion and write rules as setTags, using the field name "children" for the e()
     * check and SpaceChildSummaryEntity items. Equal sizes overwrite in place; unequal sizes or
     * null clear the list first.
     */
    @SuppressWarnings("cast")
    @Override
    public void setChildren(RealmList<org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity> fieldValue) {
        if (this.proxyState.h()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("children")) {
                return;
            }
            if (fieldValue != null && !fieldValue.P()) {
                Realm realm = (Realm) this.proxyState.f();
                RealmList<org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity> fieldValue2 = new RealmList<>();
                Iterator it = fieldValue.iterator();
                while (it.hasNext()) {
                    org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity childrenItem = (org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity) it.next();
                    if (childrenItem == null || RealmObject.kb(childrenItem)) {
                        fieldValue2.add(childrenItem);
                    } else {
                        fieldValue2.add(realm.K0(childrenItem));
                    }
                }
                fieldValue = fieldValue2;
            }
        }

        this.proxyState.f().d();
        OsList osList = this.proxyState.g().getModelList(this.columnInfo.childrenColKey);
        // Example: 4 children stored and 4 passed, so each index is overwritten with a0. With 0
        // passed, the list is cleared and nothing is appended, the same end state as passing null.
        if (fieldValue == null || ((long) fieldValue.size()) != osList.d0()) {
            osList.N();
            if (fieldValue == null) {
                return;
            }
            int objects = fieldValue.size();
            int i = 0;
            while (i < objects) {
                org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity childrenItem = (org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity) fieldValue.get(i);
                this.proxyState.c(childrenItem);
                osList.m(((RealmObjectProxy) childrenItem).D4().g().getObjectKey());
                i++;
            }
            return;
        }
        int objects = fieldValue.size();
        for (int i = 0; i < objects; i++) {
            org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity childrenItem2 = (org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity) fieldValue.get(i);
            this.proxyState.c(childrenItem2);
            osList.a0(i, ((RealmObjectProxy) childrenItem2).D4().g().getObjectKey());
        }
    }
}
