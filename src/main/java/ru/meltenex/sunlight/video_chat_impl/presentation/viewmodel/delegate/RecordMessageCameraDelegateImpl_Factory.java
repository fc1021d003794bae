/*
 * Dagger Factory for RecordMessageCameraDelegateImpl, built from a DispatchersProvider, a
 * RecorderPhase MutableLiveData, a RecorderOutcome SingleEventLiveData and a ThumbnailCache. get()
 * reads all four Providers and calls newInstance, which invokes the delegate constructor with them
 * in that order, so each get() yields a new delegate.
 * VideoChatRecordMessageViewModelProvider_Factory holds a Provider of this delegate type and
 * passes its result into the record message view model.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.delegate;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Factory;

import dispatchers.DispatchersProvider;

import javax.inject.Provider;

import app.mvvm.livedata.SingleEventLiveData;

import video.recording.RecorderState;

import video.thumbs.ThumbnailCache;

public final class RecordMessageCameraDelegateImpl_Factory implements Factory<RecordMessageCameraDelegateImpl> {
  private final Provider<DispatchersProvider> viewModelProvider;

  /**
   * These two LiveData types are the ones VideoChatRecordMessageViewModelProvider_Factory also
   * injects directly into the view model.
   */
  private final Provider<MutableLiveData<RecorderState.RecorderPhase>> lifecycleProvider;

  private final Provider<SingleEventLiveData<RecorderState.RecorderOutcome>> eventsProvider;

  private final Provider<ThumbnailCache> resourceProvider;

  /**
   * Only stores the four Providers; nothing is read or checked until get() runs.
   */
  public RecordMessageCameraDelegateImpl_Factory(Provider<DispatchersProvider> viewModelProvider,
      Provider<MutableLiveData<RecorderState.RecorderPhase>> lifecycleProvider,
      Provider<SingleEventLiveData<RecorderState.RecorderOutcome>> eventsProvider,
      Provider<ThumbnailCache> resourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.eventsProvider = eventsProvider;
    this.resourceProvider = resourceProvider;
  }

  public static RecordMessageCameraDelegateImpl_Factory create(
      Provider<DispatchersProvider> viewModelProvider,
      Provider<MutableLiveData<RecorderState.RecorderPhase>> lifecycleProvider,
      Provider<SingleEventLiveData<RecorderState.RecorderOutcome>> eventsProvider,
      Provider<ThumbnailCache> resourceProvider) {
    return new RecordMessageCameraDelegateImpl_Factory(viewModelProvider, lifecycleProvider, eventsProvider, resourceProvider);
  }

  public static RecordMessageCameraDelegateImpl newInstance(DispatchersProvider viewModel,
      MutableLiveData<RecorderState.RecorderPhase> lifecycle,
      SingleEventLiveData<RecorderState.RecorderOutcome> events, ThumbnailCache resource) {
    return new RecordMessageCameraDelegateImpl(viewModel, lifecycle, events, resource);
  }

  @Override
  public RecordMessageCameraDelegateImpl get() {
    // Providers are read left to right: DispatchersProvider, RecorderPhase LiveData,
    // RecorderOutcome LiveData, then ThumbnailCache.
    return newInstance(viewModelProvider.get(), lifecycleProvider.get(), eventsProvider.get(), resourceProvider.get());
  }
}
