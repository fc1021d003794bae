/*
 * Tells DiffUtil how to compare region items, using equals for both checks, so an item whose
 * fields change counts as a different item rather than an updated one.
 */
package regionselect

import androidx.recyclerview.widget.DiffUtil
import app.region.RegionItem

class RegionSelectDiffCallback : DiffUtil.ItemCallback<RegionItem>() {
    override fun areItemsTheSame(oldItem: RegionItem, newItem: RegionItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: RegionItem, newItem: RegionItem): Boolean {
        return oldItem == newItem
    }
}
