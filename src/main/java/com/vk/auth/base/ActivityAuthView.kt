/*
 * Implements the auth screen view on a plain Activity: messages become long toasts, and errors and
 * prompts become VkBaseAlertDialog instances. Progress goes through one lazily created
 * RenderableSticker. showErrorMessage takes its title and button text from resources and passes
 * them to showDialog, so both kinds of dialog use the same builder path. The progress wrapper is
 * the only state kept between calls.
 */
package com.vk.auth.base

import android.app.Activity
import android.widget.Toast
import resources.R
import com.vk.auth.commonerror.delegate.ApiErrorViewDelegate
import com.vk.auth.commonerror.delegate.DefaultCommonApiErrorViewDelegate
import com.vk.core.dialogs.alert.base.VkBaseAlertDialog
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.ui.DelayedProgressDialog as RenderableSticker

open class ActivityAuthView(private val activity: Activity) : AuthBaseScreenView {

    /**
     * Null until the first setProgressVisible call, then reused for the life of this view.
     */
    private var progressDialog: RenderableSticker? = null

    override fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun setProgressVisible(active: Boolean) {
        // The wrapper is built even when the first call asks to hide, so dismiss can run on a
        // wrapper that was never shown.
        if (progressDialog == null) {
            // The router's progress dialog and REGISTER_DELAY are the two constructor arguments.
            progressDialog = RenderableSticker(
                SuperappBridgeHelper.superappUiRouter
                    .createProgressDialog(activity, true),
                REGISTER_DELAY
            )
        }

        if (active) progressDialog?.show()
        else progressDialog?.dismiss()
    }

    override fun showErrorMessage(
        message: String,
        positiveClickListener: (() -> Unit)?,
        cancelListener: (() -> Unit)?,
    ) {
        val title = activity.getString(R.string.vk_auth_error)
        val positive = activity.getString(R.string.vk_ok)
        // Only the title, message, positive text and two listeners are passed, so the interface
        // defaults apply: the dialog is cancelable, with no negative button and no dismiss
        // listener.
        showDialog(title, message, positive, positiveClickListener, cancelListener = cancelListener)
    }

    override fun createErrorDelegate(): ApiErrorViewDelegate {
        return DefaultCommonApiErrorViewDelegate(activity)
    }

    override fun setLocked(lock: Boolean) {}

    override fun showDialog(
        title: String,
        message: String,
        positiveText: String,
        positiveClickListener: (() -> Unit)?,
        negativeText: String?,
        negativeClickListener: (() -> Unit)?,
        cancelable: Boolean,
        cancelListener: (() -> Unit)?,
        dismissListener: (() -> Unit)?,
    ) {
        // Callbacks are invoked null-safely, so a null listener just lets the dialog close. The
        // negative button is added only when negativeText is non-null, and negativeClickListener
        // is ignored otherwise.
        VkBaseAlertDialog.Builder(activity)
            .setCancelable(cancelable)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> positiveClickListener?.invoke() }
            .setOnCancelListener { cancelListener?.invoke() }
            .setOnDismissListener { dismissListener?.invoke() }
            .apply { negativeText?.let { setNegativeButton(it) { _, _ -> negativeClickListener?.invoke() } } }
            .show()
    }

    companion object {

        private const val REGISTER_DELAY: Long = 150L
    }
}
