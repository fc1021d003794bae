/*
 * Builds PersonalUiBlockMapper objects for Dagger. The DispatchersProvider it needs comes from an
 * injected provider, and that provider is asked for it once per get call.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit;

import dagger.internal.Factory;
import javax.inject.Provider;
import dispatchers.DispatchersProvider;

public final class ProfileEditDetailsMapperFactory implements Factory<PersonalUiBlockMapper> {
    private final Provider<DispatchersProvider> dispatchersProvider;

    public ProfileEditDetailsMapperFactory(Provider<DispatchersProvider> dispatchersProvider) {
        this.dispatchersProvider = dispatchersProvider;
    }

    public static ProfileEditDetailsMapperFactory create(Provider<DispatchersProvider> dispatchersProvider) {
        return new ProfileEditDetailsMapperFactory(dispatchersProvider);
    }

    /**
     * Builds the mapper from a dispatcher value the caller has already resolved.
     */
    public static PersonalUiBlockMapper newInstance(DispatchersProvider dispatchersProvider) {
        return new PersonalUiBlockMapper(dispatchersProvider);
    }

    @Override
    public PersonalUiBlockMapper get() {
        // Returns a distinct mapper each time, so any reuse depends on how this factory is bound.
        return newInstance(dispatchersProvider.get());
    }
}
