package app.bradatro

import androidx.recyclerview.widget.h_2
import app.banner.ListItem

class BradaTroDiffCallback : h_2.f_2<ListItem>() {

    override fun a(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem == newItem
    }

    override fun b(
        oldItem: ListItem,
        newItem: ListItem
    ): Boolean {
        // Match items are the same item when roomId matches; other kinds match by class alone.
        return if (oldItem is ListItem.MatchItem && newItem is ListItem.MatchItem) {
            oldItem.roomId == newItem.roomId
        } else {
            oldItem::class.java.name == newItem::class.java.name
        }
    }
}
