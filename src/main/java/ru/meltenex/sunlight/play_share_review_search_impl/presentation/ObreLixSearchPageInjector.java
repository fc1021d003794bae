/*
 * Writes the page view model factory into the fragment's viewModelProvider field, which must be
 * set before the fragment uses it.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation;

public final class ObreLixSearchPageInjector {
  public static void injectFactory(
      ObreLixSearchPageFragment instance,
      ObreLixSearchPageViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelProvider = viewModelFactory;
  }
}
