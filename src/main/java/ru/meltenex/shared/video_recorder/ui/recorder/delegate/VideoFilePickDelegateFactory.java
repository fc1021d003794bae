/*
 * Builds a VideoRecorderVideoFilePickDelegateImpl from four dependencies: the dispatchers, the
 * effect LiveData, a ColorResolver and a PickedVideoValidator. The constructor or create holds the
 * providers, and they are resolved only when get() runs. get() then hands the values to
 * newInstance, which passes them to the delegate's constructor.
 */
package ru.meltenex.shared.video_recorder.ui.recorder.delegate;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import app.mvvm.livedata.SingleEventLiveData;
import app.resources16.ColorResolver;
import ru.meltenex.shared.video_recorder.domain.interactor.PickedVideoValidator;
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderEffect;

public final class VideoFilePickDelegateFactory implements Factory<VideoRecorderVideoFilePickDelegateImpl> {
  private final javax.inject.Provider<DispatchersProvider> context;

  private final javax.inject.Provider<SingleEventLiveData<RecorderEffect>> recorderHolder;

  /**
   * This field is named fileSource but typed as a ColorResolver provider, matching the field of
   * the same name in the camera and actions factories.
   */
  private final javax.inject.Provider<ColorResolver> fileSource;

  /**
   * This provider supplies the validator that goes to the delegate as its last constructor
   * argument.
   */
  private final javax.inject.Provider<PickedVideoValidator> pickInteractor;

  public VideoFilePickDelegateFactory(javax.inject.Provider<DispatchersProvider> context,
      javax.inject.Provider<SingleEventLiveData<RecorderEffect>> recorderHolder,
      javax.inject.Provider<ColorResolver> fileSource, javax.inject.Provider<PickedVideoValidator> pickInteractor) {
    this.context = context;
    this.recorderHolder = recorderHolder;
    this.fileSource = fileSource;
    this.pickInteractor = pickInteractor;
  }

  @Override
  public VideoRecorderVideoFilePickDelegateImpl get() {
    // All four providers are queried once per call, in field order. get() does no null check of
    // its own on the values it forwards.
    return newInstance(context.get(), recorderHolder.get(), fileSource.get(), pickInteractor.get());
  }

  public static VideoFilePickDelegateFactory create(javax.inject.Provider<DispatchersProvider> context,
      javax.inject.Provider<SingleEventLiveData<RecorderEffect>> recorderHolder,
      javax.inject.Provider<ColorResolver> fileSource, javax.inject.Provider<PickedVideoValidator> pickInteractor) {
    return new VideoFilePickDelegateFactory(context, recorderHolder, fileSource, pickInteractor);
  }

  public static VideoRecorderVideoFilePickDelegateImpl newInstance(DispatchersProvider context,
      SingleEventLiveData<RecorderEffect> recorderHolder, ColorResolver fileSource,
      PickedVideoValidator pickInteractor) {
    return new VideoRecorderVideoFilePickDelegateImpl(context, recorderHolder, fileSource, pickInteractor);
  }
}
