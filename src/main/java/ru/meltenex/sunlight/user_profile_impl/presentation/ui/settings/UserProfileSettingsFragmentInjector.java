/*
 * A single static setter gives a UserProfileSettingsFragment the provider it later draws its
 * UserProfileSettingsViewModel from, by writing the fragment's viewModelProvider field directly.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings;

import javax.inject.Provider;
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.UserProfileSettingsViewModel;

public final class UserProfileSettingsFragmentInjector {
    public static void injectViewModelFactory(UserProfileSettingsFragment userProfileSettingsFragment, Provider<UserProfileSettingsViewModel> provider) {
        userProfileSettingsFragment.viewModelProvider = provider;
    }
}
