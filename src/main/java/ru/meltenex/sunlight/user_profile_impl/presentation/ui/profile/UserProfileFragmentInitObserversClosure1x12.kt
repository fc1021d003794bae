/*
 * Subscribes to observeUiState, drops nulls, and opens the user blocking dialog for each remaining
 * value via BlockingDialogCollector and forwardBlockingDialog.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import app.ui.blocking.UserBlockingDialogData

/** Shows the user blocking dialog for every request the view model emits. */
internal class UserProfileFragmentInitObserversClosure1x12(
    private val fragment: UserProfileFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // filterNotNull skips null emissions, so the collector's non-null parameter always holds
        // dialog data.
        fragment.viewModel.observeUiState().filterNotNull().collect(BlockingDialogCollector(fragment))
    }
}

internal fun forwardBlockingDialog(
    fragment: UserProfileFragment,
    data: UserBlockingDialogData
) {
    fragment.showUserBlockingDialog(data)
}
