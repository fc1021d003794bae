/*
 * Extends the popup dependency contract with member injection for the popup's container activity
 * and bottom-sheet fragment.
 */
package app.appupdate

import view.contract.AppUpdatePopupDependencies
import ru.meltenex.sunlight.app_update_popup_impl.presentation.ui.AppUpdateBottomSheetFragment
import ru.meltenex.sunlight.app_update_popup_impl.presentation.ui.AppUpdatePopupContainerActivity

interface AppUpdatePopupInjector: AppUpdatePopupDependencies {
    fun injectActivity(activity: AppUpdatePopupContainerActivity)
    fun injectFragment(fragment: AppUpdateBottomSheetFragment)
}
