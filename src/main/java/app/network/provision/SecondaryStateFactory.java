/*
 * Factory that hands out the deactivation code's UI state flow by calling
 * UiStateFlows.secondaryState() on each get().
 */
package app.network.provision;

import agreement.ui.DeactivationCodeUiState;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Dagger-style factory of UiStateFlows for the deactivate-account component. */
public final class SecondaryStateFactory implements Factory<MutableStateFlow<DeactivationCodeUiState>> {
    private final UiStateFlows module;

    /**
     * The constructor is private, so the factory is made only through create(). The module is its
     * only state.
     */
    private SecondaryStateFactory(UiStateFlows module) {
        this.module = module;

    }

    public static SecondaryStateFactory create(UiStateFlows module) {
        return new SecondaryStateFactory(module);
    }

    @Override
    public MutableStateFlow<DeactivationCodeUiState> get() {
        // This factory caches nothing; whether callers share one state flow depends on
        // secondaryState().
        return module.secondaryState();
    }
}
