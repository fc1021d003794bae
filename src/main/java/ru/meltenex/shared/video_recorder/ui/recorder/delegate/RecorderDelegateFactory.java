/*
 * Builds a VideoRecorderActionsDelegate from eight dependencies: the dispatchers, a
 * RecorderController, a RecordingLock, a SwitchLengthDelegate, the effect LiveData, the clips
 * holder, a ColorResolver and a tracker. The controller, the lock and the length-switch delegate
 * are the same three types the initializer factory takes, in the same order. The constructor or
 * create stores the providers, and they are resolved only inside get(). get() forwards the values
 * to newInstance, and newInstance passes them on to the delegate's constructor.
 */
package ru.meltenex.shared.video_recorder.ui.recorder.delegate;

import app.videorecorder.analytics.VideoRecorderTracker;
import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import app.mvvm.livedata.SingleEventLiveData;
import app.resources16.ColorResolver;
import ru.meltenex.shared.video_recorder.domain.VideoClipsHolder;
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderEffect;

public final class RecorderDelegateFactory implements Factory<VideoRecorderActionsDelegate> {
  private final javax.inject.Provider<DispatchersProvider> context;

  /**
   * eventSource holds the RecorderController provider and controllerSource holds the RecordingLock
   * provider. Match these fields to constructor parameters by their types, not their names.
   */
  private final javax.inject.Provider<RecorderController> eventSource;

  private final javax.inject.Provider<RecordingLock> controllerSource;

  private final javax.inject.Provider<SwitchLengthDelegate> helperSource;

  private final javax.inject.Provider<SingleEventLiveData<RecorderEffect>> recorderHolder;

  private final javax.inject.Provider<VideoClipsHolder> clipsHolder;

  private final javax.inject.Provider<ColorResolver> fileSource;

  private final javax.inject.Provider<VideoRecorderTracker> extraSource;

  public RecorderDelegateFactory(javax.inject.Provider<DispatchersProvider> context,
      javax.inject.Provider<RecorderController> eventSource, javax.inject.Provider<RecordingLock> controllerSource,
      javax.inject.Provider<SwitchLengthDelegate> helperSource,
      javax.inject.Provider<SingleEventLiveData<RecorderEffect>> recorderHolder,
      javax.inject.Provider<VideoClipsHolder> clipsHolder, javax.inject.Provider<ColorResolver> fileSource,
      javax.inject.Provider<VideoRecorderTracker> extraSource) {
    // No provider is invoked yet, so a null provider surfaces only as a NullPointerException in
    // get().
    this.context = context;
    this.eventSource = eventSource;
    this.controllerSource = controllerSource;
    this.helperSource = helperSource;
    this.recorderHolder = recorderHolder;
    this.clipsHolder = clipsHolder;
    this.fileSource = fileSource;
    this.extraSource = extraSource;
  }

  @Override
  public VideoRecorderActionsDelegate get() {
    // Each call queries all eight providers once, left to right, and builds a new delegate from
    // the results.
    return newInstance(context.get(), eventSource.get(), controllerSource.get(), helperSource.get(), recorderHolder.get(), clipsHolder.get(), fileSource.get(), extraSource.get());
  }

  public static RecorderDelegateFactory create(javax.inject.Provider<DispatchersProvider> context,
      javax.inject.Provider<RecorderController> eventSource,
      javax.inject.Provider<RecordingLock> controllerSource, javax.inject.Provider<SwitchLengthDelegate> helperSource,
      javax.inject.Provider<SingleEventLiveData<RecorderEffect>> recorderHolder,
      javax.inject.Provider<VideoClipsHolder> clipsHolder, javax.inject.Provider<ColorResolver> fileSource,
      javax.inject.Provider<VideoRecorderTracker> extraSource) {
    return new RecorderDelegateFactory(context, eventSource, controllerSource, helperSource, recorderHolder, clipsHolder, fileSource, extraSource);
  }

  public static VideoRecorderActionsDelegate newInstance(DispatchersProvider context,
      RecorderController eventSource, RecordingLock controllerSource, SwitchLengthDelegate helperSource,
      SingleEventLiveData<RecorderEffect> recorderHolder, VideoClipsHolder clipsHolder,
      ColorResolver fileSource, VideoRecorderTracker extraSource) {
    // The values are handed to the constructor by position, so the parameter order here, in get()
    // and in create must stay identical.
    return new VideoRecorderActionsDelegate(context, eventSource, controllerSource, helperSource, recorderHolder, clipsHolder, fileSource, extraSource);
  }
}
