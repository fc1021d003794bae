/*
 * Backs a horizontal list of user entries and tracks which one is selected. A row click finds the
 * tapped entry's index by userId and passes the whole list plus that index to the select or delete
 * callback. setUsers replaces the list and the selection together, while updateUser swaps a single
 * entry in place.
 */
package com.vk.auth.ui.carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import models.UserEntry

class UserCarouselAdapter(
    private val selectListener: (List<UserEntry>, Int) -> Unit,
    private val deleteListener: (List<UserEntry>, Int) -> Unit,
    private val showCounter: Boolean
) : RecyclerView.Adapter<UserViewHolder>() {

    private val users = ArrayList<UserEntry>()
    /**
     * Passed to every holder on bind; changing it rebinds all rows.
     */
    private var configuring = false

    /**
     * Индекс пользователя в списке; 0, если пользователь не найден.
     */
    private fun indexOfUser(user: UserEntry): Int = users.withIndex().firstOrNull { it.value.userId == user.userId }?.index ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(parent, { user: UserEntry ->
            val oldSelectedIndex = selectedIndex
            // indexOfUser falls back to 0, so an entry that is not found selects the first row.
            selectedIndex = indexOfUser(user)
            selectListener.invoke(users, selectedIndex)
            // Rows are rebound only when the index changes; -1 means nothing was selected, so no
            // old row is refreshed.
            if (selectedIndex != oldSelectedIndex) {
                if (oldSelectedIndex != -1) {
                    notifyItemChanged(oldSelectedIndex)
                }
                notifyItemChanged(selectedIndex)
            }
        }, { user ->
            deleteListener(users, indexOfUser(user))
        })
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val user = users[position]
        // A lone user is never drawn as selected, even at selectedIndex.
        val isSelected = position == selectedIndex && users.size > 1
        holder.bind(user, isSelected, locked, configuring, showCounter)
    }

    override fun getItemCount() = users.size

    /**
     * Выбранный аккаунт.
     */
    private var selectedIndex = -1

    private var locked = false

    fun setConfiguring(configuring: Boolean) {
        this.configuring = configuring
        notifyDataSetChanged()
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
        notifyDataSetChanged()
    }

    fun setUsers(users: List<UserEntry>, selectedIndex: Int) {
        this.users.clear()
        this.users.addAll(users)
        // The index is stored unchecked; -1 leaves no row selected.
        this.selectedIndex = selectedIndex
        notifyDataSetChanged()
    }

    fun updateUser(user: UserEntry) {
        // An entry whose userId is not in the list is ignored.
        this.users.withIndex().firstOrNull { it.value.userId == user.userId }
            ?.let {
                users[it.index] = user
                notifyItemChanged(it.index)
            }
    }
}
