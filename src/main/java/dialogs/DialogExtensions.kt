package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A dialog with a title and one button that runs its action; the caller shows it. */
fun Context.showDialog(title: String, positiveButtonPair: Pair<String, () -> Unit>): AlertDialog.Builder =
    AlertDialog.Builder(this)
        .setTitle(title)
        .setPositiveButton(positiveButtonPair.first) { _, _ -> positiveButtonPair.second() }
