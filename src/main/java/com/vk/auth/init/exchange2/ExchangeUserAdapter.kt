/*
 * Backs a RecyclerView of user entries followed by a single add-account footer row. setUsers
 * rebuilds the whole list and appends the footer, while updateUser swaps one matching user in
 * place. The view-type numbers 1 and 2 tie getItemViewType to onCreateViewHolder, and every holder
 * receives the same callback.
 */
package com.vk.auth.init.exchange2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import models.UserEntry

internal class ExchangeUserAdapter(
    private val callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: MutableList<ExchangeWrapper> = mutableListOf()

    fun updateUser(user: UserEntry) {
        // Entries are matched by userId. An unknown user is ignored, and if ids repeat, only the
        // first match is replaced.
        val idx = items.indexOfFirst { it is ExchangeWrapper.User && it.user.userId == user.userId }
        if (idx == -1) {
            return
        }
        items[idx] = ExchangeWrapper.User(user)
        notifyItemChanged(idx)
    }

    fun setUsers(scopes: List<UserEntry>) {
        items.clear()
        scopes.map { ExchangeWrapper.User(it) }
            .let { items.addAll(it) }
        // The footer is appended even when the list is empty, so the count is the number of users
        // plus one; for example, 3 users give 4 items.
        items.add(ExchangeWrapper.AddAccountFooter)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ExchangeWrapper.User -> 1
        is ExchangeWrapper.AddAccountFooter -> 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserViewHolder) {
            // The cast holds because a UserViewHolder is only created for view type 1, which only
            // User items produce.
            val dataItem = (items[position] as ExchangeWrapper.User).user
            holder.bind(dataItem)
        } else if (holder is AddAccountViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> UserViewHolder(parent, callback)
        2 -> AddAccountViewHolder(parent, callback)
        else -> throw IllegalStateException("Unsupported cell type")
    }

    sealed class ExchangeWrapper {
        class User(val user: UserEntry) : ExchangeWrapper()
        object AddAccountFooter : ExchangeWrapper()
    }

    interface Callback {

        fun onUserSelected(userId: UserEntry)

        fun onUserDropped(userId: UserEntry)

        fun onAddAccountClicked()
    }
}
