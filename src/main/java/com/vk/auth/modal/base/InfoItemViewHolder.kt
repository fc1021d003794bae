/*
 * Inflates one row of the QR info list and binds an InfoCell into it: icon, title, and a chevron
 * plus click handler that appear only when the cell has an onClick. Subclasses reach the
 * description view and the line counts through protected members.
 */
package com.vk.auth.modal.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.vk.core.extensions.hide
import com.vk.core.extensions.show
import com.vk.core.extensions.showIf
import resources.LayoutRes
import app.resources13.ViewIds

abstract class InfoItemViewHolder(private val parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.vk_qr_info_item, parent, false)) {
    private val icon: AppCompatImageView = itemView.findViewById(ViewIds.vk_qr_item_icon)
    private val title: TextView = itemView.findViewById(ViewIds.vk_scope_item_title)
    private val chevron: AppCompatImageView = itemView.findViewById(ViewIds.vk_qr_end_chevron)
    protected val descriptionView: TextView = itemView.findViewById(ViewIds.vk_scope_item_description)
    /**
     * These are line counts, not name counts: ScopeViewHolder uses 2 for the expanded description
     * and 1 for the single-line layout.
     */
    protected val collapsedLines = 2
    protected val compactLines = 1

    internal fun bind(scope: InfoCell, uiLocked: Boolean) {
        icon.setImageResource(scope.iconId)
        title.text = scope.title
        scope.onClick?.let {
            chevron.show()
            itemView.setOnClickListener {
                scope.onClick.invoke()
            }
            itemView.setClickable(true)
        } ?: run {
            chevron.hide()
            itemView.setOnClickListener(null as View.OnClickListener?)
            itemView.setClickable(false)
        }
        // This second pass overrides the first one. When the UI is locked the row is made
        // unclickable and the chevron is dimmed to 0.66, but a listener set above stays attached.
        if (uiLocked) {
            chevron.showIf(scope.onClick != null)
            chevron.setAlpha(0.66f)
            itemView.setClickable(false)
        } else if (scope.onClick != null) {
            chevron.show()
            chevron.setAlpha(1.0f)
            itemView.setOnClickListener {
                scope.onClick.invoke()
            }
            itemView.setClickable(true)
        } else {
            chevron.hide()
            chevron.setAlpha(1.0f)
            itemView.setOnClickListener(null as View.OnClickListener?)
            itemView.setClickable(false)
        }
    }
}
