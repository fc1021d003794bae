package app.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import dialog.model.SunlightDialogButtons
import dialog.model.SunlightDialogData
import ru.meltenex.sunlight.ui_compose.ui.components.dialog.models.SunlightDialogType
import ui.dialog.BottomDialogFragment

/**
 * The app's [ConfirmDialogView] (written: no file held one, and the feed's screen asks the app's launchers for it):
 * the app's own alert ([BottomDialogFragment]) in the given fragment manager. Nothing takes its answer (the request
 * code), so each button closes it.
 */
class AlertConfirmDialogView : ConfirmDialogView {
    override fun show(requestCode: Int, title: String?, description: String, confirmText: String, cancelText: String?,
                      confirmButtonLeft: Boolean, fragmentManager: FragmentManager) {
        val buttons = SunlightDialogButtons(confirmText = confirmText, dismissText = cancelText.orEmpty())
        BottomDialogFragment.newInstance(SunlightDialogData(null, title.orEmpty(), description, buttons), SunlightDialogType.ALERT)
            .show(fragmentManager, "confirm_dialog_$requestCode")
    }

    override fun showAuthorizedDialog(requestCode: Int, description: String, fragmentManager: FragmentManager, context: Context, tag: String?) =
        show(requestCode, null, description, context.getString(android.R.string.ok), null, false, fragmentManager)
}
