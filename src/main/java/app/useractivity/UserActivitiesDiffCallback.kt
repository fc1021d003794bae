package app.useractivity

import androidx.recyclerview.widget.DiffUtil
import app.notifications.NotificationListItem
import app.notifications.NotificationListItem.DefaultNotification
import ru.meltenex.sunlight.play_share_user_activity.presentation.ui.adapter.UserActivitiesItemChangePayload

/**
 * Diffs the activity list so that lead paragraph changes can rebind partially instead of rebinding
 * the whole row.
 */
class UserActivitiesDiffCallback : DiffUtil.ItemCallback<NotificationListItem>() {

    override fun areContentsTheSame(
        oldItem: NotificationListItem,
        newItem: NotificationListItem
    ): Boolean {

        // Notifications must match by groupId as well as content; other item types fall back to
        // equals.
        return if (oldItem is DefaultNotification && newItem is DefaultNotification) {
            hasSameId(oldItem, newItem) && isSameContent(oldItem, newItem)
        } else {
            oldItem == newItem
        }
    }

    private fun isSameContent(
        oldItem: DefaultNotification,
        newItem: DefaultNotification
    ): Boolean {
        // The footer and lead text checks are already covered by full content equality but are
        // kept explicit.
        return hasSameBody(oldItem, newItem) && hasSameFooter(oldItem, newItem) && hasSameLeadText(oldItem, newItem)
    }

    private fun hasSameLeadText(oldItem: DefaultNotification, newItem: DefaultNotification): Boolean {

        // A missing paragraph list and an empty first text both count as empty, so they compare
        // equal.
        val oldText = oldItem.content.paragraphs?.firstOrNull()?.text ?: ""
        val newText = newItem.content.paragraphs?.firstOrNull()?.text ?: ""


        return oldText == newText
    }

    private fun hasSameBody(
        oldItem: DefaultNotification,
        newItem: DefaultNotification
    ): Boolean {
        return oldItem.content == newItem.content
    }

    private fun hasSameId(
        oldItem: NotificationListItem,
        newItem: NotificationListItem
    ): Boolean {
        // groupId is the identity key, so two notifications sharing a groupId are treated as the
        // same row.
        return oldItem.groupId == newItem.groupId
    }

    private fun hasSameFooter(oldItem: DefaultNotification, newItem: DefaultNotification): Boolean {
        return oldItem.content.footer == newItem.content.footer
    }

    override fun areItemsTheSame(
        oldItem: NotificationListItem,
        newItem: NotificationListItem
    ): Boolean {
        // Headers and notifications match by groupId; any other pair matches when it has the same
        // concrete class.
        return if (oldItem is NotificationListItem.Header && newItem is NotificationListItem.Header)
            hasSameId(oldItem, newItem)
        else if (oldItem is DefaultNotification && newItem is DefaultNotification)
            hasSameId(oldItem, newItem)
        else
            oldItem::class.java.name == newItem::class.java.name

    }

    override fun getChangePayload(
        oldItem: NotificationListItem,
        newItem: NotificationListItem
    ): Any {

        // Returns an empty list rather than null, so a payload is always present; an empty list
        // means no partial update.
        return if (oldItem is DefaultNotification && newItem is DefaultNotification) {
            mutableListOf<UserActivitiesItemChangePayload>().apply {
                // PARAGRAPH is added only when the lead text differs, so other content changes
                // yield an empty payload.
                if (hasSameId(oldItem, newItem) && !hasSameLeadText(
                        oldItem,
                        newItem
                    )
                ) add(UserActivitiesItemChangePayload.PARAGRAPH)
            }
        } else emptyList<Any>()

    }
}
