/*
 * Builds NotificationUiBlockMapper objects for Dagger. Its only dependency is a
 * DispatchersProvider, read from the stored provider whenever get runs.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit;

import dagger.internal.Factory;
import javax.inject.Provider;
import dispatchers.DispatchersProvider;

public final class ProfileEditSocialMapperFactory implements Factory<NotificationUiBlockMapper> {
    private final Provider<DispatchersProvider> dispatchersProvider;

    public ProfileEditSocialMapperFactory(Provider<DispatchersProvider> dispatchersProvider) {
        this.dispatchersProvider = dispatchersProvider;
    }

    public static ProfileEditSocialMapperFactory create(Provider<DispatchersProvider> dispatchersProvider) {
        return new ProfileEditSocialMapperFactory(dispatchersProvider);
    }

    /**
     * Builds the mapper directly from a resolved dispatcher, with no Provider lookup.
     */
    public static NotificationUiBlockMapper newInstance(DispatchersProvider dispatchersProvider) {
        return new NotificationUiBlockMapper(dispatchersProvider);
    }

    @Override
    public NotificationUiBlockMapper get() {
        // Returns a fresh NotificationUiBlockMapper on every call, so two calls never share an
        // instance.
        return newInstance(dispatchersProvider.get());
    }
}
