/*
 * Supplies DefaultSetRoomDirectoryVisibilityTask instances to Dagger from a DirectoryStore
 * provider and a NetworkClient provider. The factory stores both providers and reads them only
 * inside get(), DirectoryStore first. get() passes the values to newInstance(), which builds the
 * task. It takes the same two provider types in the same order as the get-visibility factory.
 */
package org.gallarel.android.sdk.internal.session.room.directory;

import org.gallarel.android.sdk.internal.network.NetworkClient;
import storage.DirectoryStore;

public final class DefaultSetRoomDirectoryVisibilityTaskFactory implements dagger.internal.Factory<DefaultSetRoomDirectoryVisibilityTask> {
    private final javax.inject.Provider<DirectoryStore> directoryStoreProvider;

    private final javax.inject.Provider<NetworkClient> networkApiProvider;

    public DefaultSetRoomDirectoryVisibilityTaskFactory(javax.inject.Provider<DirectoryStore> provider, javax.inject.Provider<NetworkClient> provider2) {
        this.directoryStoreProvider = provider;
        this.networkApiProvider = provider2;
    }

    public static DefaultSetRoomDirectoryVisibilityTaskFactory create(javax.inject.Provider<DirectoryStore> provider, javax.inject.Provider<NetworkClient> provider2) {
        return new DefaultSetRoomDirectoryVisibilityTaskFactory(provider, provider2);
    }

    public static DefaultSetRoomDirectoryVisibilityTask newInstance(DirectoryStore directoryStore, NetworkClient networkClient) {
        return new DefaultSetRoomDirectoryVisibilityTask(directoryStore, networkClient);
    }

    @Override
    public DefaultSetRoomDirectoryVisibilityTask get() {
        // Asks both providers for values on each call and returns a new task; nothing is cached in
        // this factory.
        return newInstance(this.directoryStoreProvider.get(), this.networkApiProvider.get());
    }
}
