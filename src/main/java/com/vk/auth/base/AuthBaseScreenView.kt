/*
 * Defines what an auth screen offers its presenter: messages, progress, error dialogs, locking and
 * a general dialog. showError is a shared default that chooses how an error is presented.
 */
package com.vk.auth.base

import com.vk.auth.utils.ErrorInfoFormatter

interface AuthBaseScreenView : BaseView {

    fun showMessage(message: String)

    /**
     * Errors flagged shouldSkip are dropped. Otherwise isToast chooses a plain message over an
     * error dialog, and the dialog gets no listeners.
     */
    fun showError(error: ErrorInfoFormatter.VkError) {
        if (!error.shouldSkip) {
            if (error.isToast) {
                showMessage(error.text)
            } else {
                showErrorMessage(error.text)
            }
        }
    }

    fun setProgressVisible(active: Boolean)

    fun showErrorMessage(
        message: String,
        positiveClickListener: (() -> Unit)? = null,
        cancelListener: (() -> Unit)? = null,
    )

    fun setLocked(lock: Boolean)

    fun showDialog(
        title: String,
        message: String,
        positiveText: String,
        positiveClickListener: (() -> Unit)?,
        negativeText: String? = null,
        negativeClickListener: (() -> Unit)? = null,
        cancelable: Boolean = true,
        cancelListener: (() -> Unit)? = null,
        dismissListener: (() -> Unit)? = null,
    )

}
