// Stand-in (stubs/) for the VK sign-in SDK's carousel row (not served): shows the account's name; a click selects
// it, or removes it while the list is being configured; a locked list takes no clicks.
package com.vk.auth.ui.carousel

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import models.UserEntry

class UserViewHolder(
    parent: ViewGroup,
    private val onSelect: (UserEntry) -> Unit,
    private val onDelete: (UserEntry) -> Unit
) : RecyclerView.ViewHolder(TextView(parent.context)) {

    fun bind(user: UserEntry, selected: Boolean, locked: Boolean, configuring: Boolean, showCounter: Boolean) {
        (itemView as TextView).text = user.name
        itemView.isSelected = selected
        itemView.isEnabled = !locked
        itemView.setOnClickListener { if (configuring) onDelete(user) else onSelect(user) }
    }
}
