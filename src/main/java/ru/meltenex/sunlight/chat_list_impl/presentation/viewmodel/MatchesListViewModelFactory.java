package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel;

import app.banner.BannerItem;
import activities.service.ActivitiesRepository;
import customer.data.CustomerRepository;
import dispatchers.DispatchersProvider;
import messaging.format.SenderIdResolver;
import renrerel.RenreRelNavigator;

import Ne.a_2;

import java.util.List;
import java.util.Map;

/**
 * Assisted-style factory: it does not implement d_2 because the items map is only known at runtime
 * and cannot come from a provider.
 */
public final class MatchesListViewModelFactory {

  /**
   * Field names are taken from other factories and do not match their types; DispatchersProvider
   * sits in bannerRepositoryProvider.
   */
  private final a_2<DispatchersProvider> bannerRepositoryProvider;

  private final a_2<RenreRelNavigator> featureTogglesProvider;

  private final a_2<SenderIdResolver> dispatcherProvider;

  private final a_2<CustomerRepository> sessionProvider;

  private final a_2<ActivitiesRepository> chatStateProvider;

  public MatchesListViewModelFactory(a_2<DispatchersProvider> bannerRepositoryProvider,
      a_2<RenreRelNavigator> featureTogglesProvider,
      a_2<SenderIdResolver> dispatcherProvider,
      a_2<CustomerRepository> sessionProvider,
      a_2<ActivitiesRepository> chatStateProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sessionProvider = sessionProvider;
    this.chatStateProvider = chatStateProvider;
  }

  public static MatchesListViewModelFactory create(
      a_2<DispatchersProvider> bannerRepositoryProvider,
      a_2<RenreRelNavigator> featureTogglesProvider,
      a_2<SenderIdResolver> dispatcherProvider,
      a_2<CustomerRepository> sessionProvider,
      a_2<ActivitiesRepository> chatStateProvider) {
    return new MatchesListViewModelFactory(bannerRepositoryProvider, featureTogglesProvider, dispatcherProvider, sessionProvider, chatStateProvider);
  }

  /**
   * items comes first and is supplied by the caller; the rest come from providers. The constructor
   * order must match this list.
   */
  public static MatchesListViewModel newInstance(
      Map<String, ? extends List<BannerItem.ChatRoomItem>> items,
      DispatchersProvider bannerRepository, RenreRelNavigator featureToggles,
      SenderIdResolver dispatcher, CustomerRepository session, ActivitiesRepository chatState) {
    return new MatchesListViewModel(items, bannerRepository, featureToggles, dispatcher, session, chatState);
  }

  /**
   * Combines the caller's items with fresh provider values; each call builds a new view model.
   */
  public MatchesListViewModel createViewModel(
      Map<String, ? extends List<BannerItem.ChatRoomItem>> items) {
    // The providers are resolved only here, not at construction, so later bindings apply to each
    // new view model.
    return newInstance(items, bannerRepositoryProvider.get(), featureTogglesProvider.get(), dispatcherProvider.get(), sessionProvider.get(), chatStateProvider.get());
  }
}
