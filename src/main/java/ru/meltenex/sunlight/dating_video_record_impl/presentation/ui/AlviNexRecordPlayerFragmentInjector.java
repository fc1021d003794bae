/*
 * Gives AlviNexRecordPlayerFragment its ValidateVideoReviewViewModel.ViewModelFactory by writing
 * the field directly. That factory builds the view model from a ValidateVideoReviewData.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.ui;

import ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel.ValidateVideoReviewViewModel;

public final class AlviNexRecordPlayerFragmentInjector {

    public static void injectViewModelFactory(AlviNexRecordPlayerFragment alviNexRecordPlayerFragment, ValidateVideoReviewViewModel.ViewModelFactory viewModelFactory) {
        alviNexRecordPlayerFragment.viewModelFactory = viewModelFactory;
    }
}
