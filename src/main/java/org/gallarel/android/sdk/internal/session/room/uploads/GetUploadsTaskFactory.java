/*
 * Supplies DefaultGetUploadsTask instances to dependency injection. It keeps four providers and,
 * on each get(), resolves them in the order RoomAPI, SyncStateStore, c_2, NetworkClient and hands
 * the values to newInstance, which constructs a new task. create and newInstance are static, so
 * the factory or the task can also be built directly.
 */
package org.gallarel.android.sdk.internal.session.room.uploads;

import dagger.internal.Factory;
import javax.inject.Provider;
import ke.c_2;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.sync.SyncStateStore;

public final class GetUploadsTaskFactory implements Factory<DefaultGetUploadsTask> {
    private final Provider<RoomAPI> roomApiProvider;
    private final Provider<SyncStateStore> syncStateStoreProvider;
    /**
     * Provider of the c_2 value that becomes the task's third constructor argument.
     */
    private final Provider<c_2> taskExecutorProvider;
    private final Provider<NetworkClient> networkClientProvider;
    public GetUploadsTaskFactory(Provider<RoomAPI> roomApiProvider, Provider<SyncStateStore> syncStateStoreProvider, Provider<c_2> taskExecutorProvider, Provider<NetworkClient> networkClientProvider) {
        this.roomApiProvider = roomApiProvider;
        this.syncStateStoreProvider = syncStateStoreProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public DefaultGetUploadsTask get() {
        // Arguments are evaluated left to right, so if one provider throws, the ones after it are
        // never called and no task is built.
        return newInstance(roomApiProvider.get(), syncStateStoreProvider.get(), taskExecutorProvider.get(), networkClientProvider.get());
    }
    public static GetUploadsTaskFactory create(Provider<RoomAPI> roomApiProvider, Provider<SyncStateStore> syncStateStoreProvider, Provider<c_2> taskExecutorProvider, Provider<NetworkClient> networkClientProvider) {
        return new GetUploadsTaskFactory(roomApiProvider, syncStateStoreProvider, taskExecutorProvider, networkClientProvider);
    }
    public static DefaultGetUploadsTask newInstance(RoomAPI roomApi, SyncStateStore syncStateStore, c_2 taskExecutor, NetworkClient networkClient) {
        return new DefaultGetUploadsTask(roomApi, syncStateStore, taskExecutor, networkClient);
    }

}
