/*
 * Implements VideoChatRecordMessageViewModel.Factory by forwarding to a
 * VideoChatRecordMessageViewModelProvider_Factory, which adds the injected dependencies to the
 * VideoRecordParams given at call time; the static create(factory) exposes an instance as a
 * Provider.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import video.recording.VideoRecordParams;

public final class VideoChatRecordMessageViewModelFactoryImpl implements VideoChatRecordMessageViewModel.Factory {
  private final VideoChatRecordMessageViewModelProvider_Factory factory;

  VideoChatRecordMessageViewModelFactoryImpl(VideoChatRecordMessageViewModelProvider_Factory factory) {
    this.factory = factory;
  }

  /**
   * Wraps a new instance in InstanceFactory.create, so every call makes a separate wrapper around the same provider
   * factory.
   */
  public static Provider<VideoChatRecordMessageViewModel.Factory> create(
      final VideoChatRecordMessageViewModelProvider_Factory factory) {
    return InstanceFactory.create(new VideoChatRecordMessageViewModelFactoryImpl(factory));
  }

  @Override
  public VideoChatRecordMessageViewModel create(VideoRecordParams videoParams) {
    // The params go straight to createViewModel, which fetches the other five dependencies from
    // their Providers on this call, so each call returns a new view model.
    return factory.createViewModel(videoParams);
  }
}
