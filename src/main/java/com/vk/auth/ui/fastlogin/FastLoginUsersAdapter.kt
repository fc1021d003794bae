/*
 * Shows fast-login users as a selectable RecyclerView list. The adapter keeps its own copy of the
 * users and a selected position. A row click goes through `setSelectedPosition`, which repaints
 * the old and new rows with a `SelectionChanged` payload. The payload bind then only toggles the
 * selection mark, without reloading the avatar. When selection is enabled with no users, a
 * placeholder user fills the list so that one row is shown.
 */
package com.vk.auth.ui.fastlogin

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.vk.auth.ui.AuthExchangeUserControlView
import com.vk.auth.utils.AuthImageUtils
import com.vk.core.extensions.hide
import com.vk.core.extensions.show
import com.vk.dto.common.id.UserId
import com.vk.silentauth.SilentAuthInfo

internal class FastLoginUsersAdapter(
    private val borderSelectionColor: Int,
    private val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<FastLoginUsersAdapter.UserViewHolder>() {

    private val users = mutableListOf<FastLoginUser>()
    /**
     * Starts at 0 and is not reset by `setUsers`, so `selectedUser` returns null when the index
     * falls outside a new, shorter list.
     */
    private var selectedPosition = 0

    val selectedUser: FastLoginUser?
        get() = users.getOrNull(selectedPosition)

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val user = users[position]
        // The selection mark appears only when there are at least two users, so a single row never
        // looks selected.
        val isSelected = position == selectedPosition && users.size > 1
        holder.bind(user, isSelected)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is inspected; any other payload falls back to the default
        // handling, which does a full bind.
        if (payloads.getOrNull(0) is Payload.SelectionChanged) {
            holder.setSelected(position == selectedPosition && users.size > 1)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(parent, borderSelectionColor) {
            setSelectedPosition(it)
            // `selectedPosition` now equals the clicked adapter position, so the listener receives
            // that position.
            clickListener(selectedPosition)
        }
    }

    fun setSelectedPosition(position: Int) {
        val lastSelectedPosition = selectedPosition
        // The previous row is repainted first to clear its mark (skipped when it is
        // `NO_POSITION`), then the new row is repainted to show the mark.
        if (lastSelectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(lastSelectedPosition, Payload.SelectionChanged)
        }
        selectedPosition = position
        notifyItemChanged(position, Payload.SelectionChanged)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    fun setSelectionEnabled(enabled: Boolean) {
        if (enabled) {
            if (users.isEmpty()) {
                // Adds the placeholder only when the list is empty, so real users are never
                // replaced.
                setUsers(listOf(PLACEHOLDER_USER))
            }
        } else {
            val firstUser = users.getOrNull(0)
            // This is an identity check, so only the placeholder instance is cleared and a list of
            // real users is kept.
            if (firstUser === PLACEHOLDER_USER) {
                setUsers(emptyList())
            }
        }
    }

    fun setUsers(users: List<FastLoginUser>) {
        this.users.clear()
        this.users.addAll(users)
        // Replaces the whole list and rebinds every row; `selectedPosition` is kept as it was.
        notifyDataSetChanged()
    }

    class UserViewHolder(
        parent: ViewGroup,
        private val borderSelectionColor: Int,
        onPositionClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vk_fast_login_item, parent, false)) {

        private val controlView: AuthExchangeUserControlView = itemView.findViewById(R.id.control_view)

        init {
            controlView.setBorderSelectionColor(borderSelectionColor)
            // Clears the tint and background of the selected icon so the scheme bitmap set in
            // `bind` is drawn unaltered. This setup runs once per holder, not on every bind.
            controlView.selectedIcon.setImageTintList(null)
            controlView.selectedIcon.background = null
            controlView.selectedIcon.scaleType = ImageView.ScaleType.CENTER
            controlView.clipChildren = false
            controlView.clipToPadding = false
            controlView.setSelectedIconBorderEnabled(false)
            itemView.setOnClickListener {
                // The position is read at click time, so it reflects where the row is now rather
                // than where it was bound.
                onPositionClick(adapterPosition)
            }
        }

        fun bind(user: FastLoginUser, isSelected: Boolean) {
            controlView.loadAvatar(user.avatar)
            setSelected(isSelected = isSelected)

            controlView.setBorderSelectionColor(
                if (user.borderSelectionColor != 0) {
                    user.borderSelectionColor
                } else {
                    borderSelectionColor
                }
            )

            val schemeStyle = user.schemeStyle
            // The scheme icon is shown only for users with a scheme style and is hidden otherwise,
            // so recycled rows do not keep a previous user's icon.
            if (schemeStyle != null) {
                controlView.selectedIcon.setImageBitmap(
                    AuthImageUtils.getSchemeIcon(
                        itemView.context,
                        schemeStyle
                    )
                )
                controlView.selectedIcon.show()
            } else {
                controlView.selectedIcon.hide()
            }
        }

        fun setSelected(isSelected: Boolean) {
            controlView.setSelectionVisible(isSelected)
        }
    }

    sealed class Payload {
        object SelectionChanged : Payload()
    }

    /**
     * `setSelectionEnabled` identifies the placeholder by reference, so it must stay a single
     * shared instance.
     */
    companion object {
        // Stand-in entry used when selection is enabled but no users are loaded yet
        private val PLACEHOLDER_USER = FastLoginUser(
            SilentAuthInfo(
                UserId.DEFAULT,
                "",
                "",
                0L,
                "fake",
                null,
                null,
                null,
                "fake",
                null,
                null
            ),
            null,
            0,
            null
        )
    }
}
