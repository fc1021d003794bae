package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

internal suspend fun applyBlockedState(
    fragment: UserProfileFragment,
    value: Boolean,
) {
    UserProfileFragment.applyBlockStateOf(fragment, value)
}

/**
 * Suspends until l3 completes; each flag goes to applyBlockStateOf.
 */
internal suspend fun UserProfileFragment.observeBlockedState() {
    viewModel.l3().collect(BlockedStateCollector(this))
}
