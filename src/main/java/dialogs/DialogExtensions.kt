package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A dialog with a title and one button that runs its action; the caller shows it. */
fun Context.showDialog(title: String, positiveButtonPair: Pair<String, () -> Unit>): AlertDialog.Builder =
    AlertDialog.Builder(this)
        .setTitle(title)
        .setPositiveButton(positiveButtonPair.first) { _, _ -> positiveButtonPair.second() }

/**
 * A dialog with a title, a message and up to three buttons, each running its action: the last one is the
 * positive button, the first of two or three the negative one and the middle of three the neutral one.
 * The caller shows it.
 */
fun Context.createAlertDialog(
    title: String?,
    message: String?,
    vararg buttons: Pair<String, () -> Unit>,
    cancelable: Boolean = false,
): AlertDialog.Builder {
    val builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
    buttons.lastOrNull()?.let { (text, action) -> builder.setPositiveButton(text) { _, _ -> action() } }
    if (buttons.size >= 2) {
        val (text, action) = buttons.first()
        builder.setNegativeButton(text) { _, _ -> action() }
    }
    if (buttons.size == 3) {
        val (text, action) = buttons[1]
        builder.setNeutralButton(text) { _, _ -> action() }
    }
    return builder
}

fun Context.showAlertDialog(
    title: String?,
    message: String?,
    cancelable: Boolean = false,
    buttons: Array<Pair<String, () -> Unit>>,
): AlertDialog.Builder = createAlertDialog(title, message, *buttons, cancelable = cancelable)
