/*
 * Dagger factory for the MutableSharedFlow<Boolean> returned by
 * VideoRecorderStateModule.provideMutableFlow(), with get() deferring to the static method, which
 * throws on a null result.
 */
package videorecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MutableStateFlowFactory implements Factory<kotlinx.coroutines.flow.MutableSharedFlow<Boolean>> {

    public static MutableStateFlowFactory create() {
        return Holder.INSTANCE;
    }

    public static kotlinx.coroutines.flow.MutableSharedFlow<Boolean> provideStateFlow() {
        return Preconditions.checkNotNullFromProvides(VideoRecorderStateModule.INSTANCE.provideMutableFlow());
    }

    @Override
    public kotlinx.coroutines.flow.MutableSharedFlow<Boolean> get() {
        return provideStateFlow();
    }

    /**
     * Lazy holder: the single factory instance is created on the first create() call.
     */
    private final static class Holder {
        private static final MutableStateFlowFactory INSTANCE = new MutableStateFlowFactory();
    }
}
