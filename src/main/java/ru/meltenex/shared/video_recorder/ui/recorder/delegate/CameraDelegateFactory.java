/*
 * Builds a VideoRecorderCameraDelegateImpl from seven dependencies, each obtained through its own
 * javax.inject.Provider. The constructor and the static create only store the providers, so
 * nothing is resolved until get() runs. get() pulls one value from every provider and hands them
 * to newInstance, which calls the delegate's constructor. Code that already holds the seven values
 * can call newInstance directly and skip the providers.
 */
package ru.meltenex.shared.video_recorder.ui.recorder.delegate;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Factory;

import dispatchers.DispatchersProvider;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.mvvm.livedata.SingleEventLiveData;
import app.resources16.ColorResolver;
import ru.meltenex.shared.video_recorder.domain.VideoClipsHolder;
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderEffect;
import app.storage.UserFileStorage;

public final class CameraDelegateFactory implements Factory<VideoRecorderCameraDelegateImpl> {
  private final javax.inject.Provider<DispatchersProvider> context;

  private final javax.inject.Provider<SingleEventLiveData<RecorderEffect>> recorderHolder;

  private final javax.inject.Provider<MutableSharedFlow<Boolean>> isRecordingFlow;

  private final javax.inject.Provider<MutableLiveData<Boolean>> isActiveLiveData;

  private final javax.inject.Provider<UserFileStorage> clipsSource;

  private final javax.inject.Provider<VideoClipsHolder> clipsHolder;

  private final javax.inject.Provider<ColorResolver> fileSource;

  public CameraDelegateFactory(javax.inject.Provider<DispatchersProvider> context,
      javax.inject.Provider<SingleEventLiveData<RecorderEffect>> recorderHolder,
      javax.inject.Provider<MutableSharedFlow<Boolean>> isRecordingFlow,
      javax.inject.Provider<MutableLiveData<Boolean>> isActiveLiveData,
      javax.inject.Provider<UserFileStorage> clipsSource, javax.inject.Provider<VideoClipsHolder> clipsHolder,
      javax.inject.Provider<ColorResolver> fileSource) {
    // The providers are stored without any check, so a null provider only fails, with a
    // NullPointerException, when get() dereferences it.
    this.context = context;
    this.recorderHolder = recorderHolder;
    this.isRecordingFlow = isRecordingFlow;
    this.isActiveLiveData = isActiveLiveData;
    this.clipsSource = clipsSource;
    this.clipsHolder = clipsHolder;
    this.fileSource = fileSource;
  }

  @Override
  public VideoRecorderCameraDelegateImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, once
    // each per get() call. Whether two calls share objects depends on what each provider returns.
    return newInstance(context.get(), recorderHolder.get(), isRecordingFlow.get(), isActiveLiveData.get(), clipsSource.get(), clipsHolder.get(), fileSource.get());
  }

  public static CameraDelegateFactory create(javax.inject.Provider<DispatchersProvider> context,
      javax.inject.Provider<SingleEventLiveData<RecorderEffect>> recorderHolder,
      javax.inject.Provider<MutableSharedFlow<Boolean>> isRecordingFlow,
      javax.inject.Provider<MutableLiveData<Boolean>> isActiveLiveData,
      javax.inject.Provider<UserFileStorage> clipsSource, javax.inject.Provider<VideoClipsHolder> clipsHolder,
      javax.inject.Provider<ColorResolver> fileSource) {
    // This is a static entry point equivalent to the constructor, so callers need not use new.
    return new CameraDelegateFactory(context, recorderHolder, isRecordingFlow, isActiveLiveData, clipsSource, clipsHolder, fileSource);
  }

  public static VideoRecorderCameraDelegateImpl newInstance(DispatchersProvider context,
      SingleEventLiveData<RecorderEffect> recorderHolder, MutableSharedFlow<Boolean> isRecordingFlow,
      MutableLiveData<Boolean> isActiveLiveData, UserFileStorage clipsSource,
      VideoClipsHolder clipsHolder, ColorResolver fileSource) {
    // The arguments are passed by position, so adding or reordering a constructor parameter means
    // updating this call, get() and create together.
    return new VideoRecorderCameraDelegateImpl(context, recorderHolder, isRecordingFlow, isActiveLiveData, clipsSource, clipsHolder, fileSource);
  }
}
