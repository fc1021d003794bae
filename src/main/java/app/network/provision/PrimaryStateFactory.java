/*
 * Factory that hands out the deactivation agreement's UI state flow by calling
 * UiStateFlows.primaryState() on each get().
 */
package app.network.provision;

import agreement.ui.DeactivationAgreementUiState;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Dagger-style factory of UiStateFlows for the deactivate-account component. */
public final class PrimaryStateFactory implements Factory<MutableStateFlow<DeactivationAgreementUiState>> {
    private final UiStateFlows module;

    /**
     * The constructor is private, so the factory is made only through create(). The module is its
     * only state.
     */
    private PrimaryStateFactory(UiStateFlows module) {
        this.module = module;

    }

    public static PrimaryStateFactory create(UiStateFlows module) {
        return new PrimaryStateFactory(module);
    }

    @Override
    public MutableStateFlow<DeactivationAgreementUiState> get() {
        // This factory caches nothing; whether callers share one state flow depends on
        // primaryState().
        return module.primaryState();
    }
}
