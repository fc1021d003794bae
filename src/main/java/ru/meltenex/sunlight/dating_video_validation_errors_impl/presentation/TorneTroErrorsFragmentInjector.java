/*
 * Gives TorneTroErrorsFragment its TorneTroViewModel.Factory. injectRouter writes that view model
 * factory field, not a router.
 */
package ru.meltenex.sunlight.dating_video_validation_errors_impl.presentation;

import video.validation.TorneTroViewModel;

public final class TorneTroErrorsFragmentInjector {

    public static void injectRouter(TorneTroErrorsFragment torneTroErrorsFragment, TorneTroViewModel.Factory viewModelFactory) {
        torneTroErrorsFragment.viewModelFactory = viewModelFactory;
    }
}
