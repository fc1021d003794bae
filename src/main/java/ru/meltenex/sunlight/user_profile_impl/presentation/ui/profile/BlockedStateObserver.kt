package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

internal suspend fun applyBlockedState(
    fragment: UserProfileFragment,
    value: Boolean,
) {
    UserProfileFragment.applyBlockStateOf(fragment, value)
}

/**
 * Suspends until profileBlockedFlow completes; each flag goes to applyBlockStateOf.
 */
internal suspend fun UserProfileFragment.observeBlockedState() {
    viewModel.profileBlockedFlow.collect(BlockedStateCollector(this))
}
