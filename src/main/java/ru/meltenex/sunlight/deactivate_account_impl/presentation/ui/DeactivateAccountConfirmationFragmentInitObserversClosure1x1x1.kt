package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import kotlinx.coroutines.CoroutineScope

/** Hands each screen state of the view model to the fragment. */
internal class DeactivateAccountConfirmationFragmentInitObserversClosure1x1x1(
    private val fragment: DeactivateAccountConfirmationFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.screenState.collect(fragment::handleScreenState)
    }
}
