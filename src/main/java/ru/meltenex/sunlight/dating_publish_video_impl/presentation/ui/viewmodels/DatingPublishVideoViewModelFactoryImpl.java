/*
 * Implements DatingPublishVideoViewModel.Factory by forwarding to a
 * DatingPublishVideoViewModelProvider. The caller supplies the runtime arguments, the review data
 * and recorder data, while the provider fills in all injected services.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.viewmodels;

import app.review.model.ValidateVideoReviewData;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import recorder.RecorderData;

public final class DatingPublishVideoViewModelFactoryImpl implements DatingPublishVideoViewModel.Factory {
  private final DatingPublishVideoViewModelProvider provider;

  DatingPublishVideoViewModelFactoryImpl(DatingPublishVideoViewModelProvider provider) {
    this.provider = provider;
  }

  /**
   * Wraps a new factory around the given view model provider in a provider.
   */
  public static Provider<DatingPublishVideoViewModel.Factory> createProvider(
      DatingPublishVideoViewModelProvider provider) {
    // The returned provider hands out this one factory on every get. So all callers share a single
    // factory and, through it, a single view model provider.
    return InstanceFactory.create(new DatingPublishVideoViewModelFactoryImpl(provider))::get;
  }

  @Override
  public DatingPublishVideoViewModel create(ValidateVideoReviewData data2,
      RecorderData recorderData) {
    // Only the two runtime arguments are passed. The provider fetches the other nine dependencies
    // fresh for each view model.
    return provider.createViewModel(data2, recorderData);
  }
}
