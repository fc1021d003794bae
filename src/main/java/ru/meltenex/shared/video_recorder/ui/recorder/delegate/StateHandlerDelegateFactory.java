/*
 * Supplies VideoRecorderStateHandlerDelegate instances wired to the dispatchers, the effect
 * LiveData, a MutableLiveData of RecorderState, a Boolean Flow, the clips holder,
 * ValidationMessages and a TimelineFactory. The constructor or create stores the seven providers.
 * get() resolves them and forwards the values through newInstance to the delegate's constructor.
 */
package ru.meltenex.shared.video_recorder.ui.recorder.delegate;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Factory;

import dispatchers.DispatchersProvider;
import kotlinx.coroutines.flow.Flow;
import app.mvvm.livedata.SingleEventLiveData;
import ru.meltenex.shared.video_recorder.domain.VideoClipsHolder;
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderEffect;
import ru.meltenex.shared.video_recorder.ui.recorder.RecorderState;
import ru.meltenex.shared.video_recorder.util.ValidationMessages;
import timeline.TimelineFactory;

/**
 * Builds a VideoRecorderStateHandlerDelegate.
 */
public final class StateHandlerDelegateFactory implements Factory<VideoRecorderStateHandlerDelegate> {
  private final javax.inject.Provider<DispatchersProvider> context;

  private final javax.inject.Provider<SingleEventLiveData<RecorderEffect>> recorderHolder;

  private final javax.inject.Provider<MutableLiveData<RecorderState>> stateSource;

  /**
   * This field is typed as the read-only Flow<Boolean>, while CameraDelegateFactory requests a
   * MutableSharedFlow<Boolean> under a field of the same name. Which object each one receives
   * depends on the bindings behind the providers.
   */
  private final javax.inject.Provider<Flow<Boolean>> isRecordingFlow;

  private final javax.inject.Provider<VideoClipsHolder> clipsHolder;

  private final javax.inject.Provider<ValidationMessages> utilSource;

  /**
   * dispatcherSource yields a TimelineFactory, and utilSource above yields a ValidationMessages.
   * Their constructor slots are fixed by these types, not by the field names.
   */
  private final javax.inject.Provider<TimelineFactory> dispatcherSource;

  public StateHandlerDelegateFactory(javax.inject.Provider<DispatchersProvider> context,
      javax.inject.Provider<SingleEventLiveData<RecorderEffect>> recorderHolder,
      javax.inject.Provider<MutableLiveData<RecorderState>> stateSource,
      javax.inject.Provider<Flow<Boolean>> isRecordingFlow, javax.inject.Provider<VideoClipsHolder> clipsHolder,
      javax.inject.Provider<ValidationMessages> utilSource, javax.inject.Provider<TimelineFactory> dispatcherSource) {
    // Only the references are kept here, and resolution waits until get() is called.
    this.context = context;
    this.recorderHolder = recorderHolder;
    this.stateSource = stateSource;
    this.isRecordingFlow = isRecordingFlow;
    this.clipsHolder = clipsHolder;
    this.utilSource = utilSource;
    this.dispatcherSource = dispatcherSource;
  }

  @Override
  public VideoRecorderStateHandlerDelegate get() {
    // Each call does one lookup per provider, in field order, and newInstance then calls new, so
    // every get() returns a fresh delegate.
    return newInstance(context.get(), recorderHolder.get(), stateSource.get(), isRecordingFlow.get(), clipsHolder.get(), utilSource.get(), dispatcherSource.get());
  }

  public static StateHandlerDelegateFactory create(javax.inject.Provider<DispatchersProvider> context,
      javax.inject.Provider<SingleEventLiveData<RecorderEffect>> recorderHolder,
      javax.inject.Provider<MutableLiveData<RecorderState>> stateSource,
      javax.inject.Provider<Flow<Boolean>> isRecordingFlow, javax.inject.Provider<VideoClipsHolder> clipsHolder,
      javax.inject.Provider<ValidationMessages> utilSource,
      javax.inject.Provider<TimelineFactory> dispatcherSource) {
    return new StateHandlerDelegateFactory(context, recorderHolder, stateSource, isRecordingFlow, clipsHolder, utilSource, dispatcherSource);
  }

  public static VideoRecorderStateHandlerDelegate newInstance(DispatchersProvider context,
      SingleEventLiveData<RecorderEffect> recorderHolder,
      MutableLiveData<RecorderState> stateSource, Flow<Boolean> isRecordingFlow,
      VideoClipsHolder clipsHolder, ValidationMessages utilSource, TimelineFactory dispatcherSource) {
    // The values are passed by position, in the same order as the fields and the parameters of
    // create.
    return new VideoRecorderStateHandlerDelegate(context, recorderHolder, stateSource, isRecordingFlow, clipsHolder, utilSource, dispatcherSource);
  }
}
