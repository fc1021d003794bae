/*
 * Writes the given VideoGallerySelectViewModel.Factory into a VideoGallerySelectFragment's
 * viewModelProvider field. The method keeps no state, so each call overwrites the field.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment;

import avatar.crop.VideoGallerySelectViewModel;

public final class VideoGallerySelectFragmentInjector {
    public static void injectCallback(VideoGallerySelectFragment member, VideoGallerySelectViewModel.Factory arg1) {
        member.viewModelProvider = arg1;
    }
}
