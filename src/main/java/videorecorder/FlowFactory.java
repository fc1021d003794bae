/*
 * Dagger factory that passes the MutableSharedFlow<Boolean> from its provider to
 * VideoRecorderStateModule.asReadOnlyFlow and returns the result as a Flow<Boolean>, throwing if
 * that result is null.
 */
package videorecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlowFactory implements Factory<kotlinx.coroutines.flow.Flow<Boolean>> {

    private final Provider<kotlinx.coroutines.flow.MutableSharedFlow<Boolean>> stateFlowProvider;

    public FlowFactory(Provider<kotlinx.coroutines.flow.MutableSharedFlow<Boolean>> stateFlowProvider) {
        this.stateFlowProvider = stateFlowProvider;
    }

    public static FlowFactory create(Provider<kotlinx.coroutines.flow.MutableSharedFlow<Boolean>> provider) {
        return new FlowFactory(provider);
    }

    public static kotlinx.coroutines.flow.Flow<Boolean> provideFlow(kotlinx.coroutines.flow.MutableSharedFlow<Boolean> stateFlow) {
        return Preconditions.checkNotNullFromProvides(VideoRecorderStateModule.INSTANCE.asReadOnlyFlow(stateFlow));
    }

    @Override
    public kotlinx.coroutines.flow.Flow<Boolean> get() {
        // The provider is asked on each get() and nothing is cached here; VideoRecorderComponent
        // wraps this factory in DoubleCheck so it runs once per component.
        return provideFlow(stateFlowProvider.get());
    }
}
