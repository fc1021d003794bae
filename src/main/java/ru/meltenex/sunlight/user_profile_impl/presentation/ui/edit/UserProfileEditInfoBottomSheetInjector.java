/*
 * Writes a provider of UserProfileEditInfoViewModel straight into the fragment's viewModelProvider
 * field. The field must therefore be reachable from this package, and the call must happen before
 * the fragment reads it.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit;

import javax.inject.Provider;

import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit.UserProfileEditInfoViewModel;

public final class UserProfileEditInfoBottomSheetInjector {

    public static void injectViewModelFactory(UserProfileEditInfoBottomSheetFragment instance, Provider<UserProfileEditInfoViewModel> userProfileEditInfoViewModelProvider) {
        instance.viewModelProvider = userProfileEditInfoViewModelProvider;
    }
}
