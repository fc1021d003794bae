/*
 * Declares how a current notification list and a freshly loaded page of activity groups are
 * combined for a given load direction.
 */
package activity.merge

import activities.model.ActivitiesGroup
import app.notifications.NotificationListItem
import ru.meltenex.sunlight.play_share_user_activity.presentation.model.LoadDirection

interface ActivityListMerger {

    fun merge(
        currentData: List<NotificationListItem>,
        newData: List<ActivitiesGroup>,
        direction: LoadDirection?
    ): List<NotificationListItem>

}
