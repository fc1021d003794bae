package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

internal suspend fun applyActivitiesIcon(
    fragment: UserProfileFragment,
    value: Boolean,
) {
    UserProfileFragment.setUserActivitiesIconOf(fragment, value)
}

/**
 * Returns only when userActivitiesIconFlow completes; cancelling the calling coroutine ends collection.
 */
internal suspend fun UserProfileFragment.observeActivitiesIcon() {
    viewModel.userActivitiesIconFlow.collect(ActivitiesIconCollector(this))
}
