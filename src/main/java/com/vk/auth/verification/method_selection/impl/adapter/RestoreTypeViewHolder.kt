/*
 * Inflates the restore row and binds a RestoreType to it. The title becomes the button text, and a
 * click calls onRestoreAccessRequested on the callback given at bind time. With a null callback
 * the click does nothing.
 */
package com.vk.auth.verification.method_selection.impl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import resources.R
import auth.verification.selector.MethodSelectorCallback
import auth.verification.selector.RestoreOption

internal class RestoreTypeViewHolder(
    parent: ViewGroup,
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vk_auth_method_selector_restore_item, parent, false)) {

    private val restoreButton: TextView =
        itemView.findViewById(R.id.method_selector_restore_button)

    fun bind(type: RestoreOption.RestoreType, callback: MethodSelectorCallback?) {
        restoreButton.text = type.title
        // The listener is replaced on every bind, so a recycled holder uses the callback from its
        // latest bind.
        restoreButton.setOnClickListener {
            onRestoreClick(callback, it)
        }
    }

    private fun onRestoreClick(
        listener: MethodSelectorCallback?,
        view: View,
    ) {
        listener?.onRestoreAccessRequested()
    }
}
