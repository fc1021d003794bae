/*
 * Builds RoomSyncHandler objects for Dagger from fifteen dependencies, among them the
 * RoomEventHandler, RoomSummaryUpdater, ReadReceiptProcessor, DefaultCryptoService, membership
 * helpers, RoomPermalinkHandler, PusherStore, StateEventHandler, TimelineEventTracker, Settings2
 * and UnRequestedForwardManager. get() resolves fourteen of them right away. The
 * StreamEventsManager provider is instead wrapped with DoubleCheck.lazy, so its value is only
 * obtained when first requested. create only stores providers, and newInstance calls the handler
 * constructor with the same fifteen-argument order.
 */
package org.gallarel.android.sdk.internal.session.sync.handler.room;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import receipts.ReadReceiptProcessor;
import config.Settings2;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.UnRequestedForwardManager;
import org.gallarel.android.sdk.internal.session.StreamEventsManager;
import org.gallarel.android.sdk.internal.session.room.membership.MembershipEventsCache;
import org.gallarel.android.sdk.internal.session.room.membership.MembershipSyncHelper;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventTracker;
import pushers.PusherStore;
import state.StateEventHandler;

public final class RoomSyncHandlerFactory implements Factory<RoomSyncHandler> {
    private final javax.inject.Provider<RoomEventHandler> roomEventHandler;
    /**
     * Provider of the RoomSummaryUpdater, passed second.
     */
    private final javax.inject.Provider<RoomSummaryUpdater> summaryUpdater;
    private final javax.inject.Provider<ReadReceiptProcessor> readReceiptProcessor;
    /**
     * Provider of the DefaultCryptoService, passed fourth.
     */
    private final javax.inject.Provider<DefaultCryptoService> cryptoService;
    private final javax.inject.Provider<MembershipSyncHelper> membershipHandler;
    /**
     * Provider of a RoomMembershipSyncHandler, passed as the sixth constructor argument.
     */
    private final javax.inject.Provider<RoomMembershipSyncHandler> roomStateHandler;
    /**
     * Provider of the RoomPermalinkHandler, passed as the seventh constructor argument.
     */
    private final javax.inject.Provider<RoomPermalinkHandler> timelineSyncHandler;
    private final javax.inject.Provider<MembershipEventsCache> membershipService;
    /**
     * The only String dependency, passed ninth and resolved right away like the others.
     */
    private final javax.inject.Provider<String> sessionId;
    /**
     * Provider of the PusherStore, passed as the tenth constructor argument.
     */
    private final javax.inject.Provider<PusherStore> tagSyncHandler;
    private final javax.inject.Provider<StateEventHandler> stateEventHandler;
    private final javax.inject.Provider<TimelineEventTracker> timelineTracker;
    /**
     * Kept as a provider because get() wraps it in a Lazy instead of calling it.
     */
    private final javax.inject.Provider<StreamEventsManager> streamEventsManager;
    /**
     * Provider of the Settings2 value, passed as the fourteenth constructor argument.
     */
    private final javax.inject.Provider<Settings2> encryptionHandler;
    private final javax.inject.Provider<UnRequestedForwardManager> forwardManager;

    public RoomSyncHandlerFactory(javax.inject.Provider<RoomEventHandler> roomEventHandler, javax.inject.Provider<RoomSummaryUpdater> summaryUpdater, javax.inject.Provider<ReadReceiptProcessor> readReceiptProcessor, javax.inject.Provider<DefaultCryptoService> cryptoService, javax.inject.Provider<MembershipSyncHelper> membershipHandler, javax.inject.Provider<RoomMembershipSyncHandler> roomStateHandler, javax.inject.Provider<RoomPermalinkHandler> timelineSyncHandler, javax.inject.Provider<MembershipEventsCache> membershipService, javax.inject.Provider<String> sessionId, javax.inject.Provider<PusherStore> tagSyncHandler, javax.inject.Provider<StateEventHandler> stateEventHandler, javax.inject.Provider<TimelineEventTracker> timelineTracker, javax.inject.Provider<StreamEventsManager> streamEventsManager, javax.inject.Provider<Settings2> encryptionHandler, javax.inject.Provider<UnRequestedForwardManager> forwardManager) {
        this.roomEventHandler = roomEventHandler;
        this.summaryUpdater = summaryUpdater;
        this.readReceiptProcessor = readReceiptProcessor;
        this.cryptoService = cryptoService;
        this.membershipHandler = membershipHandler;
        this.roomStateHandler = roomStateHandler;
        this.timelineSyncHandler = timelineSyncHandler;
        this.membershipService = membershipService;
        this.sessionId = sessionId;
        this.tagSyncHandler = tagSyncHandler;
        this.stateEventHandler = stateEventHandler;
        this.timelineTracker = timelineTracker;
        this.streamEventsManager = streamEventsManager;
        this.encryptionHandler = encryptionHandler;
        this.forwardManager = forwardManager;
    }

