package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import kotlinx.coroutines.CoroutineScope

/** Hands each screen state of the view model to the fragment. */
internal class DeactivateAccountAgreementFragmentInitObserversClosure1x1x1(
    private val fragment: DeactivateAccountAgreementFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.getScreenState().collect(fragment::render)
    }
}
