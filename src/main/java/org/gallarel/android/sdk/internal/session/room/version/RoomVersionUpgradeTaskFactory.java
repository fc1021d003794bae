/*
 * Lets dependency injection obtain DefaultRoomVersionUpgradeTask objects without knowing the
 * task's constructor. The factory holds three providers from construction, and get() resolves them
 * and delegates to the static newInstance. The static create builds the factory from the same
 * providers, and newInstance can also make a task directly when the three values are already at
 * hand.
 */
package org.gallarel.android.sdk.internal.session.room.version;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Produces a new DefaultRoomVersionUpgradeTask per get(), with the API, network client and RealmConfiguration
 * value taken from providers.
 */
public final class RoomVersionUpgradeTaskFactory implements Factory<DefaultRoomVersionUpgradeTask> {
    private final Provider<RoomAPI> roomApiProvider;
    private final Provider<NetworkClient> networkClientProvider;
    /**
     * Supplies the RealmConfiguration handed to the task. Whether repeated get() calls share one
     * configuration depends on how this provider is bound.
     */
    private final Provider<RealmConfiguration> realmConfigurationProvider;
    public RoomVersionUpgradeTaskFactory(Provider<RoomAPI> roomApiProvider, Provider<NetworkClient> networkClientProvider, Provider<RealmConfiguration> realmConfigurationProvider) {
        this.roomApiProvider = roomApiProvider;
        this.networkClientProvider = networkClientProvider;
        this.realmConfigurationProvider = realmConfigurationProvider;
    }

    @Override
    public DefaultRoomVersionUpgradeTask get() {
        // Resolution order is API, network client, then RealmConfiguration, matching newInstance's parameter
        // order.
        return newInstance(roomApiProvider.get(), networkClientProvider.get(), realmConfigurationProvider.get());
    }
    public static RoomVersionUpgradeTaskFactory create(Provider<RoomAPI> roomApiProvider, Provider<NetworkClient> networkClientProvider, Provider<RealmConfiguration> realmConfigurationProvider) {
        return new RoomVersionUpgradeTaskFactory(roomApiProvider, networkClientProvider, realmConfigurationProvider);
    }
    /**
     * Constructs the task with no checks, so null arguments pass straight through to the
     * constructor.
     */
    public static DefaultRoomVersionUpgradeTask newInstance(RoomAPI roomApi, NetworkClient networkClient, RealmConfiguration realmConfiguration) {
        return new DefaultRoomVersionUpgradeTask(roomApi, networkClient, realmConfiguration);
    }

}
