/*
 * Builds MatchesListViewModel from five provider-backed services plus a map of chat room item
 * lists supplied at call time. MatchesListViewModelFactoryProvider adapts it to
 * MatchesListViewModel.Factory by forwarding createViewModel(). That interface is the type
 * MatchesListFragmentMembersInjector stores on the fragment.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel;

import app.banner.BannerItem;
import activities.service.ActivitiesRepository;
import customer.data.CustomerRepository;
import dispatchers.DispatchersProvider;
import messaging.format.SenderIdResolver;
import renrerel.RenreRelNavigator;

import javax.inject.Provider;

import java.util.List;
import java.util.Map;

/**
 * Assisted-style factory: it does not implement Dagger's Factory because the items map is only known at runtime
 * and cannot come from a provider.
 */
public final class MatchesListViewModelFactory {

  private final Provider<DispatchersProvider> bannerRepositoryProvider;

  private final Provider<RenreRelNavigator> featureTogglesProvider;

  private final Provider<SenderIdResolver> dispatcherProvider;

  private final Provider<CustomerRepository> sessionProvider;

  private final Provider<ActivitiesRepository> chatStateProvider;

  public MatchesListViewModelFactory(Provider<DispatchersProvider> bannerRepositoryProvider,
      Provider<RenreRelNavigator> featureTogglesProvider,
      Provider<SenderIdResolver> dispatcherProvider,
      Provider<CustomerRepository> sessionProvider,
      Provider<ActivitiesRepository> chatStateProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sessionProvider = sessionProvider;
    this.chatStateProvider = chatStateProvider;
  }

  public static MatchesListViewModelFactory create(
      Provider<DispatchersProvider> bannerRepositoryProvider,
      Provider<RenreRelNavigator> featureTogglesProvider,
      Provider<SenderIdResolver> dispatcherProvider,
      Provider<CustomerRepository> sessionProvider,
      Provider<ActivitiesRepository> chatStateProvider) {
    return new MatchesListViewModelFactory(bannerRepositoryProvider, featureTogglesProvider, dispatcherProvider, sessionProvider, chatStateProvider);
  }

  /**
   * The items map comes first, ahead of the services, matching the ViewModel constructor. The
   * wildcard lets a caller pass, for example, a Map<String, ArrayList<BannerItem.ChatRoomItem>>
   * without converting it first.
   */
  public static MatchesListViewModel newInstance(
      Map<String, ? extends List<BannerItem.ChatRoomItem>> items,
      DispatchersProvider bannerRepository, RenreRelNavigator featureToggles,
      SenderIdResolver dispatcher, CustomerRepository session, ActivitiesRepository chatState) {
    return new MatchesListViewModel(items, bannerRepository, featureToggles, dispatcher, session, chatState);
  }

  public MatchesListViewModel createViewModel(
      Map<String, ? extends List<BannerItem.ChatRoomItem>> items) {
    // Resolves all five providers anew on every call, so two ViewModels created from different
    // maps may still share services if the bindings return one instance. The map is passed on as
    // given; empty or null maps are not checked here.
    return newInstance(items, bannerRepositoryProvider.get(), featureTogglesProvider.get(), dispatcherProvider.get(), sessionProvider.get(), chatStateProvider.get());
  }
}
