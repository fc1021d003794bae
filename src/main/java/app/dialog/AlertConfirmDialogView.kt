package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The app's [ConfirmDialogView] (written: no file held one, and the feed's screen asks the app's launchers for it):
 * a plain alert in the given fragment manager. Nothing takes its answer (the request code), so each button closes it.
 */
class AlertConfirmDialogView : ConfirmDialogView {
    override fun show(requestCode: Int, title: String?, description: String, confirmText: String, cancelText: String?,
                      confirmButtonLeft: Boolean, fragmentManager: FragmentManager) {
        AlertConfirmDialog().apply { arguments = bundleOf("title" to title, "text" to description, "ok" to confirmText, "no" to cancelText) }
            .show(fragmentManager, "confirm_dialog_$requestCode")
    }

    override fun showAuthorizedDialog(requestCode: Int, description: String, fragmentManager: FragmentManager, context: Context, tag: String?) =
        show(requestCode, null, description, context.getString(android.R.string.ok), null, false, fragmentManager)
}

class AlertConfirmDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = requireArguments().let {
        AlertDialog.Builder(requireContext()).setTitle(it.getString("title")).setMessage(it.getString("text"))
            .setPositiveButton(it.getString("ok"), null).setNegativeButton(it.getString("no"), null).create()
    }
}
