/*
 * Shows the app-update popup either as a swipeable bottom sheet or as an activity screen opened by
 * the router, chosen by the model's swipe flag.
 */
package app.appupdate2

import appupdate.AppUpdatePopupUi
import app.navigation13.ModelDialogHost
import app.router.DefaultsHolder
import androidx.fragment.app.FragmentManager
import ru.meltenex.sunlight.app_update_popup_impl.presentation.ui.AppUpdateBottomSheetFragment

class AppUpdatePopupDelegate(private val router: DefaultsHolder) : ModelDialogHost {

    override fun show(fragmentManager: FragmentManager, modelUi: AppUpdatePopupUi, onDismiss: () -> Unit) {
        // The onDismiss callback is handed only to the bottom sheet, not to the router branch.
        if (modelUi.isSwipeEnabled) {
            AppUpdateBottomSheetFragment.show(modelUi, fragmentManager, onDismiss)
        } else {
            router.open(AppUpdatePopupFactory.createPopup(modelUi))
        }
    }
}
