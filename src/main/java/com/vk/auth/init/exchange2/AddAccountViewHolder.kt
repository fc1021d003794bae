/*
 * Inflates the add-account row for the exchange user list and forwards a tap on it to the adapter
 * callback.
 */
package com.vk.auth.init.exchange2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import resources.R

internal class AddAccountViewHolder(
    private val parent: ViewGroup,
    private val callback: ExchangeUserAdapter.Callback
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.vk_auth_exchange_new_user_item, parent, false)
) {

    fun bind() {
        // Each bind sets the listener again, replacing any earlier one.
        itemView.setOnClickListener { callback.onAddAccountClicked() }
    }
}
