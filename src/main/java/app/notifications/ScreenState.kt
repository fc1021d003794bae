package app.notifications

import activities.model.ActivitiesEmptyBlock

/**
 * Screen states; Empty carries its own block to display instead of a list.
 */
sealed class ScreenState {
    object Idle : ScreenState()
    object Loading : ScreenState()
    data class Data(val data: List<NotificationListItem>) : ScreenState()
    data class Empty(val data: ActivitiesEmptyBlock) : ScreenState()
}
