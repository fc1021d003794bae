/*
 * Feeds a RecyclerView with title-and-icon rows. Callers pass a list to replaceItems, which swaps
 * the backing list and rebinds every row. Each holder wraps a VkMigrationItemView that bind fills
 * from one MigrationInfoItem.
 */
package com.vk.auth.ui.subapp

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.vk.auth.ui.migration.VkMigrationItemView

class MigrationItemsAdapter : RecyclerView.Adapter<MigrationItemsAdapter.MigrationItemViewHolder>() {

    /**
     * Owned by the adapter, so an adapter position indexes straight into this list.
     */
    private val items = ArrayList<MigrationInfoItem>()

    override fun onBindViewHolder(holder: MigrationItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Delegating to super makes RecyclerView fall back to the two-argument bind, so payloads never
     * cause a partial update.
     */
    override fun onBindViewHolder(holder: MigrationItemViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MigrationItemViewHolder {
        return MigrationItemViewHolder(parent)
    }

    /**
     * Copies the entries, so later edits to the caller's list stay hidden until the next call.
     * There is no diffing, and every visible row is rebound.
     */
    fun replaceItems(migrationItems: List<MigrationInfoItem>) {
        items.clear()
        items.addAll(migrationItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    class MigrationItemViewHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(VkMigrationItemView(parent.context)) {

        private val migrationItemView: VkMigrationItemView

        init {
            // A view built in code has no layout params yet, so it is given full width and its own
            // height.
            itemView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The constructor always passes a VkMigrationItemView, so this cast holds.
            migrationItemView = itemView as VkMigrationItemView
        }

        fun bind(infoItem: MigrationInfoItem) {
            with(migrationItemView) {
                setText(infoItem.title)
                setDrawable(infoItem.iconId)
            }
        }
    }

    data class MigrationInfoItem(val title: String, @DrawableRes val iconId: Int)
}
