/*
 * Supplies DefaultRedactEventTask objects from three providers: a RoomAPI, a NetworkClient and a
 * HomeServerConnectionConfig2. create() wraps them in a factory. get() resolves all three in that
 * order and passes them to newInstance, which calls the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerConnectionConfig2;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class RedactEventTaskFactory implements Factory<DefaultRedactEventTask> {
    private final Provider<RoomAPI> roomApi;

    private final Provider<NetworkClient> retrofitFactory;

    /**
     * Read on each get() like the other two, so the task receives the HomeServerConnectionConfig2
     * the provider yields at that moment.
     */
    private final Provider<HomeServerConnectionConfig2> homeserverCapabilities;

    public RedactEventTaskFactory(Provider<RoomAPI> roomApi,
                                  Provider<NetworkClient> retrofitFactory,
                                  Provider<HomeServerConnectionConfig2> homeserverCapabilities) {
        this.roomApi = roomApi;
        this.retrofitFactory = retrofitFactory;
        this.homeserverCapabilities = homeserverCapabilities;
    }

    @Override
    public DefaultRedactEventTask get() {
        // Builds a new task per call, and nothing resolved on earlier calls is reused.
        return newInstance(roomApi.get(), retrofitFactory.get(), homeserverCapabilities.get());
    }

    public static RedactEventTaskFactory create(Provider<RoomAPI> roomApi,
                                                Provider<NetworkClient> retrofitFactory,
                                                Provider<HomeServerConnectionConfig2> homeserverCapabilities) {
        return new RedactEventTaskFactory(roomApi, retrofitFactory, homeserverCapabilities);
    }

    /**
     * The argument order here, RoomAPI, NetworkClient, HomeServerConnectionConfig2, matches the
     * constructor. Callers with resolved values can use it without providers.
     */
    public static DefaultRedactEventTask newInstance(RoomAPI roomApi,
                                                     NetworkClient retrofitFactory,
                                                     HomeServerConnectionConfig2 homeserverCapabilities) {
        return new DefaultRedactEventTask(roomApi, retrofitFactory, homeserverCapabilities);
    }
}
