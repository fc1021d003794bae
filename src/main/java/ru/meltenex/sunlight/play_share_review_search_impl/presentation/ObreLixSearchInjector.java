/*
 * Writes the search view model factory into the fragment's field; this must run before the
 * fragment reads that field.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation;

public final class ObreLixSearchInjector {
  public static void injectFactory(
      ObreLixSearchFragment instance,
      ObreLixSearchViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
