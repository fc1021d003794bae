package obrelix.ui

import androidx.recyclerview.widget.h_2
import app.search.content.SearchItem

class TabDiffCallback : h_2.f_2<SearchItem>() {

    override fun a(
        oldItem: SearchItem,
        newItem: SearchItem,
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * History entries with the same name are the same item; other kinds match on class alone.
     */
    override fun b(
        oldItem: SearchItem,
        newItem: SearchItem,
    ): Boolean = if (
        oldItem is SearchItem.HistoryItem &&
        newItem is SearchItem.HistoryItem
    ) {
        oldItem.name == newItem.name
    } else {
        oldItem::class.java.name == newItem::class.java.name
    }
}
