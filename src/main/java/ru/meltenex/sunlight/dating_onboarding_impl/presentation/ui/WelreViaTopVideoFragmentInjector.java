/*
 * Fills three fields of a WelreViaTopVideoFragment: a Settings2 object under the name
 * appInfoProvider, a media cache provider, and a WelreViaViewModel provider. Each method is a
 * plain field assignment with no checks, so any field whose method is skipped stays null.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui;

import appinfo.Settings2;
import javax.inject.Provider;

import mediacache.MediaCacheProvider;

import ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.WelreViaViewModel;

public final class WelreViaTopVideoFragmentInjector {
  public static void injectAppInfoProvider(WelreViaTopVideoFragment instance,
      Settings2 injectedDependency) {
    instance.appInfoProvider = injectedDependency;
  }

  public static void injectSimpleCacheProvider(WelreViaTopVideoFragment instance,
      MediaCacheProvider injectedDependency) {
    instance.simpleCacheProvider = injectedDependency;
  }

  public static void injectViewModelProvider(WelreViaTopVideoFragment instance,
      Provider<WelreViaViewModel> injectedDependency) {
    instance.viewModelProvider = injectedDependency;
  }
}
