package com.vk.auth.entername

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources13.R
import com.vk.core.extensions.hide
import com.vk.core.extensions.resolveColor
import com.vk.core.extensions.show
import com.vk.core.ui.adapter.ViewBinder
import com.vk.core.ui.adapter.ViewReferrer
import com.vk.core.ui.bottomsheet.MenuBottomSheetAction as BottomSheetAction

class GenderItemAdapter internal constructor(private val picker: GenderBottomSheet) :
    ViewBinder<BottomSheetAction>() {

    /**
     * Hides the generic action icon and shows the check icon view instead, so every row displays
     * only the check slot next to its label.
     */
    override fun onCreate(itemView: View) = ViewReferrer().apply {
        val txt = itemView.findViewById<View>(R.id.action_text)
        val icon = itemView.findViewById<View>(R.id.action_icon)
        icon.hide()
        val checkIcon = itemView.findViewById<ImageView>(R.id.action_check_icon)
        checkIcon.show()
        // Registers the three views so that onBind can look them up by id through the referrer.
        setViews(txt, icon, checkIcon)
    }

    /**
     * Sets the label, resolved with the picker's context, and tints the check image with the
     * action-sheet foreground color.
     */
    override fun onBind(referrer: ViewReferrer, item: BottomSheetAction, position: Int) {
        (referrer.getView(R.id.action_text) as TextView).text = item.resolveName(picker.context)

        (referrer.getView(R.id.action_check_icon) as ImageView).apply {
            // A zero iconResId from createGenderItem leaves unselected rows with an empty check
            // slot.
            setImageResource(item.iconResId)
            setColorFilter(context.resolveColor(R.color.vk_action_sheet_action_foreground))
        }
    }
}
