/*
 * Backs the deactivation error screen. Back presses go to the router, and the support button emits
 * a SendSupportEmail event through the FlowHolder's shared flow for the UI to handle.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel

import agreement.ui.AgreementEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.router.DefaultsHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DeactivateAccountErrorViewModel(
    private val flowHolder: FlowHolder,
    private val router: DefaultsHolder
) : ViewModel() {
    /**
     * Exposes the holder's mutable flow directly, typed only as Flow.
     */
    val effects: Flow<AgreementEvent> = flowHolder.effect

    fun goBack() {
        router.exit()
    }

    fun onSupportButtonClicked() {
        // Runs in viewModelScope because emit can suspend when the shared flow's buffer is full.
        viewModelScope.launch {
            flowHolder.effect.emit(AgreementEvent.SendSupportEmail(SUPPORT_EMAIL_ADDRESS))
        }
    }

    private companion object {
        private const val SUPPORT_EMAIL_ADDRESS = "mailto:support@mail.example"
    }

    class FlowHolder(
        val effect: MutableSharedFlow<AgreementEvent>
    )
}
