/*
 * Adapts AlviNexRecordPlayerViewModelFactory to the ValidateVideoReviewViewModel.ViewModelFactory
 * interface. Callers supply only the ValidateVideoReviewData, and the wrapped factory adds the
 * injected DefaultsHolder. createProvider builds one adapter and wraps it in an InstanceFactory,
 * so every get on that provider returns the same adapter, while each createViewModel builds a new
 * view model.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.review.model.ValidateVideoReviewData;

public final class AlviNexRecordPlayerViewModelAssistedFactory implements ValidateVideoReviewViewModel.ViewModelFactory {
    private final AlviNexRecordPlayerViewModelFactory viewModelFactory;

    AlviNexRecordPlayerViewModelAssistedFactory(AlviNexRecordPlayerViewModelFactory alviNexPlayerViewModelFactory) {
        this.viewModelFactory = alviNexPlayerViewModelFactory;
    }

    public static Provider<ValidateVideoReviewViewModel.ViewModelFactory> createProvider(AlviNexRecordPlayerViewModelFactory recordPlayerViewModelFactory) {
        return InstanceFactory.create(new AlviNexRecordPlayerViewModelAssistedFactory(recordPlayerViewModelFactory));
    }

    @Override
    public ValidateVideoReviewViewModel createViewModel(ValidateVideoReviewData validateVideoReviewData) {
        return this.viewModelFactory.createViewModel(validateVideoReviewData);
    }
}
