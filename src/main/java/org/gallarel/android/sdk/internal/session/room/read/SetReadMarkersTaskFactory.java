/*
 * Provides DefaultSetReadMarkersTask objects to the Dagger graph, assembling each from eight
 * injected dependencies. get() calls every provider once, in field order, and passes the results
 * by position to the static newInstance, which calls the task constructor. Building the factory
 * reads no provider; they are first read on get().
 */
package org.gallarel.android.sdk.internal.session.room.read;

import com.zhuinden.monarchy.Monarchy;
import config.TaskConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.sync.handler.room.RoomEventHandler;
import org.gallarel.android.sdk.internal.session.sync.handler.room.RoomReceiptSyncHandler;
import settings.Settings2;

public final class SetReadMarkersTaskFactory implements Factory<DefaultSetReadMarkersTask> {
    private final Provider<RoomAPI> roomAPIProvider;
    private final Provider<Monarchy> monarchyProvider;
    private final Provider<RoomReceiptSyncHandler> roomReceiptSyncHandlerProvider;
    private final Provider<RoomEventHandler> roomEventHandlerProvider;
    /**
     * This is the only String dependency. It is supplied by the graph and goes fifth in the
     * constructor call, between RoomEventHandler and NetworkClient.
     */
    private final Provider<String> stringProvider;
    private final Provider<NetworkClient> networkClientProvider;
    private final Provider<Settings2> settings2Provider;
    private final Provider<TaskConfig> taskConfigProvider;

    /**
     * Each parameter has a distinct Provider type. If create passes arguments in an order that
     * does not match these fields, compilation fails instead of silently miswiring the task.
     */
    public SetReadMarkersTaskFactory(Provider<RoomAPI> provider, Provider<Monarchy> provider2, Provider<RoomReceiptSyncHandler> provider3, Provider<RoomEventHandler> provider4, Provider<String> provider5, Provider<NetworkClient> provider6, Provider<Settings2> provider7, Provider<TaskConfig> provider8) {
        this.roomAPIProvider = provider;
        this.monarchyProvider = provider2;
        this.roomReceiptSyncHandlerProvider = provider3;
        this.roomEventHandlerProvider = provider4;
        this.stringProvider = provider5;
        this.networkClientProvider = provider6;
        this.settings2Provider = provider7;
        this.taskConfigProvider = provider8;
    }

    public static SetReadMarkersTaskFactory create(Provider<RoomAPI> provider, Provider<Monarchy> provider2, Provider<RoomReceiptSyncHandler> provider3, Provider<RoomEventHandler> provider4, Provider<String> provider5, Provider<NetworkClient> provider6, Provider<Settings2> provider7, Provider<TaskConfig> provider8) {
        return new SetReadMarkersTaskFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static DefaultSetReadMarkersTask newInstance(RoomAPI roomAPI, Monarchy monarchy, RoomReceiptSyncHandler roomReceiptSyncHandler, RoomEventHandler roomEventHandler, String str, NetworkClient networkClient, Settings2 settings2, TaskConfig taskConfig) {
        return new DefaultSetReadMarkersTask(roomAPI, monarchy, roomReceiptSyncHandler, roomEventHandler, str, networkClient, settings2, taskConfig);
    }

    @Override // javax.inject.Provider
    public DefaultSetReadMarkersTask get() {
        // Every get() builds a new task. Whether its dependencies are shared with other tasks
        // depends on how their providers are scoped, not on this class.
        return newInstance(this.roomAPIProvider.get(), this.monarchyProvider.get(), this.roomReceiptSyncHandlerProvider.get(), this.roomEventHandlerProvider.get(), this.stringProvider.get(), this.networkClientProvider.get(), this.settings2Provider.get(), this.taskConfigProvider.get());
    }
}
