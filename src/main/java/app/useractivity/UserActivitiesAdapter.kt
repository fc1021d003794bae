package app.useractivity

import adapter.BaseListAdapter
import app.notifications.NotificationListItem
import ru.meltenex.sunlight.play_share_user_activity.presentation.ui.adapter.holder.UserActivitiesHolderDelegates.errorDelegate
import ru.meltenex.sunlight.play_share_user_activity.presentation.ui.adapter.holder.UserActivitiesHolderDelegates.headerDelegate
import ru.meltenex.sunlight.play_share_user_activity.presentation.ui.adapter.holder.UserActivitiesHolderDelegates.loaderDelegate
import ru.meltenex.sunlight.play_share_user_activity.presentation.ui.adapter.holder.UserActivitiesHolderDelegates.notificationDelegate

/**
 * Each list item is rendered by the first delegate that accepts it, and diffing uses
 * UserActivitiesDiffCallback.
 */
class UserActivitiesAdapter(clickHandler: UserActivityClickHandler) : BaseListAdapter<NotificationListItem>(
    differ = UserActivitiesDiffCallback(),
    delegates = arrayOf(
        headerDelegate(),
        notificationDelegate(clickHandler),
        loaderDelegate(),
        errorDelegate(clickHandler)
    )

)
