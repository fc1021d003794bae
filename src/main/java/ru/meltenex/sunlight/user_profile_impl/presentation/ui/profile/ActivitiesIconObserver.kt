package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

internal suspend fun applyActivitiesIcon(
    fragment: UserProfileFragment,
    value: Boolean,
) {
    UserProfileFragment.setUserActivitiesIconOf(fragment, value)
}

/**
 * Returns only when q1 completes; cancelling the calling coroutine ends collection.
 */
internal suspend fun UserProfileFragment.observeActivitiesIcon() {
    viewModel.q1().collect(ActivitiesIconCollector(this))
}
