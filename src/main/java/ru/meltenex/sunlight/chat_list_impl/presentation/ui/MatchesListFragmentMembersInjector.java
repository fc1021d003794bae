/*
 * Stores the MatchesListViewModel.Factory in the fragment's viewmodelFactory field, replacing any
 * earlier value; no ViewModel is built here.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui;

import ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel.MatchesListViewModel;

public final class MatchesListFragmentMembersInjector {

  public static void injectViewModelFactory(MatchesListFragment instance,
      MatchesListViewModel.Factory viewModelFactory) {
    instance.viewmodelFactory = viewModelFactory;
  }
}
