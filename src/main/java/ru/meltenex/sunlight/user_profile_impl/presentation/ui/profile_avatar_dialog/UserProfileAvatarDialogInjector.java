/*
 * Writes a provider of AvatarDialogViewModel into the dialog fragment's viewModelProvider field,
 * replacing any value set earlier.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile_avatar_dialog;

import javax.inject.Provider;
import avatar.dialog.AvatarDialogViewModel;

public final class UserProfileAvatarDialogInjector {

    public static void injectViewModelFactory(UserProfileAvatarDialogFragment instance, Provider<AvatarDialogViewModel> avatarDialogViewModelProvider) {
        instance.viewModelProvider = avatarDialogViewModelProvider;
    }
}
