package org.gallarel.android.sdk.internal.session.room.create;

import io.realm.RealmConfiguration;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker;
import org.gallarel.android.sdk.internal.session.room.read.Analytics;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataManager;
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import settings.Settings2;

/**
 * Factory for DefaultCreateRoomTask with ten dependencies. Every get() resolves all of them and
 * builds a new task.
 */
public final class DefaultCreateRoomTaskFactory implements ne.d_2<DefaultCreateRoomTask> {
    private final Ne.a_2<RoomAPI> configProvider;

    private final Ne.a_2<ke.c_2> sessionProvider;

    private final Ne.a_2<RoomAliasAvailabilityChecker> aliasCheckerProvider;

    private final Ne.a_2<DirectChatsHelper> directChatsProvider;

    private final Ne.a_2<AccountDataManager> accountDataProvider;

    private final Ne.a_2<Analytics> readMarkerProvider;

    private final Ne.a_2<RealmConfiguration> realmProvider;

    private final Ne.a_2<CreateRoomBodyBuilder> bodyBuilderProvider;

    private final Ne.a_2<NetworkClient> networkTaskProvider;

    private final Ne.a_2<Settings2> eventBusProvider;

    /**
     * Ten positional providers. The order is RoomAPI, ke.c_2, alias checker, direct chats helper,
     * account data manager, Analytics, RealmConfiguration, body builder, NetworkClient, Settings2, and it must
     * match create(), newInstance() and the task constructor exactly.
     */
    public DefaultCreateRoomTaskFactory(Ne.a_2<RoomAPI> provider, Ne.a_2<ke.c_2> provider2, Ne.a_2<RoomAliasAvailabilityChecker> provider3, Ne.a_2<DirectChatsHelper> provider4, Ne.a_2<AccountDataManager> provider5, Ne.a_2<Analytics> provider6, Ne.a_2<RealmConfiguration> provider7, Ne.a_2<CreateRoomBodyBuilder> provider8, Ne.a_2<NetworkClient> provider9, Ne.a_2<Settings2> provider10) {
        this.configProvider = provider;
        this.sessionProvider = provider2;
        this.aliasCheckerProvider = provider3;
        this.directChatsProvider = provider4;
        this.accountDataProvider = provider5;
        this.readMarkerProvider = provider6;
        this.realmProvider = provider7;
        this.bodyBuilderProvider = provider8;
        this.networkTaskProvider = provider9;
        this.eventBusProvider = provider10;
    }

    public static DefaultCreateRoomTaskFactory create(Ne.a_2<RoomAPI> provider, Ne.a_2<ke.c_2> provider2, Ne.a_2<RoomAliasAvailabilityChecker> provider3, Ne.a_2<DirectChatsHelper> provider4, Ne.a_2<AccountDataManager> provider5, Ne.a_2<Analytics> provider6, Ne.a_2<RealmConfiguration> provider7, Ne.a_2<CreateRoomBodyBuilder> provider8, Ne.a_2<NetworkClient> provider9, Ne.a_2<Settings2> provider10) {
        return new DefaultCreateRoomTaskFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Direct construction without providers. The argument order mirrors the constructor above.
     */
    public static DefaultCreateRoomTask newInstance(RoomAPI roomAPI, ke.c_2 monarchy, RoomAliasAvailabilityChecker roomAliasAvailabilityChecker, DirectChatsHelper directChatsHelper, AccountDataManager accountDataManager, Analytics analytics, RealmConfiguration realm, CreateRoomBodyBuilder createRoomBodyBuilder, NetworkClient networkClient, Settings2 settings2) {
        return new DefaultCreateRoomTask(roomAPI, monarchy, roomAliasAvailabilityChecker, directChatsHelper, accountDataManager, analytics, realm, createRoomBodyBuilder, networkClient, settings2);
    }

    @Override
    public DefaultCreateRoomTask get() {
        // Each call triggers a CreateRoomBodyBuilder provider lookup, which may build a new
        // builder and resolve its own dependencies in turn.
        return newInstance(this.configProvider.get(), this.sessionProvider.get(), this.aliasCheckerProvider.get(), this.directChatsProvider.get(), this.accountDataProvider.get(), this.readMarkerProvider.get(), this.realmProvider.get(), this.bodyBuilderProvider.get(), this.networkTaskProvider.get(), this.eventBusProvider.get());
    }
}
