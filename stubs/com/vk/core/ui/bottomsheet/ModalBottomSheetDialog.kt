// Stand-in (stubs/): VK UI core's sheet dialog (com.vk.core.ui.bottomsheet.ModalBottomSheetDialog), not served:
// material's BottomSheetDialog showing the header view, its shadow (while a list content is scrolled) and the content,
// expanded at the first start when asked, with the end icon's and end title's clicks and a dismiss action for
// accessibility while cancelable.
package com.vk.core.ui.bottomsheet

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vk.core.util.Screen

class ModalBottomSheetDialog(context: Context, theme: Int = 0) : BottomSheetDialog(context, theme) {
    private var sheetCancelable = true
    private var initialized = false
    var expandInitially = false
    var headerView: View? = null
    var contentView: View? = null
        private set
    var ivEndIcon: ImageView? = null
    var endIconClickListener: ((View) -> Unit)? = null
    var endTitle: TextView? = null
    var endTitleClickListener: ((View) -> Unit)? = null
    val headerShadow = View(context).apply {
        setBackgroundColor(Color.argb(0x1f, 0, 0, 0))
        visibility = View.INVISIBLE
    }

    fun setSheetContent(view: View) {
        contentView = view
        (view as? RecyclerView)?.addOnScrollListener(SeparatorScrollListener(view, this))
    }

    fun isSheetCancelable(): Boolean = sheetCancelable

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        sheetCancelable = flag
    }

    override fun onStart() {
        if (!initialized) {
            setContentView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                headerView?.let { addView(it) }
                addView(headerShadow, LinearLayout.LayoutParams.MATCH_PARENT, Screen.dp(1))
                contentView?.let { addView(it) }
            })
            ivEndIcon?.setOnClickListener { EndIconClickHandler(this).invoke(it) }
            endTitle?.setOnClickListener { EndTitleClickHandler(this).invoke(it) }
        }
        super.onStart()
        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { ViewCompat.setAccessibilityDelegate(it, BottomSheetAccessibilityDelegate(this)) }
        SheetSetup(this).invoke()
        initialized = true
    }

    /** Before the first start (the content not yet in the window) a view is found in the content set on the sheet. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<T>(id) ?: contentView?.findViewById<View>(id) as T

    companion object {
        /** How far (px) the content scrolls before the header's shadow shows. */
        val shadowThreshold = Screen.dp(4)

        internal fun getEndIconClickListener(sheet: ModalBottomSheetDialog) = sheet.endIconClickListener
        internal fun getIvEndIcon(sheet: ModalBottomSheetDialog) = sheet.ivEndIcon
        internal fun getEndTitleClickListener(sheet: ModalBottomSheetDialog) = sheet.endTitleClickListener
        internal fun getEndTitle(sheet: ModalBottomSheetDialog) = sheet.endTitle
        internal fun isInitialized(sheet: ModalBottomSheetDialog) = sheet.initialized
        internal fun shouldExpandInitially(sheet: ModalBottomSheetDialog) = sheet.expandInitially
        internal fun getContentView(sheet: ModalBottomSheetDialog) = sheet.contentView
        internal fun getHeaderView(sheet: ModalBottomSheetDialog) = sheet.headerView

        internal fun expand(sheet: ModalBottomSheetDialog) {
            sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        /** Lays the view out again with the sheet's current size. */
        internal fun updateView(sheet: ModalBottomSheetDialog, view: View?) {
            view?.requestLayout()
        }
    }
}
