/*
 * Tells ListAdapter's DiffUtil how to compare RestoreOption lists. Rows are matched by title
 * alone. A matched row counts as changed, and is rebound, when its subtype differs or, for options
 * with info, when info, icon, priority or timeout differs.
 */
package com.vk.auth.verification.method_selection.impl.adapter

import androidx.recyclerview.widget.DiffUtil
import auth.verification.selector.RestoreOption

internal class MethodSelectorDiffCallback : DiffUtil.ItemCallback<RestoreOption>() {
    override fun areContentsTheSame(oldItem: RestoreOption, newItem: RestoreOption): Boolean {
        return when (oldItem) {
            is RestoreOption.RestoreType ->
                newItem is RestoreOption.RestoreType && oldItem.title == newItem.title
            is RestoreOption.RestoreOptionWithInfo ->
                newItem is RestoreOption.RestoreOptionWithInfo && oldItem.title == newItem.title && oldItem.info == newItem.info && oldItem.iconResId == newItem.iconResId && oldItem.priority == newItem.priority && oldItem.timeoutSeconds == newItem.timeoutSeconds
        }
    }

    override fun areItemsTheSame(oldItem: RestoreOption, newItem: RestoreOption): Boolean {
        return oldItem.title == newItem.title
    }
}
