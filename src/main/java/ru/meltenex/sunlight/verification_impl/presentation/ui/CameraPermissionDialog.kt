/*
 * Shows a modal camera-permission dialog whose wording and positive button depend on whether the
 * permission was permanently denied, and runs the caller's action on the positive button.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import ru.meltenex.sunlight.verification_impl.R

/**
 * @param context Context for dialog
 * @param permanentlyDenied If true dialog shows permanently denied message
 * @param onPositiveButtonClick Positive button handler
 */
fun showCameraPermissionDialog(
    context: Context,
    permanentlyDenied: Boolean,
    onPositiveButtonClick: () -> Unit
) {
    AlertDialog.Builder(context, R.style.AlertDialogTheme).apply {
        // The dialog can't be dismissed by back press or an outside tap, only through its buttons.
        setCancelable(false)
        if (permanentlyDenied) {
            setTitle(R.string.verification__camera_alert_title)
            setMessage(R.string.verification__camera_alert_text)
        } else {
            // Without permanent denial no title is set, and the title string is reused as the
            // message.
            setMessage(R.string.verification__camera_alert_title)
        }
        setPositiveButton(
            if (permanentlyDenied) R.string.verification__settings
            else R.string.verification__give
        ) { _, _ -> onPositiveButtonClick() }
        setNegativeButton(R.string.verification__cancel) { dialog, _ ->
            dialog.dismiss()
        }
    }.create().show()
}
