/*
 * Supplies DefaultCreateRoomTask instances to Dagger from ten providers. These are RoomAPI,
 * ke.c_2, RoomAliasAvailabilityChecker, DirectChatsHelper, AccountDataManager, Analytics,
 * RealmConfiguration, CreateRoomBodyBuilder, NetworkClient and Settings2. The constructor and
 * create() only store the providers. get() reads each provider once and passes the values to
 * newInstance(), which in turn calls the task constructor. The CreateRoomBodyBuilder provider is
 * the same type CreateRoomBodyBuilderFactory yields, and the local-room task factory also takes
 * one.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import io.realm.RealmConfiguration;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker;
import org.gallarel.android.sdk.internal.session.room.read.Analytics;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataManager;
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import settings.Settings2;

public final class DefaultCreateRoomTaskFactory implements dagger.internal.Factory<DefaultCreateRoomTask> {
    /**
     * Holds the RoomAPI provider, first in constructor order and the first one read in get().
     */
    private final javax.inject.Provider<RoomAPI> configProvider;

    private final javax.inject.Provider<ke.c_2> sessionProvider;

    private final javax.inject.Provider<RoomAliasAvailabilityChecker> aliasCheckerProvider;

    private final javax.inject.Provider<DirectChatsHelper> directChatsProvider;

    private final javax.inject.Provider<AccountDataManager> accountDataProvider;

    /**
     * Holds the Analytics provider, sixth in order; match it by its type, since its name does not
     * point to Analytics.
     */
    private final javax.inject.Provider<Analytics> readMarkerProvider;

    private final javax.inject.Provider<RealmConfiguration> realmProvider;

    private final javax.inject.Provider<CreateRoomBodyBuilder> bodyBuilderProvider;

    /**
     * Holds the NetworkClient provider, ninth in order, just before Settings2.
     */
    private final javax.inject.Provider<NetworkClient> networkTaskProvider;

    private final javax.inject.Provider<Settings2> eventBusProvider;

    /**
     * Ten positional providers. The order is RoomAPI, ke.c_2, alias checker, direct chats helper,
     * account data manager, Analytics, RealmConfiguration, body builder, NetworkClient, Settings2, and it must
     * match create(), newInstance() and the task constructor exactly.
     */
    public DefaultCreateRoomTaskFactory(javax.inject.Provider<RoomAPI> provider, javax.inject.Provider<ke.c_2> provider2, javax.inject.Provider<RoomAliasAvailabilityChecker> provider3, javax.inject.Provider<DirectChatsHelper> provider4, javax.inject.Provider<AccountDataManager> provider5, javax.inject.Provider<Analytics> provider6, javax.inject.Provider<RealmConfiguration> provider7, javax.inject.Provider<CreateRoomBodyBuilder> provider8, javax.inject.Provider<NetworkClient> provider9, javax.inject.Provider<Settings2> provider10) {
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

    public static DefaultCreateRoomTaskFactory create(javax.inject.Provider<RoomAPI> provider, javax.inject.Provider<ke.c_2> provider2, javax.inject.Provider<RoomAliasAvailabilityChecker> provider3, javax.inject.Provider<DirectChatsHelper> provider4, javax.inject.Provider<AccountDataManager> provider5, javax.inject.Provider<Analytics> provider6, javax.inject.Provider<RealmConfiguration> provider7, javax.inject.Provider<CreateRoomBodyBuilder> provider8, javax.inject.Provider<NetworkClient> provider9, javax.inject.Provider<Settings2> provider10) {
        return new DefaultCreateRoomTaskFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Builds the task from ready values; each of the ten parameter types differs, so a swapped
     * pair would fail to compile rather than pass silently.
     */
    public static DefaultCreateRoomTask newInstance(RoomAPI roomAPI, ke.c_2 monarchy, RoomAliasAvailabilityChecker roomAliasAvailabilityChecker, DirectChatsHelper directChatsHelper, AccountDataManager accountDataManager, Analytics analytics, RealmConfiguration realm, CreateRoomBodyBuilder createRoomBodyBuilder, NetworkClient networkClient, Settings2 settings2) {
        return new DefaultCreateRoomTask(roomAPI, monarchy, roomAliasAvailabilityChecker, directChatsHelper, accountDataManager, analytics, realm, createRoomBodyBuilder, networkClient, settings2);
    }

    @Override
    public DefaultCreateRoomTask get() {
        // Calls the ten providers left to right, configProvider first and eventBusProvider last,
        // and builds a new task each time; if one provider throws, the providers after it are not
        // called.
        return newInstance(this.configProvider.get(), this.sessionProvider.get(), this.aliasCheckerProvider.get(), this.directChatsProvider.get(), this.accountDataProvider.get(), this.readMarkerProvider.get(), this.realmProvider.get(), this.bodyBuilderProvider.get(), this.networkTaskProvider.get(), this.eventBusProvider.get());
    }
}