    /**
     * Fourteen providers are queried in parameter order on every call, but
     * streamEventsManager.get() is not called here, so a StreamEventsManager does not have to be
     * buildable when the handler is created. Each get() makes a new Lazy, so the cached manager
     * belongs to one handler, and DoubleCheck resolves it at most once even when threads race.
     */
    @Override
    public RoomSyncHandler get() {
            // the stream events manager is handed over lazily, wrapped around its provider
            return newInstance(roomEventHandler.get(), summaryUpdater.get(), readReceiptProcessor.get(), cryptoService.get(), membershipHandler.get(), roomStateHandler.get(), timelineSyncHandler.get(), membershipService.get(), sessionId.get(), tagSyncHandler.get(), stateEventHandler.get(), timelineTracker.get(), DoubleCheck.lazy(streamEventsManager), encryptionHandler.get(), forwardManager.get());
    }

    /**
     * Stores providers only; streamEventsManager stays unresolved so that get() can wrap it.
     */
    public static RoomSyncHandlerFactory create(javax.inject.Provider<RoomEventHandler> roomEventHandler, javax.inject.Provider<RoomSummaryUpdater> summaryUpdater, javax.inject.Provider<ReadReceiptProcessor> readReceiptProcessor, javax.inject.Provider<DefaultCryptoService> cryptoService, javax.inject.Provider<MembershipSyncHelper> membershipHandler, javax.inject.Provider<RoomMembershipSyncHandler> roomStateHandler, javax.inject.Provider<RoomPermalinkHandler> timelineSyncHandler, javax.inject.Provider<MembershipEventsCache> membershipService, javax.inject.Provider<String> sessionId, javax.inject.Provider<PusherStore> tagSyncHandler, javax.inject.Provider<StateEventHandler> stateEventHandler, javax.inject.Provider<TimelineEventTracker> timelineTracker, javax.inject.Provider<StreamEventsManager> streamEventsManager, javax.inject.Provider<Settings2> encryptionHandler, javax.inject.Provider<UnRequestedForwardManager> forwardManager) {
        return new RoomSyncHandlerFactory(roomEventHandler, summaryUpdater, readReceiptProcessor, cryptoService, membershipHandler, roomStateHandler, timelineSyncHandler, membershipService, sessionId, tagSyncHandler, stateEventHandler, timelineTracker, streamEventsManager, encryptionHandler, forwardManager);
    }

    /**
     * Takes an me.a_2<StreamEventsManager> as the thirteenth argument instead of a resolved
     * manager and forwards every argument unchanged, in the same order, to the handler
     * constructor.
     */
    public static RoomSyncHandler newInstance(RoomEventHandler roomEventHandler, RoomSummaryUpdater summaryUpdater, ReadReceiptProcessor readReceiptProcessor, DefaultCryptoService cryptoService, MembershipSyncHelper membershipHandler, RoomMembershipSyncHandler roomStateHandler, RoomPermalinkHandler timelineSyncHandler, MembershipEventsCache membershipService, String sessionId, PusherStore tagSyncHandler, StateEventHandler stateEventHandler, TimelineEventTracker timelineTracker, me.a_2<StreamEventsManager> streamEventsManager, Settings2 encryptionHandler, UnRequestedForwardManager forwardManager) {
        return new RoomSyncHandler(roomEventHandler, summaryUpdater, readReceiptProcessor, cryptoService, membershipHandler, roomStateHandler, timelineSyncHandler, membershipService, sessionId, tagSyncHandler, stateEventHandler, timelineTracker, streamEventsManager, encryptionHandler, forwardManager);
    }
}
