/*
 * Diff rules for the profile list: items are matched by their class, contents are compared with
 * equals, and a chat button receives a partial-update payload.
 */
package app.userprofile.ui

import androidx.recyclerview.widget.DiffUtil
import app.model.screen.ViewItem
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.UserProfileItemChangePayload

class UserProfileDiffCallback : DiffUtil.ItemCallback<ViewItem>() {

    /**
     * Identity uses only the runtime class, so any two items of the same subtype are treated as
     * the same item whose contents may have changed.
     */
    override fun areItemsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean {
        return oldItem.javaClass == newItem.javaClass
    }

    override fun areContentsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean {
        return oldItem == newItem
    }

    /**
     * For two ChatButtons whose unread flag flips, the result is a list containing
     * HAS_UNREAD_MESSAGES, which lets the delegate update only that part. Every other change
     * returns an empty list.
     */
    override fun getChangePayload(oldItem: ViewItem, newItem: ViewItem): Any {
        return if (oldItem is ViewItem.ChatButton && newItem is ViewItem.ChatButton) {
            buildList {
                if (photoChanged(oldItem, newItem)) add(UserProfileItemChangePayload.HAS_UNREAD_MESSAGES)
            }
        } else {
            emptyList<UserProfileItemChangePayload>()
        }
    }

    /**
     * This compares only hasUnreadMessages. It ignores the other fields of ChatButton.
     */
    private fun photoChanged(oldItem: ViewItem.ChatButton, newItem: ViewItem.ChatButton): Boolean {
        return oldItem.hasUnreadMessages != newItem.hasUnreadMessages
    }
}
