package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel;

import app.banner.BannerItem;
import dagger.internal.InstanceFactory;

import java.util.List;
import java.util.Map;
import javax.inject.Provider;

/**
 * Adapts MatchesListViewModelFactory to the MatchesListViewModel.Factory interface that the
 * fragment injects.
 */
public final class MatchesListViewModelFactoryProvider implements MatchesListViewModel.Factory {

  private final MatchesListViewModelFactory factoryProvider;

  /**
   * Package-private, so outside code goes through create().
   */
  MatchesListViewModelFactoryProvider(MatchesListViewModelFactory factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static Provider<MatchesListViewModel.Factory> create(
      MatchesListViewModelFactory factoryProvider) {
    // Wraps the adapter with InstanceFactory.create into a Provider so it can be bound wherever a provider of the
    // Factory interface is expected.
    return InstanceFactory.create(new MatchesListViewModelFactoryProvider(factoryProvider));
  }

  @Override
  public MatchesListViewModel createViewModel(
      Map<String, ? extends List<BannerItem.ChatRoomItem>> data) {
    // Pure delegation; the map is passed through unchanged.
    return factoryProvider.createViewModel(data);
  }
}
