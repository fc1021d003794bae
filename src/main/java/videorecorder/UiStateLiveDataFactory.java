/*
 * Dagger factory for the MutableLiveData<RecorderState> returned by
 * VideoRecorderStateModule.provideStateLive(), shared through get() and the static
 * provideLiveData, which throws on null.
 */
package videorecorder;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import ru.meltenex.shared.video_recorder.ui.recorder.RecorderState;

public final class UiStateLiveDataFactory implements Factory<MutableLiveData<RecorderState>> {

    public static UiStateLiveDataFactory create() {
        return Holder.INSTANCE;
    }

    public static MutableLiveData<RecorderState> provideLiveData() {
        return Preconditions.checkNotNullFromProvides(VideoRecorderStateModule.INSTANCE.provideStateLive());
    }

    @Override
    public MutableLiveData<RecorderState> get() {
        return provideLiveData();
    }

    /**
     * Lazy holder: the one instance exists only after create() first runs.
     */
    private final static class Holder {
        private static final UiStateLiveDataFactory INSTANCE = new UiStateLiveDataFactory();
    }
}
