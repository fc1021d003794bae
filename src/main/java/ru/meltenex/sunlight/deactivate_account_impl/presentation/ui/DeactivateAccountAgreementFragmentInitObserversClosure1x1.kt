/*
 * Launches two coroutines in the given scope when invoked and returns without waiting for them.
 * One runs a separate closure built from the same fragment. The other collects the view model's
 * effects and passes each one to the fragment's dispatchEffect.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import agreement.ui.AgreementEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeactivateAccountAgreementFragmentInitObserversClosure1x1(
    private val fragment: DeactivateAccountAgreementFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = DeactivateAccountAgreementFragmentInitObserversClosure1x1x1(fragment))
        // The collect below never returns on its own, so it gets its own launch; cancelling the
        // scope stops both jobs.
        scope.launch {
            fragment.viewModel.getEffects().collect { renderState(fragment, it) }
        }
    }
}

// Hands each collected effect over to the fragment.
internal suspend fun renderState(fragment: DeactivateAccountAgreementFragment, effect: AgreementEvent) {
    fragment.dispatchEffect(effect)
}
