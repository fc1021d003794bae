/*
 * Suspending block that, given a coroutine scope, starts two sibling coroutines for the
 * confirmation fragment; both run until that scope is cancelled.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeactivateAccountConfirmationFragmentInitObserversClosure1x1(
    private val fragment: DeactivateAccountConfirmationFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This is launched on its own so it runs alongside the effect collection below, which
        // suspends for as long as it collects.
        scope.launch(block = DeactivateAccountConfirmationFragmentInitObserversClosure1x1x1(fragment))

        // Forwards every effect of the view model to the fragment
        scope.launch { fragment.viewModel.effects.collect(EffectCollector(fragment)) }
    }
}
