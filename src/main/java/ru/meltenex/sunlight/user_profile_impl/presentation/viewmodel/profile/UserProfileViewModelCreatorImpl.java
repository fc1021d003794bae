/*
 * Adapts UserProfileViewModelFactory to the UserProfileViewModel.Factory interface. Callers can
 * then build a UserProfileViewModel from just a UserProfileLauncherModel, while the other
 * dependencies come from the wrapped factory's providers.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import userprofile.UserProfileLauncherModel;

public final class UserProfileViewModelCreatorImpl implements UserProfileViewModel.Factory {
    private final UserProfileViewModelFactory factory;

    @Override
    public UserProfileViewModel create(UserProfileLauncherModel userProfileLauncherModel) {
        return this.factory.createViewModel(userProfileLauncherModel);
    }

    UserProfileViewModelCreatorImpl(UserProfileViewModelFactory userProfileViewModelFactory) {
        this.factory = userProfileViewModelFactory;
    }

    public static Factory<UserProfileViewModel.Factory> createFactoryProvider(UserProfileViewModelFactory userProfileViewModelFactory) {
        // InstanceFactory holds the single creator built here, so every get on the returned
        // Factory gives back that same object.
        return InstanceFactory.create(new UserProfileViewModelCreatorImpl(userProfileViewModelFactory))::get;
    }
}
