/*
 * Supplies VideoRecorderViewModel.LiveDataHolder, the four LiveData objects that
 * VideoRecorderViewModelBuilder passes to the view model: a SingleEventLiveData of RecorderEffect,
 * a MutableLiveData of RecorderState, a Boolean MutableLiveData and one of timeline Config. As a
 * Dagger Factory, its get() resolves the four providers and passes them to newInstance in holder
 * constructor order.
 */
package ru.meltenex.shared.video_recorder.ui.recorder;

import androidx.lifecycle.MutableLiveData;

import app.mvvm.livedata.SingleEventLiveData;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineView;

public final class VideoRecorderViewModelStateFactory implements Factory<VideoRecorderViewModel.LiveDataHolder> {

    /**
     * statesProvider yields the RecorderEffect SingleEventLiveData and eventsProvider the
     * RecorderState LiveData; newInstance names them states and events in that same order.
     */
    private final Provider<SingleEventLiveData<RecorderEffect>> statesProvider;
    private final Provider<MutableLiveData<RecorderState>> eventsProvider;
    private final Provider<MutableLiveData<Boolean>> flagProvider;
    private final Provider<MutableLiveData<VideoRecorderTimelineView.Config>> timelineStateProvider;

    public VideoRecorderViewModelStateFactory(Provider<SingleEventLiveData<RecorderEffect>> statesProvider, Provider<MutableLiveData<RecorderState>> eventsProvider, Provider<MutableLiveData<Boolean>> flagProvider, Provider<MutableLiveData<VideoRecorderTimelineView.Config>> timelineStateProvider) {
        this.statesProvider = statesProvider;
        this.eventsProvider = eventsProvider;
        this.flagProvider = flagProvider;
        this.timelineStateProvider = timelineStateProvider;
    }

    public static VideoRecorderViewModelStateFactory create(Provider<SingleEventLiveData<RecorderEffect>> statesProvider, Provider<MutableLiveData<RecorderState>> eventsProvider, Provider<MutableLiveData<Boolean>> flagProvider, Provider<MutableLiveData<VideoRecorderTimelineView.Config>> timelineStateProvider) {
        return new VideoRecorderViewModelStateFactory(statesProvider, eventsProvider, flagProvider, timelineStateProvider);
    }

    public static VideoRecorderViewModel.LiveDataHolder newInstance(SingleEventLiveData<RecorderEffect> states, MutableLiveData<RecorderState> events, MutableLiveData<Boolean> flag, MutableLiveData<VideoRecorderTimelineView.Config> timelineState) {
        return new VideoRecorderViewModel.LiveDataHolder(states, events, flag, timelineState);
    }

    @Override
    public VideoRecorderViewModel.LiveDataHolder get() {
        // A new holder per call; the LiveData inside are shared with other owners only if their
        // providers return shared instances.
        return newInstance(statesProvider.get(), eventsProvider.get(), flagProvider.get(), timelineStateProvider.get());
    }
}
