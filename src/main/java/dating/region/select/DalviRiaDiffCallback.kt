/*
 * Uses equality for both checks, so DiffUtil treats any edited region item as removed and
 * re-inserted, never as changed.
 */
package dating.region.select

import androidx.recyclerview.widget.DiffUtil
import region.RegionItem

class DalviRiaDiffCallback : DiffUtil.ItemCallback<RegionItem>() {
    override fun areItemsTheSame(oldItem: RegionItem, newItem: RegionItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: RegionItem, newItem: RegionItem): Boolean {
        return oldItem == newItem
    }
}
