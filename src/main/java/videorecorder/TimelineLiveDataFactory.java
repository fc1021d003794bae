/*
 * Dagger factory for the MutableLiveData<VideoRecorderTimelineView.Config> returned by
 * VideoRecorderStateModule.provideTimelineConfigLive(); get() and the static provideLiveData
 * agree, and a null from the module throws.
 */
package videorecorder;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineView;

public final class TimelineLiveDataFactory implements Factory<MutableLiveData<VideoRecorderTimelineView.Config>> {

    public static TimelineLiveDataFactory create() {
        return Holder.INSTANCE;
    }

    public static MutableLiveData<VideoRecorderTimelineView.Config> provideLiveData() {
        return Preconditions.checkNotNullFromProvides(VideoRecorderStateModule.INSTANCE.provideTimelineConfigLive());
    }

    @Override
    public MutableLiveData<VideoRecorderTimelineView.Config> get() {
        return provideLiveData();
    }

    /**
     * Lazy holder: the single factory instance is created when create() first loads this class.
     */
    private final static class Holder {
        private static final TimelineLiveDataFactory INSTANCE = new TimelineLiveDataFactory();
    }
}
