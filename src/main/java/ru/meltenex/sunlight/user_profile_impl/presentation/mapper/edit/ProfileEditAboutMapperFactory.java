/*
 * Builds AvatarsUiBlockMapper objects for Dagger. The mapper's only dependency is a
 * DispatchersProvider, which is resolved from the injected provider each time get is called.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit;

import dagger.internal.Factory;
import javax.inject.Provider;
import dispatchers.DispatchersProvider;

public final class ProfileEditAboutMapperFactory implements Factory<AvatarsUiBlockMapper> {
    private final Provider<DispatchersProvider> dispatchersProvider;

    public ProfileEditAboutMapperFactory(Provider<DispatchersProvider> dispatchersProvider) {
        this.dispatchersProvider = dispatchersProvider;
    }

    public static ProfileEditAboutMapperFactory create(Provider<DispatchersProvider> dispatchersProvider) {
        return new ProfileEditAboutMapperFactory(dispatchersProvider);
    }

    /**
     * Builds the mapper directly from an already resolved DispatchersProvider, with no Provider in
     * between.
     */
    public static AvatarsUiBlockMapper newInstance(DispatchersProvider dispatchersProvider) {
        return new AvatarsUiBlockMapper(dispatchersProvider);
    }

    @Override
    public AvatarsUiBlockMapper get() {
        // Each call makes a new mapper; this factory keeps none of them.
        return newInstance(dispatchersProvider.get());
    }
}
