/*
 * Dagger factory for the MutableLiveData<Boolean> returned by
 * VideoRecorderStateModule.provideVisibilityLive(); get() and the static provideLiveData give the
 * same result, and a null result throws.
 */
package videorecorder;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class BooleanLiveDataFactory implements Factory<MutableLiveData<Boolean>> {

    public static BooleanLiveDataFactory create() {
        return Holder.INSTANCE;
    }

    public static MutableLiveData<Boolean> provideLiveData() {
        return Preconditions.checkNotNullFromProvides(VideoRecorderStateModule.INSTANCE.provideVisibilityLive());
    }

    @Override
    public MutableLiveData<Boolean> get() {
        return provideLiveData();
    }

    /**
     * Lazy holder: the single instance is created when create() first touches this class.
     */
    private final static class Holder {
        private static final BooleanLiveDataFactory INSTANCE = new BooleanLiveDataFactory();
    }
}
