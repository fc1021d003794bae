package app.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.di.registry.FeatureRegistry
import app.navigation.contracts.NavigationScreen
import app.resources18.AppStrings
import dialog.model.SunlightDialogButtons
import dialog.model.SunlightDialogData
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.ui_compose.ui.components.dialog.models.SunlightDialogType
import ui.dialog.BottomDialogFragment

/**
 * The app's [ConfirmDialogView] (written: no file held one, and the feed's screen asks the app's launchers for it):
 * the app's own alert ([BottomDialogFragment]) in the given fragment manager. Nothing takes its answer (the request
 * code), so each button of [show] closes it; the authorized dialog's confirm starts the sign-in.
 */
class AlertConfirmDialogView : ConfirmDialogView {
    override fun show(requestCode: Int, title: String?, description: String, confirmText: String, cancelText: String?,
                      confirmButtonLeft: Boolean, fragmentManager: FragmentManager) {
        val buttons = SunlightDialogButtons(confirmText = confirmText, dismissText = cancelText.orEmpty())
        BottomDialogFragment.newInstance(SunlightDialogData(null, title.orEmpty(), description, buttons), SunlightDialogType.ALERT)
            .show(fragmentManager, "confirm_dialog_$requestCode")
    }

    /**
     * "Sign in" opens the sign-in as the gated tabs do (the auth launcher), whose AUTH_RESULT the main screen takes back
     * to the feed; "Cancel" closes. The listener ends with the dialog.
     */
    override fun showAuthorizedDialog(requestCode: Int, description: String, fragmentManager: FragmentManager, context: Context, tag: String?) {
        val buttons = SunlightDialogButtons(confirmText = context.getString(AppStrings.enter_title), dismissText = context.getString(AppStrings.video_reviews__cancel))
        val dialog = BottomDialogFragment.newInstance(SunlightDialogData(null, "", description, buttons), SunlightDialogType.ALERT)
        fragmentManager.setFragmentResultListener("DialogResult", dialog) { _, result ->
            if (result.getString("DialogResult") == "DialogConfirmed")
                FeatureRegistry.getFeatureLauncher(NavigationScreen::class.java).launch(SunlightAnalyticBlock.VIDEO_REVIEWS_FEED)
        }
        dialog.show(fragmentManager, "confirm_dialog_$requestCode")
    }
}
