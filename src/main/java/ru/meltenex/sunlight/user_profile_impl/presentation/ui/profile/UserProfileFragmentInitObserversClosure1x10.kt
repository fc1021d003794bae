/*
 * Subscribes to profileSympathyButtonStateFlow; each emitted value passes through
 * SympathyButtonsCollector and forwardSympathyButtons to the fragment's handleSympathyButtonState,
 * in the order the flow emits it.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.CoroutineScope
import app.model.screen.ProfileAction as ProfileSympathyButtonsUiState

/** Applies every sympathy buttons state the view model publishes. */
internal class UserProfileFragmentInitObserversClosure1x10(
    private val fragment: UserProfileFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each invoke creates its own collector over the same fragment.
        fragment.viewModel.profileSympathyButtonStateFlow.collect(SympathyButtonsCollector(fragment))
    }
}

internal fun forwardSympathyButtons(
    fragment: UserProfileFragment,
    state: ProfileSympathyButtonsUiState
) {
    fragment.handleSympathyButtonState(state)
}
