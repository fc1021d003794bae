/*
 * Writes the given UserVideosViewModel.Factory into a UserVideosFragment's viewModelFactory field,
 * replacing any value already there.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos;

import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos.UserVideosViewModel;

public final class UserVideosFragmentInjector {
    public static void injectViewModelFactory(UserVideosFragment userVideosFragment, UserVideosViewModel.Factory factory) {
        userVideosFragment.viewModelFactory = factory;
    }
}
