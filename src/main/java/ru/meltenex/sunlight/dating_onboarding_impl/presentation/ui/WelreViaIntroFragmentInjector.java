/*
 * Fills two fields of a WelreViaIntroFragment: a media cache provider and a WelreViaViewModel
 * provider. Each method only assigns one field. The two calls are independent and can run in
 * either order.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui;

import javax.inject.Provider;
import mediacache.MediaCacheProvider;

import ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.WelreViaViewModel;

public final class WelreViaIntroFragmentInjector {
  public static void injectSimpleCacheProvider(WelreViaIntroFragment instance,
      MediaCacheProvider injectedDependency) {
    instance.simpleCacheProvider = injectedDependency;
  }

  /**
   * This is the same provider type that WelreViaFragment receives, so both fragments draw view
   * models from the same kind of source.
   */
  public static void injectViewModelProvider(WelreViaIntroFragment instance,
      Provider<WelreViaViewModel> injectedDependency) {
    instance.viewModelProvider = injectedDependency;
  }
}
