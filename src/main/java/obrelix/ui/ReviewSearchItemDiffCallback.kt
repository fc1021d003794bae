/*
 * Tells DiffUtil how to match tab content items: clips by their review model, profiles by customer
 * id, and any other kind by class. Full equality decides whether a matched item's contents
 * changed.
 */
package obrelix.ui

import androidx.recyclerview.widget.DiffUtil
import app.search.content.TabContentItem

class ReviewSearchItemDiffCallback : DiffUtil.ItemCallback<TabContentItem>() {

    override fun areContentsTheSame(
        oldItem: TabContentItem,
        newItem: TabContentItem,
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: TabContentItem,
        newItem: TabContentItem,
    ): Boolean = if (
        oldItem is TabContentItem.ClipTabContent &&
        newItem is TabContentItem.ClipTabContent
    ) {
        // Two clips with an equal review model are the same entry, so a change in other fields
        // rebinds the row instead of replacing it.
        oldItem.videoReviewUi == newItem.videoReviewUi
    } else if (
        oldItem is TabContentItem.ProfileTabContent &&
        newItem is TabContentItem.ProfileTabContent
    ) {
        oldItem.customerId == newItem.customerId
    } else {
        // A clip never matches a profile, and two items of any other kind match whenever their
        // classes agree.
        oldItem::class.java.name == newItem::class.java.name
    }
}
