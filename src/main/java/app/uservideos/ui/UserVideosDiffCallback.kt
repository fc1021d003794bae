/*
 * Tells DiffUtil how ItemPlaceholder lists change between submissions: which entries are the same
 * item, whether their content changed, and what partial payload to send for video items.
 */
package app.uservideos.ui

import androidx.recyclerview.widget.DiffUtil
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.videos.UserVideosItemChangePayload
import video.ItemPlaceholder

class UserVideosDiffCallback : DiffUtil.ItemCallback<ItemPlaceholder>() {

    private fun isEditModeChanged(
        oldItem: ItemPlaceholder.VideoItem,
        newItem: ItemPlaceholder.VideoItem,
    ): Boolean = oldItem.isEditMode != newItem.isEditMode

    private fun isVideoStatusChanged(
        oldItem: ItemPlaceholder.VideoItem,
        newItem: ItemPlaceholder.VideoItem,
    ): Boolean = oldItem.workState != newItem.workState

    /**
     * Content is compared with plain equality, so any differing field causes a rebind, full or
     * partial depending on the payload.
     */
    override fun areContentsTheSame(oldItem: ItemPlaceholder, newItem: ItemPlaceholder): Boolean {
        return oldItem == newItem
    }

    /**
     * Video items match by userVideo equality, so a changed userVideo counts as a different item.
     * Other kinds match by runtime class alone, so two entries of the same placeholder kind always
     * count as the same item.
     */
    override fun areItemsTheSame(oldItem: ItemPlaceholder, newItem: ItemPlaceholder): Boolean {
        return if (oldItem is ItemPlaceholder.VideoItem && newItem is ItemPlaceholder.VideoItem) {
            oldItem.userVideo == newItem.userVideo
        } else {
            oldItem::class.java == newItem::class.java
        }
    }

    /**
     * DiffUtil calls this only for items that are the same but whose contents differ. The when
     * records a single reason: if edit mode and work state both changed, only EDIT_MODE is added.
     * If neither changed, the list stays empty.
     */
    override fun getChangePayload(oldItem: ItemPlaceholder, newItem: ItemPlaceholder): Any {
        return if (oldItem is ItemPlaceholder.VideoItem && newItem is ItemPlaceholder.VideoItem) {
            mutableListOf<UserVideosItemChangePayload>().apply {
                when {
                    isEditModeChanged(oldItem, newItem) -> add(UserVideosItemChangePayload.EDIT_MODE)
                    isVideoStatusChanged(oldItem, newItem) -> add(UserVideosItemChangePayload.VIDEO_LOADING)
                }
            }
        } else {
            emptyList<Any>()
        }
    }
}
