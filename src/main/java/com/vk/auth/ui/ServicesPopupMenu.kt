/*
 * Shows a right-aligned dropdown of OAuth service entries anchored to a view. A tapped entry goes
 * to the registered listener and the popup closes. Each show call builds a fresh ListPopupWindow
 * whose content width comes from the adapter's widest item.
 */
package com.vk.auth.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import resources.StyleRes as style

internal class ServicesPopupMenu(
    private val context: Context,
    private val anchorView: View,
    private val serviceInfos: List<VkOAuthServiceInfo>,
) {
    /**
     * Read at tap time, so a listener set after show still receives the selection; null means taps
     * only dismiss the popup.
     */
    private var itemClickListener: ((VkOAuthServiceInfo) -> Unit)? = null

    fun setItemClickListener(listener: (VkOAuthServiceInfo) -> Unit) {
        itemClickListener = listener
    }

    fun show() {
        val menu = ListPopupWindow(context, null, 0, style.VkOAuthContainerPopupStyle)
        val adapter = ServiceInfoAdapter(context, serviceInfos)

        menu.setAdapter(adapter)
        menu.setDropDownGravity(Gravity.RIGHT)
        menu.setAnchorView(anchorView)
        menu.setContentWidth(adapter.getMaxItemWidth())

        menu.setOnItemClickListener { parent, view, position, id ->
            val item = adapter.getItem(position)
            itemClickListener?.invoke(item)
            menu.dismiss()
        }

        menu.show()
    }
}
