/*
 * Shows a list of RestoreOption items in a RecyclerView with two row kinds: restore rows and
 * verification-method rows. getItemViewType turns each item's subtype into a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the item back and
 * passes it with the current callback. The callback is shared state set by the constructor or
 * setListener; rows bound before setListener keep the old callback until they are rebound.
 */
package com.vk.auth.verification.method_selection.impl.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import auth.verification.selector.MethodSelectorCallback
import auth.verification.selector.RestoreOption

internal class MethodSelectorAdapter(
    private var callback: MethodSelectorCallback? = null,
) : ListAdapter<RestoreOption, RecyclerView.ViewHolder>(MethodSelectorDiffCallback()) {

    // 0 - restore item, 1 - verification type item
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is RestoreOption.RestoreType -> 0
        is RestoreOption.RestoreOptionWithInfo -> 1
    }

    /**
     * Only 0 and 1 come from getItemViewType, and any other value throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> RestoreTypeViewHolder(parent)
            1 -> VerificationTypeViewHolder(parent)
            else -> throw IllegalStateException("Unknown viewType = $viewType")
        }

    /**
     * The casts rely on the holder having been created for the view type of the item at this same
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is VerificationTypeViewHolder ->
                holder.bind(item as RestoreOption.RestoreOptionWithInfo, callback)
            is RestoreTypeViewHolder ->
                holder.bind(item as RestoreOption.RestoreType, callback)
        }
    }

    fun setListener(listener: MethodSelectorCallback) {
        this.callback = listener
    }
}
