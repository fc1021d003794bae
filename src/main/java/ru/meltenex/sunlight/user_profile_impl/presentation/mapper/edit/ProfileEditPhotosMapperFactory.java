/*
 * Builds NameUiBlockMapper objects for Dagger, passing in a DispatchersProvider obtained from an
 * injected provider each time one is requested.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit;

import dagger.internal.Factory;
import javax.inject.Provider;
import dispatchers.DispatchersProvider;

public final class ProfileEditPhotosMapperFactory implements Factory<NameUiBlockMapper> {
    private final Provider<DispatchersProvider> dispatchersProvider;

    public ProfileEditPhotosMapperFactory(Provider<DispatchersProvider> dispatchersProvider) {
        this.dispatchersProvider = dispatchersProvider;
    }

    public static ProfileEditPhotosMapperFactory create(Provider<DispatchersProvider> dispatchersProvider) {
        return new ProfileEditPhotosMapperFactory(dispatchersProvider);
    }

    /**
     * Builds the mapper from a DispatchersProvider the caller already holds, bypassing the
     * Provider.
     */
    public static NameUiBlockMapper newInstance(DispatchersProvider dispatchersProvider) {
        return new NameUiBlockMapper(dispatchersProvider);
    }

    @Override
    public NameUiBlockMapper get() {
        // Builds and returns a new mapper per call; this factory caches nothing.
        return newInstance(dispatchersProvider.get());
    }
}
