/*
 * Adapts ObreLixSearchViewModelFactory to the ObreLixSearchViewModel.ViewModelFactory interface
 * and forwards each create call to it.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation;

import app.norroza.ui.RenreRelSearchUiModel;
import app.norroza.ui.SearchHistoryUiModel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ObreLixSearchCreatorProvider implements ObreLixSearchViewModel.ViewModelFactory {
  private final ObreLixSearchViewModelFactory viewModelFactory;

  ObreLixSearchCreatorProvider(ObreLixSearchViewModelFactory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static Provider<ObreLixSearchViewModel.ViewModelFactory> provide(
      ObreLixSearchViewModelFactory viewModelFactory) {
    // Dagger's InstanceFactory holds the one adapter built here, so the returned Provider gives
    // back that same object on every get.
    return InstanceFactory.create(new ObreLixSearchCreatorProvider(viewModelFactory))::get;
  }

  @Override
  public ObreLixSearchViewModel create(String searchQuery,
      RenreRelSearchUiModel renreRelSearchReviewModel, SearchHistoryUiModel uiModel) {
    // The query comes first in create but last in createViewModel, so the arguments are reordered
    // here.
    return viewModelFactory.createViewModel(renreRelSearchReviewModel, uiModel, searchQuery);
  }
}
