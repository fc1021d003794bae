/*
 * Shows configured alert dialogs from any Context. The retry and error helpers fill in a fallback
 * title, build an AlertDialogConfig and pass it to showAlertDialog, which maps each field onto an
 * AlertDialog.Builder and shows the dialog.
 */
package app.dialog2

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

fun Context.showAlertDialog(config: AlertDialogConfig): AlertDialog {
  val builder = AlertDialog.Builder(this, StyleResourceIds.AlertDialogTheme)
  config.title?.let { builder.setTitle(it) }
  config.message?.let { builder.setMessage(it) }
  builder.setCancelable(config.isCancelable)
  // The cancel callback fires only when the dialog is cancelled, as by back or an outside touch;
  // this requires isCancelable to be true.
  builder.setOnCancelListener { config.onDialogCanceled(it) }
  builder.setPositiveButton(config.positiveTextRes) { dialog, _ ->
    config.onPositiveClick(dialog)
  }
  // The negative button is added only when a text resource is given, so a null negativeTextRes
  // gives a dialog with one button.
  config.negativeTextRes?.let { negativeText ->
    builder.setNegativeButton(negativeText) { dialog, _ ->
      config.onNegativeClick(dialog)
    }
  }
  // show() both creates and displays the dialog, so the caller gets a dialog that is already
  // visible and can dismiss it.
  return builder.show()
}

fun Context.showRetryDialog(errorTitle: String?, retry: (DialogInterface) -> (Unit), errorMessage: String?): AlertDialog {
  // A null title and an empty title are treated alike: either one is replaced by the generic error
  // string.
  val title = errorTitle.orEmpty().ifEmpty { getString(DialogStrings.error_dialog_something_goes_wrong) }
  // Retry runs from the positive button and the negative button only dismisses. The two button
  // labels are given explicitly here instead of the defaults.
  val config = AlertDialogConfig(title = title, positiveTextRes = DialogStrings.error_dialog_default_negative_text, negativeTextRes = DialogStrings.error_dialog_default_positive_text,
      message = errorMessage, onPositiveClick = retry, onNegativeClick = { dialog -> dialog.dismiss() })
  return showAlertDialog(config)
}

fun Context.showErrorDialog(errorTitle: String?, errorMessage: String? = null): AlertDialog {
  val title = errorTitle.orEmpty().ifEmpty { getString(DialogStrings.error_dialog_something_goes_wrong) }
  // Only a positive button is added, and it just dismisses the dialog.
  val config = AlertDialogConfig(title = title, message = errorMessage,
      onPositiveClick = { dialog -> dialog.dismiss() })
  return showAlertDialog(config)
}
