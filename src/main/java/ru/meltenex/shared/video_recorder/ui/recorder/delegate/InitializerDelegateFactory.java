/*
 * Builds a VideoRecorderInitializerDelegateImpl from eleven dependencies: the dispatchers, a plain
 * Boolean flag, the controller, the lock and the length-switch delegate, the timeline config
 * LiveData, the effect LiveData, three upload and cleanup interactors and a tracker. The
 * constructor and create only keep the javax.inject.Provider objects. get() resolves each provider
 * in turn and passes the values to newInstance, which calls the delegate's constructor.
 * newInstance serves callers that already hold concrete values, and it takes the flag as a
 * primitive boolean.
 */
package ru.meltenex.shared.video_recorder.ui.recorder.delegate;

import androidx.lifecycle.MutableLiveData;

import app.videorecorder.analytics.VideoRecorderTracker;
import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import app.mvvm.livedata.SingleEventLiveData;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadWorkerCancellationInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.UploadWorkerStateInteractor;
import ru.meltenex.shared.video_recorder.domain.interactor.VideoFilesCleanupInteractor;
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderEffect;
import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineView;

public final class InitializerDelegateFactory implements Factory<VideoRecorderInitializerDelegateImpl> {
  private final javax.inject.Provider<DispatchersProvider> context;

  /**
   * This provider supplies the boxed Boolean that get() unboxes into newInstance's boolean
   * parameter.
   */
  private final javax.inject.Provider<Boolean> isEnabledSource;

  private final javax.inject.Provider<RecorderController> controllerSource;

  private final javax.inject.Provider<RecordingLock> helperSource;

  private final javax.inject.Provider<SwitchLengthDelegate> stateSource;

  /**
   * The element type is the nested VideoRecorderTimelineView.Config. TimelineDelegateFactory asks
   * for a provider of the same LiveData type.
   */
  private final javax.inject.Provider<MutableLiveData<VideoRecorderTimelineView.Config>> timelineSource;

  /**
   * The camera, actions, state-handler and file-pick factories request the same
   * SingleEventLiveData<RecorderEffect> type. Whether they all receive one shared object is
   * decided by the bindings that supply these providers.
   */
  private final javax.inject.Provider<SingleEventLiveData<RecorderEffect>> recorderHolder;

  private final javax.inject.Provider<VideoFilesCleanupInteractor> cleanupInteractor;

  private final javax.inject.Provider<UploadWorkerCancellationInteractor> cancellationInteractor;

  private final javax.inject.Provider<UploadWorkerStateInteractor> uploadStateInteractor;

  private final javax.inject.Provider<VideoRecorderTracker> extraSource;

  public InitializerDelegateFactory(javax.inject.Provider<DispatchersProvider> context,
      javax.inject.Provider<Boolean> isEnabledSource, javax.inject.Provider<RecorderController> controllerSource,
      javax.inject.Provider<RecordingLock> helperSource,
      javax.inject.Provider<SwitchLengthDelegate> stateSource,
      javax.inject.Provider<MutableLiveData<VideoRecorderTimelineView.Config>> timelineSource,
      javax.inject.Provider<SingleEventLiveData<RecorderEffect>> recorderHolder,
      javax.inject.Provider<VideoFilesCleanupInteractor> cleanupInteractor,
      javax.inject.Provider<UploadWorkerCancellationInteractor> cancellationInteractor,
      javax.inject.Provider<UploadWorkerStateInteractor> uploadStateInteractor,
      javax.inject.Provider<VideoRecorderTracker> extraSource) {
    // Storing the providers without calling them defers every lookup until get(), so building this
    // factory resolves no dependency.
    this.context = context;
    this.isEnabledSource = isEnabledSource;
    this.controllerSource = controllerSource;
    this.helperSource = helperSource;
    this.stateSource = stateSource;
    this.timelineSource = timelineSource;
    this.recorderHolder = recorderHolder;
    this.cleanupInteractor = cleanupInteractor;
    this.cancellationInteractor = cancellationInteractor;
    this.uploadStateInteractor = uploadStateInteractor;
    this.extraSource = extraSource;
  }

  @Override
  public VideoRecorderInitializerDelegateImpl get() {
    // isEnabledSource.get() returns a Boolean that is auto-unboxed for newInstance, so a provider
    // that yields null throws a NullPointerException here, before the delegate is constructed.
    // Each provider is called once, left to right in field order.
    return newInstance(context.get(), isEnabledSource.get(), controllerSource.get(), helperSource.get(), stateSource.get(), timelineSource.get(), recorderHolder.get(), cleanupInteractor.get(), cancellationInteractor.get(), uploadStateInteractor.get(), extraSource.get());
  }

  public static InitializerDelegateFactory create(javax.inject.Provider<DispatchersProvider> context,
      javax.inject.Provider<Boolean> isEnabledSource,
      javax.inject.Provider<RecorderController> controllerSource,
      javax.inject.Provider<RecordingLock> helperSource,
      javax.inject.Provider<SwitchLengthDelegate> stateSource,
      javax.inject.Provider<MutableLiveData<VideoRecorderTimelineView.Config>> timelineSource,
      javax.inject.Provider<SingleEventLiveData<RecorderEffect>> recorderHolder,
      javax.inject.Provider<VideoFilesCleanupInteractor> cleanupInteractor,
      javax.inject.Provider<UploadWorkerCancellationInteractor> cancellationInteractor,
      javax.inject.Provider<UploadWorkerStateInteractor> uploadStateInteractor,
      javax.inject.Provider<VideoRecorderTracker> extraSource) {
    // This is the static counterpart of the constructor and takes the same parameters in the same
    // order.
    return new InitializerDelegateFactory(context, isEnabledSource, controllerSource, helperSource, stateSource, timelineSource, recorderHolder, cleanupInteractor, cancellationInteractor, uploadStateInteractor, extraSource);
  }

  public static VideoRecorderInitializerDelegateImpl newInstance(DispatchersProvider context,
      boolean isEnabledSource, RecorderController controllerSource, RecordingLock helperSource,
      SwitchLengthDelegate stateSource,
      MutableLiveData<VideoRecorderTimelineView.Config> timelineSource,
      SingleEventLiveData<RecorderEffect> recorderHolder,
      VideoFilesCleanupInteractor cleanupInteractor,
      UploadWorkerCancellationInteractor cancellationInteractor,
      UploadWorkerStateInteractor uploadStateInteractor, VideoRecorderTracker extraSource) {
    // All eleven values go to the constructor by position. RecorderController, RecordingLock and
    // SwitchLengthDelegate are distinct types, so swapping two of them fails to compile. Any new
    // parameter must still be added here, in get() and in create, in the same slot.
    return new VideoRecorderInitializerDelegateImpl(context, isEnabledSource, controllerSource, helperSource, stateSource, timelineSource, recorderHolder, cleanupInteractor, cancellationInteractor, uploadStateInteractor, extraSource);
  }
}
