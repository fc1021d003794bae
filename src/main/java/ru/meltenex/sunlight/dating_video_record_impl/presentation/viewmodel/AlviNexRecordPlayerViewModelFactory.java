/*
 * Builds ValidateVideoReviewViewModel from data known only at runtime, plus a DefaultsHolder taken
 * from an injected provider.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel;

import javax.inject.Provider;

import app.review.model.ValidateVideoReviewData;
import app.router.DefaultsHolder;

public final class AlviNexRecordPlayerViewModelFactory {
    private final Provider<DefaultsHolder> repositoryProvider;

    public AlviNexRecordPlayerViewModelFactory(Provider<DefaultsHolder> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AlviNexRecordPlayerViewModelFactory create(Provider<DefaultsHolder> repositoryProvider) {
        return new AlviNexRecordPlayerViewModelFactory(repositoryProvider);
    }

    public static ValidateVideoReviewViewModel newInstance(ValidateVideoReviewData validateVideoReviewData, DefaultsHolder defaultsHolder) {
        return new ValidateVideoReviewViewModel(validateVideoReviewData, defaultsHolder);
    }

    /**
     * Called through the assisted adapter. The caller's ValidateVideoReviewData is combined with a
     * fresh get on the DefaultsHolder provider. newInstance then calls the constructor with the
     * data first and the defaults second, so each call yields a new view model.
     */
    public ValidateVideoReviewViewModel createViewModel(ValidateVideoReviewData validateVideoReviewData) {
        return newInstance(validateVideoReviewData, this.repositoryProvider.get());
    }
}
