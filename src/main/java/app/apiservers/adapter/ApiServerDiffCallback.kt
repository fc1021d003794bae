/*
 * Supplies the DiffUtil item and content comparisons that ApiServersAdapter hands to its base list
 * adapter for ApiServerUiItem lists.
 */
package app.apiservers.adapter

import androidx.recyclerview.widget.DiffUtil
import app.events.ApiServerUiItem

object ApiServerDiffCallback : DiffUtil.ItemCallback<ApiServerUiItem>() {
    override fun areItemsTheSame(oldItem: ApiServerUiItem, newItem: ApiServerUiItem): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }

    override fun areContentsTheSame(oldItem: ApiServerUiItem, newItem: ApiServerUiItem): Boolean {
        return oldItem.title == newItem.title
    }
}
