/*
 * Static setters that write dependencies straight into a UserProfileDocumentsSettingsFragment's
 * fields, one field per method. Each stores its argument as given, so it must run before the
 * fragment reads that field.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings;

import app.datahandling.DataHandler;
import javax.inject.Provider;

import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.UserProfileDocumentsSettingsViewModel;

public final class UserProfileDocumentsSettingsFragmentInjector {
    public static void injectDocumentsFactory(UserProfileDocumentsSettingsFragment userProfileDocumentsSettingsFragment, DataHandler dataHandler) {
        // The DataHandler argument goes into the field named navigationHandler.
        userProfileDocumentsSettingsFragment.navigationHandler = dataHandler;
    }

    public static void injectViewModelFactory(UserProfileDocumentsSettingsFragment userProfileDocumentsSettingsFragment, Provider<UserProfileDocumentsSettingsViewModel> provider) {
        userProfileDocumentsSettingsFragment.viewModelProvider = provider;
    }
}
