/*
 * Adapts AlviNexRecordViewModelFactory to AlviNexRecordViewModel.RecordViewModelFactory. The
 * caller passes only the SunlightAnalyticBlock, and the wrapped factory adds the four injected
 * dependencies. provideFactory wraps one adapter in an InstanceFactory, so every get of that
 * provider returns that same adapter, while each create still builds a new view model.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock;

public final class AlviNexRecordViewModelAssistedFactory implements AlviNexRecordViewModel.RecordViewModelFactory {
    private final AlviNexRecordViewModelFactory viewModelFactory;

    AlviNexRecordViewModelAssistedFactory(AlviNexRecordViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    public static Provider<AlviNexRecordViewModel.RecordViewModelFactory> provideFactory(AlviNexRecordViewModelFactory viewModelFactory) {
        return InstanceFactory.create(new AlviNexRecordViewModelAssistedFactory(viewModelFactory));
    }

    @Override
    public AlviNexRecordViewModel create(SunlightAnalyticBlock sunlightAnalyticBlock) {
        return this.viewModelFactory.createViewModel(sunlightAnalyticBlock);
    }
}
