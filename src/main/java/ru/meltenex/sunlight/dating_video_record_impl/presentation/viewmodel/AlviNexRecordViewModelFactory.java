/*
 * Builds AlviNexRecordViewModel from a runtime SunlightAnalyticBlock and four injected
 * dependencies: the record interactor, an ItemDetailsMapper, a RecordLimitsProvider and a
 * DefaultsHolder. The assisted adapter calls createViewModel, which resolves all four providers on
 * every call. It passes them with the block to newInstance, the single place that invokes the view
 * model constructor.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel;

import javax.inject.Provider;

import app.model.ItemDetailsMapper;
import app.router.DefaultsHolder;
import ru.meltenex.sunlight.dating_video_record_impl.domain.AlviNexRecordInteractor;
import ru.meltenex.sunlight.dating_video_record_impl.domain.RecordLimitsProvider;
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock;

public final class AlviNexRecordViewModelFactory {
    /**
     * Holds the ItemDetailsMapper provider. Likewise, dispatcherProvider below holds the
     * DefaultsHolder and validatorProvider holds the RecordLimitsProvider, so go by the types.
     */
    private final Provider<ItemDetailsMapper> analyticsProvider;

    private final Provider<AlviNexRecordInteractor> interactorProvider;

    private final Provider<DefaultsHolder> dispatcherProvider;

    private final Provider<RecordLimitsProvider> validatorProvider;

    public AlviNexRecordViewModelFactory(Provider<AlviNexRecordInteractor> interactorProvider, Provider<ItemDetailsMapper> analyticsProvider, Provider<RecordLimitsProvider> validatorProvider, Provider<DefaultsHolder> dispatcherProvider) {
        this.interactorProvider = interactorProvider;
        this.analyticsProvider = analyticsProvider;
        this.validatorProvider = validatorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static AlviNexRecordViewModelFactory create(Provider<AlviNexRecordInteractor> interactorProvider, Provider<ItemDetailsMapper> analyticsProvider, Provider<RecordLimitsProvider> validatorProvider, Provider<DefaultsHolder> dispatcherProvider) {
        return new AlviNexRecordViewModelFactory(interactorProvider, analyticsProvider, validatorProvider, dispatcherProvider);
    }

    public static AlviNexRecordViewModel newInstance(SunlightAnalyticBlock sunlightAnalyticBlock, AlviNexRecordInteractor alviNexRecordInteractor, ItemDetailsMapper itemDetailsMapper, RecordLimitsProvider recordLimitsProvider, DefaultsHolder defaultsProvider) {
        return new AlviNexRecordViewModel(sunlightAnalyticBlock, alviNexRecordInteractor, itemDetailsMapper, recordLimitsProvider, defaultsProvider);
    }

    /**
     * Argument order must match the constructor: block, interactor, mapper, limits, defaults. For
     * a block b the result is new AlviNexRecordViewModel(b, interactor, mapper, limits, defaults),
     * with each dependency taken from its provider at that moment.
     */
    public AlviNexRecordViewModel createViewModel(SunlightAnalyticBlock sunlightAnalyticBlock) {
        return newInstance(sunlightAnalyticBlock, this.interactorProvider.get(), this.analyticsProvider.get(), this.validatorProvider.get(), this.dispatcherProvider.get());
    }
}
