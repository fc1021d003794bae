/*
 * Builds RoomEventHandler instances from a SyncResponseSource. get() resolves the stored provider
 * and calls newInstance, producing a new handler per call, while create only wraps the provider.
 */
package org.gallarel.android.sdk.internal.session.sync.handler.room;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.session.sync.SyncResponseSource;

/**
 * The type parameter is RoomEventHandler, the same type RoomSyncHandlerFactory takes as its first
 * provider.
 */
public final class RoomSyncSourceHandlerFactory implements Factory<RoomEventHandler> {
    private final javax.inject.Provider<SyncResponseSource> syncResponseSource;

    public RoomSyncSourceHandlerFactory(javax.inject.Provider<SyncResponseSource> syncResponseSource) {
        this.syncResponseSource = syncResponseSource;
    }

    @Override
    public RoomEventHandler get() {
        return newInstance(syncResponseSource.get());
    }

    public static RoomSyncSourceHandlerFactory create(javax.inject.Provider<SyncResponseSource> syncResponseSource) {
        return new RoomSyncSourceHandlerFactory(syncResponseSource);
    }

    public static RoomEventHandler newInstance(SyncResponseSource syncResponseSource) {
        return new RoomEventHandler(syncResponseSource);
    }
}
