/*
 * Dagger factory for the SingleEventLiveData<RecorderEffect> returned by
 * VideoRecorderStateModule.provideEventChannel(); get() defers to the static provideEvent, which
 * throws if the module returns null.
 */
package videorecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mvvm.livedata.SingleEventLiveData;

import ru.meltenex.shared.video_recorder.ui.recorder.RecorderEffect;

public final class EventLiveDataFactory implements Factory<SingleEventLiveData<RecorderEffect>> {

    public static EventLiveDataFactory create() {
        return Holder.INSTANCE;
    }

    public static SingleEventLiveData<RecorderEffect> provideEvent() {
        return Preconditions.checkNotNullFromProvides(VideoRecorderStateModule.INSTANCE.provideEventChannel());
    }

    @Override
    public SingleEventLiveData<RecorderEffect> get() {
        return provideEvent();
    }

    /**
     * Lazy holder: JVM class initialization creates the one instance on the first create() call.
     */
    private final static class Holder {
        private static final EventLiveDataFactory INSTANCE = new EventLiveDataFactory();
    }
}
