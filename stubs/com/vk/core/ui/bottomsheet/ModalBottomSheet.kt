// Stand-in (stubs/): VK UI core's modal sheet (com.vk.core.ui.bottomsheet.ModalBottomSheet), not served: a
// BottomSheetController whose dialog is a ModalBottomSheetDialog showing the content view set on it, telling its
// callback when it shows and its listener when it is dismissed; ListBuilder makes one showing a list.
package com.vk.core.ui.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.SheetCallback
import com.vk.core.util.Screen

open class ModalBottomSheet : BottomSheetController() {
    private var contentView: View? = null
    private var sheetCallback: SheetCallback? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    /** [applyPadding] gives the content the sheet's side padding. */
    fun setContentView(view: View, applyPadding: Boolean = true) {
        if (applyPadding) view.setPadding(Screen.dp(16), view.paddingTop, Screen.dp(16), view.paddingBottom)
        contentView = view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ModalBottomSheetDialog(requireContext(), theme).also { dialog -> contentView?.let { dialog.setSheetContent(it) } }

    override fun onStart() {
        super.onStart()
        sheetCallback?.onSheetShown(this)
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        onDismissListener?.onDismiss(di)
    }

    /** A sheet showing [attachAdapter]'s list (a fixed-size list when asked). */
    open class ListBuilder(private val context: Context, private val tracker: LifecycleListener? = null) {
        private var theme = 0
        private var adapter: RecyclerView.Adapter<*>? = null
        private var fixedSize = false
        private var sheetCallback: SheetCallback? = null
        private var onDismissListener: DialogInterface.OnDismissListener? = null

        fun setTheme(theme: Int) = apply { this.theme = theme }

        fun setOnDismissListener(listener: DialogInterface.OnDismissListener) = apply { onDismissListener = listener }

        fun attachAdapter(adapter: RecyclerView.Adapter<*>, fixedSize: Boolean) = apply {
            this.adapter = adapter
            this.fixedSize = fixedSize
        }

        fun setSheetCallback(callback: SheetCallback) = apply { sheetCallback = callback }

        /** The sheet (the caller shows it, under [tag]). */
        fun build(tag: String): ModalBottomSheet = ModalBottomSheet().also { sheet ->
            sheet.setStyle(STYLE_NORMAL, theme)
            sheet.dismissListener = tracker
            sheet.sheetCallback = sheetCallback
            sheet.onDismissListener = onDismissListener
            sheet.setContentView(RecyclerView(context).also {
                it.layoutManager = LinearLayoutManager(context)
                it.setHasFixedSize(fixedSize)
                it.adapter = adapter
            }, applyPadding = false)
        }
    }
}
