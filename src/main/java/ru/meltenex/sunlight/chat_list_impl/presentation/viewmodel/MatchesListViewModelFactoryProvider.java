package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel;

import app.banner.BannerItem;

import java.util.List;
import java.util.Map;

import ne.g_2;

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

  public static g_2<MatchesListViewModel.Factory> create(
      MatchesListViewModelFactory factoryProvider) {
    // Wraps the adapter with ne.e_2.a into a g_2 so it can be bound wherever a provider of the
    // Factory interface is expected.
    return ne.e_2.a(new MatchesListViewModelFactoryProvider(factoryProvider));
  }

  @Override
  public MatchesListViewModel createViewModel(
      Map<String, ? extends List<BannerItem.ChatRoomItem>> data) {
    // Pure delegation; the map is passed through unchanged.
    return factoryProvider.createViewModel(data);
  }
}
