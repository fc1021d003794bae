package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile.ProfileUiEvent

internal suspend fun applyUiEvent(
    fragment: UserProfileFragment,
    event: ProfileUiEvent,
) {
    UserProfileFragment.handleEventOf(fragment, event)
}

/**
 * Collects j3 for as long as the calling coroutine runs; every event reaches handleEventOf.
 */
internal suspend fun UserProfileFragment.observeUiEvent() {
    viewModel.j3().collect(UiEventCollector(this))
}
