/*
 * Dagger factory for RoomMembershipSyncHandler, built from a session identifier String and a
 * SummaryStore. get() resolves both stored providers and forwards them to newInstance, while
 * create wraps the providers without resolving them.
 */
package org.gallarel.android.sdk.internal.session.sync.handler.room;

import dagger.internal.Factory;
import summary.SummaryStore;

public final class RoomMembershipSyncHandlerFactory implements Factory<RoomMembershipSyncHandler> {
    private final javax.inject.Provider<String> sessionId;

    private final javax.inject.Provider<SummaryStore> summaryStore;

    public RoomMembershipSyncHandlerFactory(javax.inject.Provider<String> sessionId, javax.inject.Provider<SummaryStore> summaryStore) {
        this.sessionId = sessionId;
        this.summaryStore = summaryStore;
    }

    @Override
    public RoomMembershipSyncHandler get() {
        // The session id is resolved before the summary store, matching the constructor's
        // parameter order, and each call yields a new handler.
        return newInstance(sessionId.get(), summaryStore.get());
    }

    public static RoomMembershipSyncHandlerFactory create(javax.inject.Provider<String> sessionId, javax.inject.Provider<SummaryStore> summaryStore) {
        return new RoomMembershipSyncHandlerFactory(sessionId, summaryStore);
    }

    public static RoomMembershipSyncHandler newInstance(String sessionId, SummaryStore summaryStore) {
        return new RoomMembershipSyncHandler(sessionId, summaryStore);
    }
}
