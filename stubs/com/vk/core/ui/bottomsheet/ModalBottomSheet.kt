// Stand-in (stubs/): VK UI core's modal sheet (com.vk.core.ui.bottomsheet.ModalBottomSheet), not served: a
// BottomSheetController whose dialog is a ModalBottomSheetDialog showing the content view set on it, telling its
// callback when it shows and its listener when it is dismissed; ListBuilder makes one showing a list, Builder one
// whose body ModalController lays out from the builder's settings (title, icons, message, buttons, list).
package com.vk.core.ui.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.SheetCallback
import com.vk.core.extensions.findActivity
import com.vk.core.ui.bottomsheet.internal.ModalController
import com.vk.core.util.Screen
import listeners.ButtonClickListener

open class ModalBottomSheet : BottomSheetController() {
    private var contentView: View? = null
    private var sheetCallback: SheetCallback? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    private var onCancelListener: DialogInterface.OnCancelListener? = null
    private var controller: ModalController? = null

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
        controller?.notifyShow(this)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener?.onCancel(dialog)
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        onDismissListener?.onDismiss(di)
    }

    /** Closes the sheet (its close icon). */
    fun hide() = dismiss()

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

    /** A sheet laid out by [ModalController] from the settings; [build] gives the sheet that [show] sets up and shows. */
    open class Builder(val context: Context, private val tracker: LifecycleListener? = null) {
        private val params = ModalController.Params()
        private var onCancelListener: DialogInterface.OnCancelListener? = null

        fun setTheme(theme: Int) = apply { params.theme = theme }

        fun setContentView(view: View) = apply { params.contentView = view }

        fun setAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) = apply { params.listAdapter = adapter }

        fun setIcon(icon: Drawable?) = apply { params.iconDrawable = icon }

        fun setEndIcon(icon: Drawable?, description: CharSequence? = null) = apply {
            params.endIconDrawable = icon
            params.endIconDescription = description
        }

        fun setOnEndIconClick(listener: (View) -> Unit) = apply { params.iconEndClickListener = listener }

        fun setOnEndIconClickListener(listener: (View) -> Unit) = setOnEndIconClick(listener)

        fun setTitle(title: CharSequence?) = apply { params.titleText = title }

        fun setTitle(titleRes: Int) = setTitle(context.getString(titleRes))

        fun setTitleRes(titleRes: Int) = setTitle(titleRes)

        fun centerTitle() = apply { params.titleGravity = Gravity.CENTER }

        fun setCentered() = centerTitle()

        fun setMessage(message: CharSequence?) = apply { params.messageText = message }

        fun setMessage(messageRes: Int) = setMessage(context.getString(messageRes))

        fun setMessageText(message: CharSequence?) = setMessage(message)

        fun setPositiveButton(text: CharSequence, listener: ButtonClickListener) = apply {
            params.positiveButtonText = text
            params.positiveListener = listener
        }

        fun setPositiveButton(textRes: Int, listener: ButtonClickListener) = setPositiveButton(context.getString(textRes), listener)

        fun setPositiveButtonRes(textRes: Int, listener: ButtonClickListener) = setPositiveButton(textRes, listener)

        fun setNegativeButton(text: CharSequence, listener: ButtonClickListener) = apply {
            params.negativeButtonText = text
            params.negativeListener = listener
        }

        fun setNegativeButton(textRes: Int, listener: ButtonClickListener) = setNegativeButton(context.getString(textRes), listener)

        fun setNegativeButtonRes(textRes: Int, listener: ButtonClickListener) = setNegativeButton(textRes, listener)

        /** The "more" button under the message. */
        fun setNeutralButton(textRes: Int, listener: ButtonClickListener) = apply {
            params.moreButtonText = context.getString(textRes)
            params.moreListener = listener
        }

        fun setCancelable(cancelable: Boolean) = apply { params.cancelable = cancelable }

        fun setOnCancelListener(listener: DialogInterface.OnCancelListener) = apply { onCancelListener = listener }

        fun setOnDismiss(listener: () -> Unit) = setOnDismissListener { listener() }

        fun setOnDismissListener(listener: DialogInterface.OnDismissListener) = apply { params.onDismissListener = listener }

        /** The look settings that this stand-in's sheet (its own rounded background, no handle) doesn't draw: taken, not applied. */
        fun skipResizing(settings: com.vk.core.ui.bottomsheet.internal.ScrollSettings) = this
        fun setBackgroundColor(color: Int) = this
        fun setFitSystemWindows(fit: Boolean) = apply { params.fitsSystemWindows = fit }
        fun setUseSmoothCornerStyle(smooth: Boolean) = this
        fun setContentMargin(margin: Int) = this
        fun setCornersRadius(radius: Int) = this
        fun setWindowInsetsChangeListener(listener: (View, androidx.core.view.WindowInsetsCompat) -> androidx.core.view.WindowInsetsCompat) = this
        fun setupWidth() = this
        fun hideAccentedHandle() = this

        open fun build() = ModalBottomSheet()

        /** Builds the sheet, lays its body out and shows it in the context's activity under [tag]. */
        fun show(tag: String): ModalBottomSheet = build().also { sheet ->
            val controller = ModalController(sheet)
            params.applyTo(controller)
            sheet.setStyle(STYLE_NORMAL, params.theme)
            sheet.isCancelable = params.cancelable
            sheet.dismissListener = tracker
            sheet.sheetCallback = params.sheetCallback
            sheet.onDismissListener = params.onDismissListener
            sheet.onCancelListener = onCancelListener
            sheet.controller = controller
            sheet.setContentView(controller.createView(context), applyPadding = false)
            sheet.show((context.findActivity() as FragmentActivity).supportFragmentManager, tag)
        }
    }

    companion object {
        /** 0: the theme of the activity's bottom sheet dialogs. */
        fun defaultTheme() = 0
    }
}
