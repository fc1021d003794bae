/*
 * Wraps the fragment as a FlowCollector, so an effects flow can be collected into it and each
 * emitted effect runs handleEffect on the collecting coroutine.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import kotlinx.coroutines.flow.FlowCollector
import agreement.ui.AgreementEvent as DeactivateAccountEffect

/** Forwards every collected effect to [DeactivateAccountConfirmationFragment.handleEffect]. */
internal class EffectCollector(
    private val fragment: DeactivateAccountConfirmationFragment
) : FlowCollector<DeactivateAccountEffect> {

    override suspend fun emit(value: DeactivateAccountEffect) {
        fragment.handleEffect(value)
    }
}
