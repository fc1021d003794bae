/*
 * Builds InterestsUiBlockMapper objects for Dagger. The factory keeps only a provider of
 * DispatchersProvider and turns it into a value when get is called.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit;

import dagger.internal.Factory;
import javax.inject.Provider;
import dispatchers.DispatchersProvider;

public final class ProfileEditInterestsMapperFactory implements Factory<InterestsUiBlockMapper> {
    private final Provider<DispatchersProvider> dispatchersProvider;

    public ProfileEditInterestsMapperFactory(Provider<DispatchersProvider> dispatchersProvider) {
        this.dispatchersProvider = dispatchersProvider;
    }

    public static ProfileEditInterestsMapperFactory create(Provider<DispatchersProvider> dispatchersProvider) {
        return new ProfileEditInterestsMapperFactory(dispatchersProvider);
    }

    /**
     * Builds the mapper straight from a resolved DispatchersProvider without any Provider
     * wrapping.
     */
    public static InterestsUiBlockMapper newInstance(DispatchersProvider dispatchersProvider) {
        return new InterestsUiBlockMapper(dispatchersProvider);
    }

    @Override
    public InterestsUiBlockMapper get() {
        // Each call yields a separate InterestsUiBlockMapper; nothing is shared between calls.
        return newInstance(dispatchersProvider.get());
    }
}
