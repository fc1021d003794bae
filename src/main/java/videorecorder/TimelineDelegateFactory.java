/*
 * Dagger factory for SwitchLengthDelegate: get() pulls a DispatchersProvider and the
 * timeline-config MutableLiveData from its providers and passes them to
 * VideoRecorderModule.provideDelegate, throwing if that returns null. VideoRecorderComponent uses
 * this class for timelineDelegateProvider, while its lifecycleDelegateProvider comes from a
 * different TimelineDelegateFactory in the delegate package that takes the same two inputs.
 */
package videorecorder;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Factory;

import dispatchers.DispatchersProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.meltenex.shared.video_recorder.ui.recorder.delegate.SwitchLengthDelegate;
import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineView;

public final class TimelineDelegateFactory implements Factory<SwitchLengthDelegate> {

    /**
     * Supplies the DispatchersProvider, the first argument to provideDelegate.
     */
    private final Provider<DispatchersProvider> repositoryProvider;
    private final Provider<MutableLiveData<VideoRecorderTimelineView.Config>> timelineProvider;

    public TimelineDelegateFactory(Provider<DispatchersProvider> provider, Provider<MutableLiveData<VideoRecorderTimelineView.Config>> provider2) {
        this.repositoryProvider = provider;
        this.timelineProvider = provider2;
    }

    public static TimelineDelegateFactory create(Provider<DispatchersProvider> provider, Provider<MutableLiveData<VideoRecorderTimelineView.Config>> provider2) {
        return new TimelineDelegateFactory(provider, provider2);
    }

    public static SwitchLengthDelegate provideDelegate(DispatchersProvider dispatchersProvider, MutableLiveData<VideoRecorderTimelineView.Config> mutableLiveData) {
        return Preconditions.checkNotNullFromProvides(VideoRecorderModule.INSTANCE.provideDelegate(dispatchersProvider, mutableLiveData));
    }

    @Override
    public SwitchLengthDelegate get() {
        // Both providers are read on every call; caching, if any, comes from the caller wrapping
        // this factory in DoubleCheck.
        return provideDelegate(this.repositoryProvider.get(), this.timelineProvider.get());
    }

}
