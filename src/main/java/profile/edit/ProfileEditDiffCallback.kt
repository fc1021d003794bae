/*
 * Tells DiffUtil which ProfileItem entries are the same row and whether their data changed.
 */
package profile.edit

import androidx.recyclerview.widget.DiffUtil
import app.model.action.ProfileItem

class ProfileEditDiffCallback : DiffUtil.ItemCallback<ProfileItem>() {
    override fun areContentsTheSame(
        oldItem: ProfileItem,
        newItem: ProfileItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: ProfileItem,
        newItem: ProfileItem
    ): Boolean {
        // Rows match by subtype alone, so new data in a row of the same subtype shows as an
        // in-place update.
        return oldItem::class == newItem::class
    }
}
