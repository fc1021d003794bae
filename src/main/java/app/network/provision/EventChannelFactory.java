/*
 * Factory that hands out the agreement screen's event flow by calling UiStateFlows.eventChannel()
 * on each get().
 */
package app.network.provision;

import agreement.ui.AgreementEvent;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** Dagger-style factory of UiStateFlows for the deactivate-account component. */
public final class EventChannelFactory implements Factory<MutableSharedFlow<AgreementEvent>> {
    private final UiStateFlows module;

    /**
     * The constructor is private, so the factory is made only through create(). The module is its
     * only state.
     */
    private EventChannelFactory(UiStateFlows module) {
        this.module = module;

    }

    public static EventChannelFactory create(UiStateFlows module) {
        return new EventChannelFactory(module);
    }

    @Override
    public MutableSharedFlow<AgreementEvent> get() {
        // This factory caches nothing; whether callers share one flow depends on eventChannel().
        return module.eventChannel();
    }
}
