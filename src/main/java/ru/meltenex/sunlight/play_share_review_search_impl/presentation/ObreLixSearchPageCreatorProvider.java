/*
 * Adapts ObreLixSearchPageViewModelFactory to the ObreLixSearchPageViewModel.ViewModelFactory
 * interface, so a page view model can be built from its AcceptableTypeUiModel alone.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import ru.meltenex.sunlight.play_share_review_search_api.model.AcceptableTypeUiModel;

public final class ObreLixSearchPageCreatorProvider implements ObreLixSearchPageViewModel.ViewModelFactory {
  private final ObreLixSearchPageViewModelFactory viewModelFactory;

  ObreLixSearchPageCreatorProvider(ObreLixSearchPageViewModelFactory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static Provider<ObreLixSearchPageViewModel.ViewModelFactory> provide(
      ObreLixSearchPageViewModelFactory viewModelFactory) {
    // Every get on this Provider returns the same adapter instance.
    return InstanceFactory.create(new ObreLixSearchPageCreatorProvider(viewModelFactory))::get;
  }

  @Override
  public ObreLixSearchPageViewModel create(
      AcceptableTypeUiModel typeUiModel) {
    // Only the type model comes from the caller; the wrapped factory supplies the other
    // dependencies.
    return viewModelFactory.createViewModel(typeUiModel);
  }
}
