package org.gallarel.android.sdk.internal.session.room.directory;

import org.gallarel.android.sdk.internal.network.NetworkClient;
import storage.DirectoryStore;

/**
 * Factory for DefaultSetRoomDirectoryVisibilityTask. It has the same dependency pair as the
 * get-visibility factory, and each get() builds a new task.
 */
public final class DefaultSetRoomDirectoryVisibilityTaskFactory implements ne.d_2<DefaultSetRoomDirectoryVisibilityTask> {
    private final Ne.a_2<DirectoryStore> directoryStoreProvider;

    private final Ne.a_2<NetworkClient> networkApiProvider;

    public DefaultSetRoomDirectoryVisibilityTaskFactory(Ne.a_2<DirectoryStore> provider, Ne.a_2<NetworkClient> provider2) {
        this.directoryStoreProvider = provider;
        this.networkApiProvider = provider2;
    }

    public static DefaultSetRoomDirectoryVisibilityTaskFactory create(Ne.a_2<DirectoryStore> provider, Ne.a_2<NetworkClient> provider2) {
        return new DefaultSetRoomDirectoryVisibilityTaskFactory(provider, provider2);
    }

    /**
     * The order DirectoryStore then NetworkClient is positional and must match the task
     * constructor.
     */
    public static DefaultSetRoomDirectoryVisibilityTask newInstance(DirectoryStore directoryStore, NetworkClient networkClient) {
        return new DefaultSetRoomDirectoryVisibilityTask(directoryStore, networkClient);
    }

    @Override
    public DefaultSetRoomDirectoryVisibilityTask get() {
        return newInstance(this.directoryStoreProvider.get(), this.networkApiProvider.get());
    }
}
