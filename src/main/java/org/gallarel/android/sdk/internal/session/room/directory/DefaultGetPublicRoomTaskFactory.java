/*
 * Supplies DefaultGetPublicRoomTask instances to Dagger from a RoomAPI provider and a
 * NetworkClient provider. create() and the constructor only keep the providers. get() asks each
 * provider for a value, RoomAPI first, and passes both to newInstance(), which calls the task
 * constructor.
 */
package org.gallarel.android.sdk.internal.session.room.directory;

import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultGetPublicRoomTaskFactory implements dagger.internal.Factory<DefaultGetPublicRoomTask> {
    private final javax.inject.Provider<RoomAPI> roomProvider;

    private final javax.inject.Provider<NetworkClient> networkApiProvider;

    public DefaultGetPublicRoomTaskFactory(javax.inject.Provider<RoomAPI> provider, javax.inject.Provider<NetworkClient> provider2) {
        this.roomProvider = provider;
        this.networkApiProvider = provider2;
    }

    public static DefaultGetPublicRoomTaskFactory create(javax.inject.Provider<RoomAPI> provider, javax.inject.Provider<NetworkClient> provider2) {
        return new DefaultGetPublicRoomTaskFactory(provider, provider2);
    }

    public static DefaultGetPublicRoomTask newInstance(RoomAPI roomAPI, NetworkClient networkClient) {
        return new DefaultGetPublicRoomTask(roomAPI, networkClient);
    }

    @Override
    public DefaultGetPublicRoomTask get() {
        // Returns a new task per call; whether the RoomAPI and NetworkClient values are shared
        // between tasks depends only on their providers.
        return newInstance(this.roomProvider.get(), this.networkApiProvider.get());
    }
}
