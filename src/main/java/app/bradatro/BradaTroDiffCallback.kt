/*
 * Tells the list diff when two ListItem entries are the same entry and when their shown contents
 * are equal.
 */
package app.bradatro

import androidx.recyclerview.widget.DiffUtil
import app.banner.ListItem

class BradaTroDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: ListItem,
        newItem: ListItem
    ): Boolean {
        // Two match items are the same entry only when their roomId values are equal; any other
        // pair counts as one entry when both have the same runtime class.
        return if (oldItem is ListItem.MatchItem && newItem is ListItem.MatchItem) {
            oldItem.roomId == newItem.roomId
        } else {
            oldItem::class.java.name == newItem::class.java.name
        }
    }
}
