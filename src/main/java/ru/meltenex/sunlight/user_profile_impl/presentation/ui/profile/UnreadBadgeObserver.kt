package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

internal suspend fun applyUnreadBadge(
    fragment: UserProfileFragment,
    value: Boolean,
) {
    UserProfileFragment.setViewActivitiesBadgeOf(fragment, value)
}

/**
 * Suspends while unreadActivitiesFlow is collected; every Boolean goes to applyUnreadBadge.
 */
internal suspend fun UserProfileFragment.observeUnreadBadge() {
    viewModel.unreadActivitiesFlow.collect(UnreadBadgeCollector(this))
}
