/*
 * Assigns a Settings2 object and a DatingPublishVideoViewModel.Factory into a
 * DatingPublishVideoFragment.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments;

import appinfo.Settings2;

import ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.viewmodels.DatingPublishVideoViewModel;

public final class DatingPublishVideoFragmentInjector {
  public static void injectAppInfoProvider(DatingPublishVideoFragment instance, Settings2 injectedDependency) {
    // The Settings2 value lands in a fragment field that is itself named injectedDependency.
    instance.injectedDependency = injectedDependency;
  }

  public static void injectViewModelFactory(DatingPublishVideoFragment instance,
      DatingPublishVideoViewModel.Factory injectedDependency) {
    instance.viewModelFactory = injectedDependency;
  }
}
