/*
 * Writes the given CropVideoViewModel.Factory into a CropVideoFragment's viewModelProvider field,
 * replacing any earlier value.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment;

import avatar.crop.CropVideoViewModel;

public final class CropVideoFragmentInjector {
    public static void injectCallback(CropVideoFragment member, CropVideoViewModel.Factory arg1) {
        member.viewModelProvider = arg1;
    }
}
