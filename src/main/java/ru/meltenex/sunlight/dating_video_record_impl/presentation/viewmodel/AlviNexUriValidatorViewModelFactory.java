/*
 * Builds AlviNexUriValidatorViewModel from a runtime SunlightAnalyticBlock plus an interactor, an
 * ItemDetailsMapper, a RecordLimitsProvider and a DefaultsHolder drawn from providers.
 * createViewModel is reached through the assisted adapter. It resolves every provider on each call
 * and hands the results, with the block, to newInstance, which alone calls the constructor.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel;

import javax.inject.Provider;

import app.model.ItemDetailsMapper;
import app.router.DefaultsHolder;
import ru.meltenex.sunlight.dating_video_record_impl.domain.AlviNexRecordInteractor;
import ru.meltenex.sunlight.dating_video_record_impl.domain.RecordLimitsProvider;
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock;

/**
 * Mirrors the record view model factory with the same four dependencies but builds
 * AlviNexUriValidatorViewModel.
 */
public final class AlviNexUriValidatorViewModelFactory {
    private final Provider<AlviNexRecordInteractor> interactorProvider;

    /**
     * Holds the ItemDetailsMapper provider. By the same token, validatorProvider holds the
     * RecordLimitsProvider and dispatcherProvider holds the DefaultsHolder.
     */
    private final Provider<ItemDetailsMapper> analyticsProvider;

    private final Provider<RecordLimitsProvider> validatorProvider;

    private final Provider<DefaultsHolder> dispatcherProvider;

    /**
     * The constructor and create take providers in the order interactor, mapper, limits, defaults,
     * which is the order newInstance expects after the block.
     */
    public AlviNexUriValidatorViewModelFactory(Provider<AlviNexRecordInteractor> interactorProvider, Provider<ItemDetailsMapper> analyticsProvider, Provider<RecordLimitsProvider> validatorProvider, Provider<DefaultsHolder> dispatcherProvider) {
        this.interactorProvider = interactorProvider;
        this.analyticsProvider = analyticsProvider;
        this.validatorProvider = validatorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static AlviNexUriValidatorViewModelFactory create(Provider<AlviNexRecordInteractor> interactorProvider, Provider<ItemDetailsMapper> analyticsProvider, Provider<RecordLimitsProvider> validatorProvider, Provider<DefaultsHolder> dispatcherProvider) {
        return new AlviNexUriValidatorViewModelFactory(interactorProvider, analyticsProvider, validatorProvider, dispatcherProvider);
    }

    public static AlviNexUriValidatorViewModel newInstance(SunlightAnalyticBlock sunlightAnalyticBlock, AlviNexRecordInteractor alviNexRecordInteractor, ItemDetailsMapper itemDetailsMapper, RecordLimitsProvider recordLimitsProvider, DefaultsHolder defaultsProvider) {
        return new AlviNexUriValidatorViewModel(sunlightAnalyticBlock, alviNexRecordInteractor, itemDetailsMapper, recordLimitsProvider, defaultsProvider);
    }

    /**
     * For a block b the result is new AlviNexUriValidatorViewModel(b, interactor, mapper, limits,
     * defaults), with each dependency fetched from its provider at call time. The scoping of those
     * bindings decides whether view models share them.
     */
    public AlviNexUriValidatorViewModel createViewModel(SunlightAnalyticBlock sunlightAnalyticBlock) {
        return newInstance(sunlightAnalyticBlock, this.interactorProvider.get(), this.analyticsProvider.get(), this.validatorProvider.get(), this.dispatcherProvider.get());
    }
}
