/*
 * Describes an alert dialog. Nulls mean no title, no message or no negative button, and each
 * callback does nothing by default.
 */
package app.dialog2

import android.content.DialogInterface

data class AlertDialogConfig(
  val title: String? = null,
  val message: String? = null,
  val positiveTextRes: Int = DialogStrings.error_dialog_default_positive_text,
  val negativeTextRes: Int? = null,
  val isCancelable: Boolean = true,
  val onPositiveClick: (DialogInterface) -> Unit = { /*NOP*/ },
  val onNegativeClick: (DialogInterface) -> Unit = { /*NOP*/ },
  val onDialogCanceled: (DialogInterface) -> Unit = { /*NOP*/ }
)
