/*
 * Builds CityUiBlockMapper objects for Dagger. It stores only a provider of DispatchersProvider
 * and resolves it when a mapper is requested.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit;

import dagger.internal.Factory;
import javax.inject.Provider;
import dispatchers.DispatchersProvider;

public final class ProfileEditContactsMapperFactory implements Factory<CityUiBlockMapper> {
    private final Provider<DispatchersProvider> dispatchersProvider;

    public ProfileEditContactsMapperFactory(Provider<DispatchersProvider> dispatchersProvider) {
        this.dispatchersProvider = dispatchersProvider;
    }

    public static ProfileEditContactsMapperFactory create(Provider<DispatchersProvider> dispatchersProvider) {
        return new ProfileEditContactsMapperFactory(dispatchersProvider);
    }

    /**
     * Accepts a resolved DispatchersProvider, so the mapper can be built without going through a
     * Provider.
     */
    public static CityUiBlockMapper newInstance(DispatchersProvider dispatchersProvider) {
        return new CityUiBlockMapper(dispatchersProvider);
    }

    @Override
    public CityUiBlockMapper get() {
        // A new CityUiBlockMapper is returned on every call; no instance is cached.
        return newInstance(dispatchersProvider.get());
    }
}
