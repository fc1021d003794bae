/*
 * Subscribes to the view model's profileStateFlow inside a suspending block; each state travels
 * through ScreenStateCollector and forwardScreenState to renderScreenState.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.CoroutineScope
import app.model.screen.ProfileUiState

/** Renders every profile UI state the view model publishes. */
internal class UserProfileFragmentInitObserversClosure1x1(
    private val fragment: UserProfileFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here until the flow completes or the coroutine is cancelled.
        fragment.viewModel.profileStateFlow.collect(ScreenStateCollector(fragment))
    }
}

internal fun forwardScreenState(
    fragment: UserProfileFragment,
    state: ProfileUiState
) {
    fragment.renderScreenState(state)
}
