/*
 * Writes the given AvatarCropViewModel.Factory into a CropPhotoFragment's viewModelProvider field,
 * and a null argument is stored unchanged.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment;

import avatar.crop.AvatarCropViewModel;

public final class CropPhotoFragmentInjector {
    public static void injectCallback(CropPhotoFragment member, AvatarCropViewModel.Factory arg1) {
        member.viewModelProvider = arg1;
    }
}
