package com.vk.auth.init.exchange2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import models.UserEntry

/**
 * An account row of the exchange list: the account's name; a tap selects it.
 */
internal class UserViewHolder(
    parent: ViewGroup,
    private val callback: ExchangeUserAdapter.Callback
) : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(36, 36, 36, 36) }) {

    fun bind(user: UserEntry) {
        (itemView as TextView).text = user.name
        itemView.setOnClickListener { callback.onUserSelected(user) }
    }
}
