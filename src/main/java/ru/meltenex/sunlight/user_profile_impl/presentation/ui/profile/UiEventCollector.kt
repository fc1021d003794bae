package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import app.model.screen.NavigationEvent as ProfileUiEvent

/**
 * Collector for UI events ([ProfileUiEvent]) emitted by the profile ViewModel.
 * Each event is passed on to the fragment's handleUiEvent.
 */
internal class UiEventCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<ProfileUiEvent> {
    /**
     * Events are forwarded one by one through applyUiEvent to handleEventOf; a slow handler holds
     * back the next emission.
     */
    override suspend fun emit(value: ProfileUiEvent) = collectUiEvent(value)

    suspend fun collectUiEvent(value: ProfileUiEvent) {
        applyUiEvent(fragment, value)
    }
}
