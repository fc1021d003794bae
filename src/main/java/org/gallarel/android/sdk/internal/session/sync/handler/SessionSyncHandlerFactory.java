/*
 * Dagger factory that builds a SessionSyncHandler from a SettingsRepository, either through get(),
 * which resolves the stored provider each time, or through the static newInstance when a
 * repository is already at hand.
 */
package org.gallarel.android.sdk.internal.session.sync.handler;

import dagger.internal.Factory;
import settings.SettingsRepository;

public final class SessionSyncHandlerFactory implements Factory<SessionSyncHandler> {
    private final javax.inject.Provider<SettingsRepository> settingsRepository;

    public SessionSyncHandlerFactory(javax.inject.Provider<SettingsRepository> settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    @Override
    public SessionSyncHandler get() {
        // A new handler is constructed on every call.
        return newInstance(settingsRepository.get());
    }

    public static SessionSyncHandlerFactory create(javax.inject.Provider<SettingsRepository> settingsRepository) {
        return new SessionSyncHandlerFactory(settingsRepository);
    }

    public static SessionSyncHandler newInstance(SettingsRepository settingsRepository) {
        return new SessionSyncHandler(settingsRepository);
    }
}
