/*
 * Builds RoomVersionUpgradeTask objects from a string chosen by the caller and three injected
 * values: a HomeServerConnectionConfig2, a StateEventDataSource and a SympathyDataMapper. create
 * resolves the three providers again on each call, in that order, and passes them with the string
 * to newInstance, which constructs a new task. The static create builds the factory itself from
 * the providers.
 */
package org.gallarel.android.sdk.internal.session.room.version;

import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerConnectionConfig2;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;

public final class RoomVersionUpgradeFactoryImpl {
    private final Provider<HomeServerConnectionConfig2> homeServerConfigProvider;
    private final Provider<StateEventDataSource> stateEventDataSourceProvider;
    /**
     * Yields the SympathyDataMapper that newInstance passes as the task's last constructor
     * argument.
     */
    private final Provider<SympathyDataMapper> upgradeFactoryProvider;
    public RoomVersionUpgradeFactoryImpl(Provider<HomeServerConnectionConfig2> homeServerConfigProvider, Provider<StateEventDataSource> stateEventDataSourceProvider, Provider<SympathyDataMapper> upgradeFactoryProvider) {
        this.homeServerConfigProvider = homeServerConfigProvider;
        this.stateEventDataSourceProvider = stateEventDataSourceProvider;
        this.upgradeFactoryProvider = upgradeFactoryProvider;
    }

    /**
     * The parameter is forwarded as the task's first argument, and nothing here checks it for null
     * or empty.
     */
    public RoomVersionUpgradeTask create(String upgradeFactory) {
        return newInstance(upgradeFactory, homeServerConfigProvider.get(), stateEventDataSourceProvider.get(), upgradeFactoryProvider.get());
    }
    public static RoomVersionUpgradeTask newInstance(String upgradeFactory, HomeServerConnectionConfig2 homeServerConfig, StateEventDataSource stateEventDataSource, SympathyDataMapper stateEventDataSourceProvider) {
        return new RoomVersionUpgradeTask(upgradeFactory, homeServerConfig, stateEventDataSource, stateEventDataSourceProvider);
    }
    public static RoomVersionUpgradeFactoryImpl create(Provider<HomeServerConnectionConfig2> homeServerConfigProvider, Provider<StateEventDataSource> stateEventDataSourceProvider, Provider<SympathyDataMapper> upgradeFactoryProvider) {
        return new RoomVersionUpgradeFactoryImpl(homeServerConfigProvider, stateEventDataSourceProvider, upgradeFactoryProvider);
    }
}
