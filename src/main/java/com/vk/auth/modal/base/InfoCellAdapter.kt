/*
 * Shows info cells in a RecyclerView, mapping each cell subtype to a view type and a matching
 * holder. setItems replaces the whole list and unlocks the UI. lockUi sets a flag that each holder
 * receives on the next full rebind.
 */
package com.vk.auth.modal.base

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class InfoCellAdapter : RecyclerView.Adapter<InfoItemViewHolder>() {

    companion object {
        private const val TYPE_AUTH_INFO = 1
        private const val TYPE_DOMAIN = 2
        private const val TYPE_SCOPES = 3
    }

    private val items = mutableListOf<InfoCell>()

    /**
     * Passed to every holder on bind, and reset to false whenever new items arrive.
     */
    private var uiLocked = false

    fun lockUi() {
        uiLocked = true
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(scopes: List<InfoCell>) {
        this.items.clear()
        this.items.addAll(scopes)

        uiLocked = false
        notifyDataSetChanged()
    }

    /**
     * Covers every sealed subtype, so the else branch in onCreateViewHolder only runs for an
     * unknown type.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is InfoCell.InfoAuthCell -> TYPE_AUTH_INFO
        is InfoCell.InfoDomainCell -> TYPE_DOMAIN
        is InfoCell.InfoScopeCell -> TYPE_SCOPES
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoItemViewHolder {
        return when (viewType) {
            TYPE_AUTH_INFO -> InfoAuthViewHolder(parent)
            TYPE_DOMAIN -> DomainViewHolder(parent)
            TYPE_SCOPES -> ScopeViewHolder(parent)
            else -> throw IllegalStateException("Unsupported cell type")
        }
    }

    override fun getItemCount(): Int = items.size

    @Suppress("detekt:all")
    override fun onBindViewHolder(holder: InfoItemViewHolder, position: Int) {
        // The casts depend on getItemViewType having picked the holder for the item at this same
        // position.
        when (holder) {
            is InfoAuthViewHolder -> holder.bindAuthCell(items[position] as InfoCell.InfoAuthCell, uiLocked)
            is DomainViewHolder -> holder.bindDomain(items[position] as InfoCell.InfoDomainCell, uiLocked)
            is ScopeViewHolder -> holder.bindScope(items[position] as InfoCell.InfoScopeCell, uiLocked)
        }
    }
}
