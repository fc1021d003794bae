/*
 * Creates RoomPermalinkHandler objects for Dagger from a PermalinkService2, a ke.c_2 value, a
 * StateEventHandler, a TimelineEventProcessor and a Settings2. The factory keeps one provider for
 * each. get() resolves all five and passes them to newInstance, whose argument order matches the
 * handler constructor. create builds the factory from providers without resolving any of them.
 */
package org.gallarel.android.sdk.internal.session.sync.handler.room;

import config.Settings2;
import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.session.permalinks.PermalinkService2;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventProcessor;
import state.StateEventHandler;

/**
 * The type parameter is RoomPermalinkHandler, the same type that RoomSyncHandlerFactory takes as
 * its seventh provider.
 */
public final class RoomPermalinkSyncHandlerFactory implements Factory<RoomPermalinkHandler> {
    private final javax.inject.Provider<PermalinkService2> permalinkService;

    private final javax.inject.Provider<ke.c_2> sessionPrefs;

    private final javax.inject.Provider<StateEventHandler> stateEventHandler;

    private final javax.inject.Provider<TimelineEventProcessor> timelineEventProcessor;

    /**
     * Provider of the Settings2 value, passed last to the handler.
     */
    private final javax.inject.Provider<Settings2> encryptionHandler;

    public RoomPermalinkSyncHandlerFactory(javax.inject.Provider<PermalinkService2> permalinkService, javax.inject.Provider<ke.c_2> sessionPrefs, javax.inject.Provider<StateEventHandler> stateEventHandler, javax.inject.Provider<TimelineEventProcessor> timelineEventProcessor, javax.inject.Provider<Settings2> encryptionHandler) {
        this.permalinkService = permalinkService;
        this.sessionPrefs = sessionPrefs;
        this.stateEventHandler = stateEventHandler;
        this.timelineEventProcessor = timelineEventProcessor;
        this.encryptionHandler = encryptionHandler;
    }

    @Override
    public RoomPermalinkHandler get() {
        // All five providers are resolved on each call, so every time get() runs a new handler is
        // built.
        return newInstance(permalinkService.get(), sessionPrefs.get(), stateEventHandler.get(), timelineEventProcessor.get(), encryptionHandler.get());
    }

    public static RoomPermalinkSyncHandlerFactory create(javax.inject.Provider<PermalinkService2> permalinkService, javax.inject.Provider<ke.c_2> sessionPrefs, javax.inject.Provider<StateEventHandler> stateEventHandler, javax.inject.Provider<TimelineEventProcessor> timelineEventProcessor, javax.inject.Provider<Settings2> encryptionHandler) {
        return new RoomPermalinkSyncHandlerFactory(permalinkService, sessionPrefs, stateEventHandler, timelineEventProcessor, encryptionHandler);
    }

    public static RoomPermalinkHandler newInstance(PermalinkService2 permalinkService, ke.c_2 sessionPrefs, StateEventHandler stateEventHandler, TimelineEventProcessor timelineEventProcessor, Settings2 encryptionHandler) {
        return new RoomPermalinkHandler(permalinkService, sessionPrefs, stateEventHandler, timelineEventProcessor, encryptionHandler);
    }
}
