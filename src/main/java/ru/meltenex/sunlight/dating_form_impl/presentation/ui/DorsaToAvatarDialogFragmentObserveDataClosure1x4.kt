package ru.meltenex.sunlight.dating_form_impl.presentation.ui

import kotlinx.coroutines.CoroutineScope

// Forwards every action of the view model to the fragment result.
internal class DorsaToAvatarDialogFragmentObserveDataClosure1x4(
    private val fragment: DorsaToAvatarDialogFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collection suspends until the scope is cancelled, so it lasts as long as the launching
     * scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment
            .viewModel
            .actionFlow
            .collect(ResultCollector(fragment))
    }
}
