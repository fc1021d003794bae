/*
 * A RecyclerView that shows the user carousel. setClickListeners builds the adapter, a horizontal
 * layout manager and the spacing decoration. It must run before setLocked, setConfiguring,
 * setUsers, updateUser or removeDecoration, because each of these uses a lateinit field and throws
 * until it is set.
 */
package com.vk.auth.ui.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import models.UserEntry
import resources.LayoutIds

class UserCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private lateinit var adapter: UserCarouselAdapter
    private lateinit var itemDecoration: UserCarouselItemDecoration

    init {
        // The layout is inflated into this view itself.
        LayoutInflater.from(context).inflate(LayoutIds.vk_auth_user_carousel_view, this)
    }

    fun setLocked(locked: Boolean) {
        adapter.setLocked(locked)
    }

    fun setConfiguring(configuring: Boolean) {
        adapter.setConfiguring(configuring)
    }

    fun setClickListeners(
        showCounter: Boolean,
        onUserClick: (List<UserEntry>, Int) -> Unit,
        onUserDeleteClick: (List<UserEntry>, Int) -> Unit
    ) {
        // Each call builds a fresh adapter, so any earlier users and selection are dropped.
        adapter = UserCarouselAdapter(
            selectListener = { users, i -> onUserClick(users, i) },
            deleteListener = { users, i -> onUserDeleteClick(users, i) },
            showCounter = showCounter
        )
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // A zero change duration makes selection updates from notifyItemChanged redraw at once,
        // with no fade between states.
        itemAnimator?.changeDuration = 0L
        // The decoration gets this view so it can compare the total cell width against it.
        itemDecoration = UserCarouselItemDecoration(this)
        addItemDecoration(itemDecoration)
    }

    fun setUsers(users: List<UserEntry>, selectedIndex: Int) = adapter.setUsers(users, selectedIndex)

    fun updateUser(user: UserEntry) = adapter.updateUser(user)

    fun removeDecoration() = removeItemDecoration(itemDecoration)
}
