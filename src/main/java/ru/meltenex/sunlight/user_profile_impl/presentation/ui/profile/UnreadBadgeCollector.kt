package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for the flag that shows or hides the unread activities badge.
 */
internal class UnreadBadgeCollector(
    private val fragment: UserProfileFragment
) : FlowCollector<Boolean> {
    /**
     * Each value is applied before the next emission is accepted, so order is kept.
     */
    override suspend fun emit(value: Boolean) = collectUnreadBadge(value)

    suspend fun collectUnreadBadge(value: Boolean) {
        applyUnreadBadge(fragment, value)
    }
}
