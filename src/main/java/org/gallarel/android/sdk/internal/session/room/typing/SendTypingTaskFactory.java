/*
 * Builds DefaultSendTypingTask objects for dependency injection. The three providers are held from
 * construction, and each get() resolves them in turn and passes their values to newInstance, which
 * calls the constructor and so returns a new object each time. The static create and newInstance
 * let callers build the factory or the task without holding an instance.
 */
package org.gallarel.android.sdk.internal.session.room.typing;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class SendTypingTaskFactory implements Factory<DefaultSendTypingTask> {
    private final Provider<RoomAPI> roomApiProvider;
    /**
     * Supplies a plain String room id. The task receives whatever this provider returns, and
     * nothing here checks it for null or empty.
     */
    private final Provider<String> roomIdProvider;
    private final Provider<NetworkClient> networkClientProvider;
    public SendTypingTaskFactory(Provider<RoomAPI> roomApiProvider, Provider<String> roomIdProvider,
                                         Provider<NetworkClient> networkClientProvider) {
        this.roomApiProvider = roomApiProvider;
        this.roomIdProvider = roomIdProvider;
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public DefaultSendTypingTask get() {
        return newInstance(roomApiProvider.get(), roomIdProvider.get(), networkClientProvider.get());
    }
    public static SendTypingTaskFactory create(Provider<RoomAPI> roomApiProvider,
                                                                Provider<String> roomIdProvider,
                                                                Provider<NetworkClient> networkClientProvider) {
        return new SendTypingTaskFactory(roomApiProvider, roomIdProvider, networkClientProvider);
    }
    public static DefaultSendTypingTask newInstance(RoomAPI roomApi, String roomId,
                                                           NetworkClient networkClient) {
        return new DefaultSendTypingTask(roomApi, roomId, networkClient);
    }
}
