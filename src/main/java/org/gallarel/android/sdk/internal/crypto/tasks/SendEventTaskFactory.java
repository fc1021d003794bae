/*
 * Supplies DefaultSendEventTask objects from six providers: a LocalEchoRepository, a TaskExecutor,
 * a MembershipDataSource, a CreateRoomTask, a RoomAPI and a NetworkClient. create() wraps the six
 * providers in a factory. get() resolves every one of them and passes the values to newInstance,
 * which calls the task constructor. No dependency is deferred: all six are obtained before the
 * task exists.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.MembershipDataSource;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

/**
 * Keeps no task and no resolved values, so each get() call builds its task from fresh provider
 * lookups.
 */
public final class SendEventTaskFactory implements Factory<DefaultSendEventTask> {
    private final Provider<LocalEchoRepository> localEchoRepository;

    private final Provider<TaskExecutor> taskExecutor;

    private final Provider<MembershipDataSource> roomMembershipService;

    private final Provider<CreateRoomTask> roomCreateService;

    private final Provider<RoomAPI> roomApi;

    private final Provider<NetworkClient> retrofitFactory;

    /**
     * Parameter order is the same in this constructor, create() and newInstance, which keeps the
     * positional forwarding in get() correct.
     */
    public SendEventTaskFactory(Provider<LocalEchoRepository> localEchoRepository,
                                Provider<TaskExecutor> taskExecutor,
                                Provider<MembershipDataSource> roomMembershipService,
                                Provider<CreateRoomTask> roomCreateService, Provider<RoomAPI> roomApi,
                                Provider<NetworkClient> retrofitFactory) {
        this.localEchoRepository = localEchoRepository;
        this.taskExecutor = taskExecutor;
        this.roomMembershipService = roomMembershipService;
        this.roomCreateService = roomCreateService;
        this.roomApi = roomApi;
        this.retrofitFactory = retrofitFactory;
    }

    @Override
    public DefaultSendEventTask get() {
        // Providers are read in parameter order, localEchoRepository first and retrofitFactory
        // last. If one throws, the later ones are not queried and no task is built.
        return newInstance(localEchoRepository.get(), taskExecutor.get(), roomMembershipService.get(), roomCreateService.get(), roomApi.get(),
                retrofitFactory.get());
    }

    public static SendEventTaskFactory create(Provider<LocalEchoRepository> localEchoRepository,
                                              Provider<TaskExecutor> taskExecutor,
                                              Provider<MembershipDataSource> roomMembershipService,
                                              Provider<CreateRoomTask> roomCreateService, Provider<RoomAPI> roomApi,
                                              Provider<NetworkClient> retrofitFactory) {
        return new SendEventTaskFactory(localEchoRepository, taskExecutor, roomMembershipService, roomCreateService, roomApi, retrofitFactory);
    }

    /**
     * The six parameters follow the constructor's order exactly, so callers holding resolved
     * values can build the task here without providers.
     */
    public static DefaultSendEventTask newInstance(LocalEchoRepository localEchoRepository,
                                                   TaskExecutor taskExecutor,
                                                   MembershipDataSource roomMembershipService,
                                                   CreateRoomTask roomCreateService, RoomAPI roomApi,
                                                   NetworkClient retrofitFactory) {
        return new DefaultSendEventTask(localEchoRepository, taskExecutor, roomMembershipService, roomCreateService, roomApi, retrofitFactory);
    }
}
