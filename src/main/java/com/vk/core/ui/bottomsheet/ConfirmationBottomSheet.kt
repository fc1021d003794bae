/*
 * Base for modal confirmation sheets that build their own view from a template layout when the
 * dialog is created. Subclasses supply the content and positive text and may override hooks for
 * extra bottom content, button visibility, text, color and vertical layout, all read by
 * createView. Button clicks and cancellation are passed to an optional ConfirmationListener, and
 * button clicks then dismiss the sheet.
 */
package com.vk.core.ui.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.resources14.ButtonColorIds
import ui.theme.ThemeUtils
import ui.LayoutIds
import ui.StringIds
import app.ui.ViewIds

abstract class ConfirmationBottomSheet : ModalBottomSheet() {

    private var listener: ConfirmationListener? = null

    private var positiveButton: TextView? = null
    private var negativeButton: TextView? = null
    private var buttonsContainer: ViewGroup? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // createView runs before super.onCreateDialog, so the content is set before the base
        // dialog is built; a null view from an override skips setContentView.
        createView()?.let { setContentView(it, applyPadding = false) }
        return super.onCreateDialog(savedInstanceState)
    }

    protected open fun createBottomContent(inflater: LayoutInflater, container: ViewGroup?): View? = null

    protected open fun createView(): View? {
        val inflater = LayoutInflater.from(context)
        // The content and buttons_divider lookups are used without null checks, so both layouts
        // need those ids.
        val rootView = inflater.inflate(
            if (useVerticalButtons()) {
                LayoutIds.vk_bottom_sheet_confirmation_vertical_buttons
            } else {
                LayoutIds.vk_bottom_sheet_confirmation
            },
            null,
            false
        )

        val contentView = rootView.findViewById<FrameLayout>(ViewIds.content)
        positiveButton = rootView.findViewById(ViewIds.positive_button)
        negativeButton = rootView.findViewById(ViewIds.negative_button)
        buttonsContainer = rootView.findViewById(ViewIds.buttons_container)
        val content = createContent(inflater, contentView)
        contentView.addView(content)

        // The extra view is inflated against the content frame but attached to the separate
        // bottom_content layout.
        val extraContent = createBottomContent(inflater, contentView)
        extraContent?.let {
            val bottomContent = rootView.findViewById<LinearLayout>(ViewIds.bottom_content)
            bottomContent.addView(it)
        }

        if (shouldShowPositiveButton()) {
            positiveButton?.text = getPositiveButtonText()
        } else {
            positiveButton?.visibility = View.GONE
            // The shared divider is hidden when either button is hidden, so a lone button shows no
            // divider.
            rootView.findViewById<View>(ViewIds.buttons_divider).visibility = View.GONE
        }

        if (shouldShowNegativeButton()) {
            negativeButton?.text = getNegativeButtonText()
            negativeButton?.setTextColor(getNegativeButtonColor(rootView.context))
            negativeButton?.setOnClickListener {
                onNegativeButtonClick(this, it)
            }
        } else {
            negativeButton?.visibility = View.GONE
            rootView.findViewById<View>(ViewIds.buttons_divider).visibility = View.GONE
        }

        // With both hooks false the whole button row collapses; the hooks are called again here,
        // so overrides should return stable values.
        if (!shouldShowPositiveButton() && !shouldShowNegativeButton()) {
            buttonsContainer?.visibility = View.GONE
        }

        // The positive click listener is attached even when that button is hidden, while the
        // negative one is wired only when shown.
        positiveButton?.setOnClickListener { onPositiveButtonClick(this, it) }

        return rootView
    }

    protected open fun getNegativeButtonColor(context: Context): Int =
        ThemeUtils.resolveThemeColor(context, ButtonColorIds.vk_button_secondary_foreground)

    protected open fun getNegativeButtonText(): String =
        getString(StringIds.vk_bottomsheet_confirmation_cancel)

    protected open fun shouldShowPositiveButton() = true

    protected open fun shouldShowNegativeButton() = false

    /**
     * Only the cancel path reports onCancelled; the button handlers report their own callback and
     * then dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancelled()
    }

    protected abstract fun getPositiveButtonText(): String
    protected abstract fun createContent(inflater: LayoutInflater, container: ViewGroup?): View

    /**
     * Passing null detaches the listener; clicks then only dismiss and cancellation notifies
     * nobody.
     */
    fun setConfirmationListener(listener: ConfirmationListener?) {
        this.listener = listener
    }

    protected open fun useVerticalButtons(): Boolean = false

    interface ConfirmationListener {
        fun onCancelled()
        fun onPositiveClicked()
        fun onNegativeClicked()
    }

    companion object {

        /**
         * The listener is notified before dismiss runs; with no listener dismiss still runs.
         */
        private fun onPositiveButtonClick(sheet: ConfirmationBottomSheet, view: View) {
            sheet.listener?.onPositiveClicked()
            sheet.dismiss()
        }

        private fun onNegativeButtonClick(sheet: ConfirmationBottomSheet, view: View) {
            sheet.listener?.onNegativeClicked()
            sheet.dismiss()
        }
    }
}
