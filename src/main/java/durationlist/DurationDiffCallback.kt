/*
 * Compares DurationItem lists for DiffUtil by equality alone.
 */
package durationlist

import androidx.recyclerview.widget.DiffUtil
import app.review.model.DurationItem

class DurationDiffCallback : DiffUtil.ItemCallback<DurationItem>() {
    /**
     * Same check as areContentsTheSame, so an edited item is treated as removed and reinserted,
     * never as updated.
     */
    override fun areItemsTheSame(oldItem: DurationItem, newItem: DurationItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DurationItem, newItem: DurationItem): Boolean {
        return oldItem == newItem
    }
}
