package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import app.model.screen.NavigationEvent as ProfileUiEvent

internal suspend fun applyUiEvent(
    fragment: UserProfileFragment,
    event: ProfileUiEvent,
) {
    UserProfileFragment.handleEventOf(fragment, event)
}

/**
 * Collects uiEventFlow for as long as the calling coroutine runs; every event reaches handleEventOf.
 */
internal suspend fun UserProfileFragment.observeUiEvent() {
    viewModel.uiEventFlow.collect(UiEventCollector(this))
}
