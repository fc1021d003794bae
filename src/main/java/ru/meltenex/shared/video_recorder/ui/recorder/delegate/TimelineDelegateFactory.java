/*
 * Builds a TimelineConfigDelegate from the dispatchers and the MutableLiveData that carries the
 * timeline view's Config. get() resolves both providers, left to right, and passes the values
 * through newInstance to the constructor, producing a new delegate on each call.
 */
package ru.meltenex.shared.video_recorder.ui.recorder.delegate;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Factory;

import dispatchers.DispatchersProvider;
import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineView;

public final class TimelineDelegateFactory implements Factory<TimelineConfigDelegate> {
  private final javax.inject.Provider<DispatchersProvider> context;

  /**
   * InitializerDelegateFactory requests the same LiveData type, so both delegates can be handed
   * one config holder if the bindings provide one.
   */
  private final javax.inject.Provider<MutableLiveData<VideoRecorderTimelineView.Config>> timelineSource;

  public TimelineDelegateFactory(javax.inject.Provider<DispatchersProvider> context,
      javax.inject.Provider<MutableLiveData<VideoRecorderTimelineView.Config>> timelineSource) {
    this.context = context;
    this.timelineSource = timelineSource;
  }

  @Override
  public TimelineConfigDelegate get() {
    return newInstance(context.get(), timelineSource.get());
  }

  public static TimelineDelegateFactory create(javax.inject.Provider<DispatchersProvider> context,
      javax.inject.Provider<MutableLiveData<VideoRecorderTimelineView.Config>> timelineSource) {
    return new TimelineDelegateFactory(context, timelineSource);
  }

  public static TimelineConfigDelegate newInstance(DispatchersProvider context,
      MutableLiveData<VideoRecorderTimelineView.Config> timelineSource) {
    return new TimelineConfigDelegate(context, timelineSource);
  }
}
