/*
 * Adapts AlviNexUriValidatorViewModelFactory to
 * AlviNexUriValidatorViewModel.UriValidatorViewModelFactory. It takes only the
 * SunlightAnalyticBlock from the caller and leaves the four injected dependencies to the wrapped
 * factory. provideFactory wraps a single adapter in an InstanceFactory, so that provider always
 * hands back the same adapter, while each create builds a new view model.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock;

public final class AlviNexUriValidatorViewModelAssistedFactory implements AlviNexUriValidatorViewModel.UriValidatorViewModelFactory {
    private final AlviNexUriValidatorViewModelFactory viewModelFactory;

    AlviNexUriValidatorViewModelAssistedFactory(AlviNexUriValidatorViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    public static Provider<AlviNexUriValidatorViewModel.UriValidatorViewModelFactory> provideFactory(AlviNexUriValidatorViewModelFactory viewModelFactory) {
        return InstanceFactory.create(new AlviNexUriValidatorViewModelAssistedFactory(viewModelFactory));
    }

    @Override
    public AlviNexUriValidatorViewModel create(SunlightAnalyticBlock sunlightAnalyticBlock) {
        return this.viewModelFactory.createViewModel(sunlightAnalyticBlock);
    }
}
