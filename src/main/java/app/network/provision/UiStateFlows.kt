/*
 * Factory that returns a new flow on every call: two state flows seeded with default UI states,
 * and an event flow, so holders must share one returned instance.
 */
package app.network.provision

import agreement.ui.AgreementEvent
import agreement.ui.DeactivationAgreementUiState
import agreement.ui.DeactivationCodeUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class UiStateFlows {
    fun primaryState(): MutableStateFlow<DeactivationAgreementUiState> = MutableStateFlow(
        DeactivationAgreementUiState()
    )

    fun secondaryState(): MutableStateFlow<DeactivationCodeUiState> = MutableStateFlow(
        DeactivationCodeUiState()
    )

    /**
     * No replay is kept, so events emitted before anyone collects are lost.
     */
    fun eventChannel(): MutableSharedFlow<AgreementEvent> = MutableSharedFlow()
}
