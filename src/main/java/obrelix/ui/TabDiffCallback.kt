/*
 * Tells DiffUtil how to match search items: history entries by name and every other kind by class.
 * Full equality decides whether a matched item's contents changed.
 */
package obrelix.ui

import androidx.recyclerview.widget.DiffUtil
import app.search.content.SearchItem

class TabDiffCallback : DiffUtil.ItemCallback<SearchItem>() {

    override fun areContentsTheSame(
        oldItem: SearchItem,
        newItem: SearchItem,
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: SearchItem,
        newItem: SearchItem,
    ): Boolean = if (
        oldItem is SearchItem.HistoryItem &&
        newItem is SearchItem.HistoryItem
    ) {
        oldItem.name == newItem.name
    } else {
        // Two non-history items of the same class count as one entry, so a change between them
        // rebinds the row rather than inserting a new one.
        oldItem::class.java.name == newItem::class.java.name
    }
}
