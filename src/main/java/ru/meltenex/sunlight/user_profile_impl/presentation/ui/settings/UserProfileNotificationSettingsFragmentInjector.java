/*
 * A single static setter stores the given provider of UserProfileNotificationSettingsViewModel in
 * the fragment's viewModelProvider field. The fragment can obtain its view model through that
 * provider only after this has run.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings;

import javax.inject.Provider;
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.UserProfileNotificationSettingsViewModel;

public final class UserProfileNotificationSettingsFragmentInjector {
    public static void injectViewModelFactory(UserProfileNotificationSettingsFragment userProfileNotificationSettingsFragment, Provider<UserProfileNotificationSettingsViewModel> provider) {
        userProfileNotificationSettingsFragment.viewModelProvider = provider;
    }
}
