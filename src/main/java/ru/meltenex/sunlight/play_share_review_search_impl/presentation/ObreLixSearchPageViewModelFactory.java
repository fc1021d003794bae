/*
 * Builds ObreLixSearchPageViewModel instances by joining a per-page AcceptableTypeUiModel with
 * four injected dependencies. The constructor stores only Providers. createViewModel pulls one
 * value from each Provider and hands everything to newInstance, which calls the view model
 * constructor directly. Dependencies are therefore resolved each time a view model is created, not
 * when the factory is built.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation;

import javax.inject.Provider;

import app.profile.navigation.UserProfileNavigator;
import app.search.presenter.SearchStatePresenter;

import dispatchers.DispatchersProvider;

import ru.meltenex.sunlight.play_share_review_search_api.model.AcceptableTypeUiModel;
import ru.meltenex.sunlight.play_share_review_search_impl.domain.SearchTabsView;

public final class ObreLixSearchPageViewModelFactory {
  /**
   * Each of these Providers is read once per createViewModel call, in field order.
   */
  private final Provider<SearchTabsView> tabsProvider;

  private final Provider<SearchStatePresenter> stateProvider;

  private final Provider<UserProfileNavigator> navigatorProvider;

  private final Provider<DispatchersProvider> eventProvider;

  public ObreLixSearchPageViewModelFactory(Provider<SearchTabsView> tabsProvider,
      Provider<SearchStatePresenter> stateProvider,
      Provider<UserProfileNavigator> navigatorProvider, Provider<DispatchersProvider> eventProvider) {
    this.tabsProvider = tabsProvider;
    this.stateProvider = stateProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventProvider = eventProvider;
  }

  public static ObreLixSearchPageViewModelFactory create(
      Provider<SearchTabsView> tabsProvider, 
      Provider<SearchStatePresenter> stateProvider,
      Provider<UserProfileNavigator> navigatorProvider, 
      Provider<DispatchersProvider> eventProvider) {
    return new ObreLixSearchPageViewModelFactory(tabsProvider, stateProvider, navigatorProvider, eventProvider);
  }

  /**
   * Arguments are positional: the type model first, then tabs, state presenter, navigator and
   * dispatchers, matching the view model constructor.
   */
  public static ObreLixSearchPageViewModel newInstance(
      AcceptableTypeUiModel typeUiModel, 
      SearchTabsView tabsInteractor,
      SearchStatePresenter statePresenter,
      UserProfileNavigator navigator,
      DispatchersProvider dispatchers) {
    return new ObreLixSearchPageViewModel(typeUiModel, tabsInteractor, statePresenter, navigator, dispatchers);
  }

  public ObreLixSearchPageViewModel createViewModel(
      AcceptableTypeUiModel typeUiModel) {
    // Whether these get calls return new or shared objects depends on each Provider's scope; the
    // view model itself is new on every call.
    return newInstance(typeUiModel, tabsProvider.get(), stateProvider.get(), navigatorProvider.get(), eventProvider.get());
  }
}
