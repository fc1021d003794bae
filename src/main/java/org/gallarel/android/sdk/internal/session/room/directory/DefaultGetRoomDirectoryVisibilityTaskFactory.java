/*
 * Supplies DefaultGetRoomDirectoryVisibilityTask instances to Dagger from a DirectoryStore
 * provider and a NetworkClient provider. The factory keeps both providers and reads them only
 * inside get(), DirectoryStore first. get() passes the values to newInstance(), which builds the
 * task. Its shape matches the set-visibility factory, which takes the same two provider types in
 * the same order.
 */
package org.gallarel.android.sdk.internal.session.room.directory;

import org.gallarel.android.sdk.internal.network.NetworkClient;
import storage.DirectoryStore;

public final class DefaultGetRoomDirectoryVisibilityTaskFactory implements dagger.internal.Factory<DefaultGetRoomDirectoryVisibilityTask> {
    private final javax.inject.Provider<DirectoryStore> directoryStoreProvider;

    private final javax.inject.Provider<NetworkClient> networkApiProvider;

    public DefaultGetRoomDirectoryVisibilityTaskFactory(javax.inject.Provider<DirectoryStore> provider, javax.inject.Provider<NetworkClient> provider2) {
        this.directoryStoreProvider = provider;
        this.networkApiProvider = provider2;
    }

    public static DefaultGetRoomDirectoryVisibilityTaskFactory create(javax.inject.Provider<DirectoryStore> provider, javax.inject.Provider<NetworkClient> provider2) {
        return new DefaultGetRoomDirectoryVisibilityTaskFactory(provider, provider2);
    }

    public static DefaultGetRoomDirectoryVisibilityTask newInstance(DirectoryStore directoryStore, NetworkClient networkClient) {
        return new DefaultGetRoomDirectoryVisibilityTask(directoryStore, networkClient);
    }

    @Override
    public DefaultGetRoomDirectoryVisibilityTask get() {
        // Asks both providers for values on each call and returns a new task; nothing is cached in
        // this factory.
        return newInstance(this.directoryStoreProvider.get(), this.networkApiProvider.get());
    }
}
