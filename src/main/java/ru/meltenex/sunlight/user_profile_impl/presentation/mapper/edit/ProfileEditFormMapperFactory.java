/*
 * Builds AvatarUiBlockMapper objects for Dagger. A DispatchersProvider is the mapper's sole
 * constructor argument, fetched from the stored provider at get time.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit;

import dagger.internal.Factory;
import javax.inject.Provider;
import dispatchers.DispatchersProvider;

public final class ProfileEditFormMapperFactory implements Factory<AvatarUiBlockMapper> {
    private final Provider<DispatchersProvider> dispatchersProvider;

    public ProfileEditFormMapperFactory(Provider<DispatchersProvider> dispatchersProvider) {
        this.dispatchersProvider = dispatchersProvider;
    }

    public static ProfileEditFormMapperFactory create(Provider<DispatchersProvider> dispatchersProvider) {
        return new ProfileEditFormMapperFactory(dispatchersProvider);
    }

    /**
     * Static entry point that takes the dispatcher value directly instead of a Provider.
     */
    public static AvatarUiBlockMapper newInstance(DispatchersProvider dispatchersProvider) {
        return new AvatarUiBlockMapper(dispatchersProvider);
    }

    @Override
    public AvatarUiBlockMapper get() {
        // Makes a new mapper on every call and keeps no reference to it afterwards.
        return newInstance(dispatchersProvider.get());
    }
}
