/*
 * Builds ObreLixSearchViewModel instances from three caller values (the RenreRel search model, the
 * history model and the query string) plus ten injected dependencies. The constructor stores the
 * ten Providers, and they are read only in createViewModel. That method passes one value from each
 * Provider, together with the caller values, to newInstance. newInstance forwards all thirteen
 * arguments positionally to the view model constructor, so the order here must track that
 * constructor.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation;

import app.navigation12.PrivoFenLauncher;

import app.norroza.ui.RenreRelSearchUiModel;
import app.norroza.ui.SearchHistoryUiModel;

import javax.inject.Provider;

import app.search.presenter.ErrorEventBus;

import app.router.DefaultsHolder;

import app.search.presenter.SearchStatePresenter;

import dispatchers.DispatchersProvider;

import historysearch.HistorySearchMapper;

import ru.meltenex.sunlight.play_share_review_search_impl.domain.HistoryCleaner;
import ru.meltenex.sunlight.play_share_review_search_impl.domain.SearchHistory;
import ru.meltenex.sunlight.play_share_review_search_impl.domain.SearchQueryStore;
import ru.meltenex.sunlight.play_share_review_search_impl.domain.SearchTabsView;

public final class ObreLixSearchViewModelFactory {
  /**
   * The field names do not follow the types the Providers yield; for example, mapperProvider
   * yields a HistoryCleaner. Go by the type when wiring these fields.
   */
  private final Provider<SearchStatePresenter> stateProvider;

  private final Provider<HistorySearchMapper> repositoryProvider;

  private final Provider<SearchQueryStore> useCaseProvider;

  private final Provider<HistoryCleaner> mapperProvider;

  private final Provider<SearchHistory> filterProvider;

  private final Provider<SearchTabsView> interactorProvider;

  private final Provider<ErrorEventBus> navigatorProvider;

  private final Provider<DefaultsHolder> analyticsProvider;

  private final Provider<PrivoFenLauncher> resourceProvider;

  private final Provider<DispatchersProvider> schedulersProvider;

  /**
   * The ten Providers come in a fixed order, and create passes them through in the same order, so
   * the two signatures must change together.
   */
  public ObreLixSearchViewModelFactory(Provider<SearchStatePresenter> stateProvider,
      Provider<HistorySearchMapper> repositoryProvider,
      Provider<SearchQueryStore> useCaseProvider,
      Provider<HistoryCleaner> mapperProvider,
      Provider<SearchHistory> filterProvider,
      Provider<SearchTabsView> interactorProvider, Provider<ErrorEventBus> navigatorProvider,
      Provider<DefaultsHolder> analyticsProvider,
      Provider<PrivoFenLauncher> resourceProvider, Provider<DispatchersProvider> schedulersProvider) {
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.filterProvider = filterProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static ObreLixSearchViewModelFactory create(Provider<SearchStatePresenter> stateProvider,
      Provider<HistorySearchMapper> repositoryProvider,
      Provider<SearchQueryStore> useCaseProvider,
      Provider<HistoryCleaner> mapperProvider,
      Provider<SearchHistory> filterProvider,
      Provider<SearchTabsView> interactorProvider, Provider<ErrorEventBus> navigatorProvider,
      Provider<DefaultsHolder> analyticsProvider,
      Provider<PrivoFenLauncher> resourceProvider, Provider<DispatchersProvider> schedulersProvider) {
    return new ObreLixSearchViewModelFactory(stateProvider, repositoryProvider, useCaseProvider, mapperProvider, filterProvider, interactorProvider, navigatorProvider, analyticsProvider, resourceProvider, schedulersProvider);
  }

  /**
   * Caller values come first (search model, history model, query), then the ten dependencies in
   * field order; each is passed to the constructor unchanged.
   */
  public static ObreLixSearchViewModel newInstance(
      RenreRelSearchUiModel renreRelSearchReviewModel, 
      SearchHistoryUiModel uiModel,
      String searchQuery, SearchStatePresenter statePresenter,
      HistorySearchMapper repository,
      SearchQueryStore searchUseCase,
      HistoryCleaner historyMapper, SearchHistory defaultFilter,
      SearchTabsView searchInteractor,
      ErrorEventBus router, DefaultsHolder analyticsInteractor,
      PrivoFenLauncher resourceProvider, DispatchersProvider schedulersProvider) {
    return new ObreLixSearchViewModel(renreRelSearchReviewModel, uiModel, searchQuery, statePresenter, repository, searchUseCase, historyMapper, defaultFilter, searchInteractor, router, analyticsInteractor, resourceProvider, schedulersProvider);
  }

  /**
   * The query is the last parameter here, whereas ObreLixSearchCreatorProvider.create takes it
   * first and reorders it.
   */
  public ObreLixSearchViewModel createViewModel(
      RenreRelSearchUiModel renreRelSearchReviewModel, SearchHistoryUiModel uiModel,
      String searchQuery) {
    // For createViewModel(model, history, "abc") the call becomes newInstance(model, history,
    // "abc", stateProvider.get(), ..., schedulersProvider.get()). The ten get calls run left to
    // right, and a new view model results each time.
    return newInstance(renreRelSearchReviewModel, uiModel, searchQuery, stateProvider.get(), repositoryProvider.get(), useCaseProvider.get(), mapperProvider.get(), filterProvider.get(), interactorProvider.get(), navigatorProvider.get(), analyticsProvider.get(), resourceProvider.get(), schedulersProvider.get());
  }
}
