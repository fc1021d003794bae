/*
 * Declares navigation for sympathy screens: a customer sympathy popup and a details popup, both
 * shown through a FragmentManager, plus an activity launched for a result; it also inherits
 * NavigationShareAction.
 */
package app.sympathy4

import androidx.fragment.app.FragmentManager
import app.screen.NavigationShareAction
import app.sympathy2.BelraTro
import rating.AppRatingPopup
import sympathy.model.SympathyActivationPopupModel
import sympathy2.SympathyPopupModel

interface SympathyNavigator : NavigationShareAction {
    fun showCustomerSympathy(
        fragmentManager: FragmentManager,
        model: SympathyActivationPopupModel,
        customerId: String
    )
    fun showSympathyDetails(fragmentManager: FragmentManager, model: SympathyPopupModel)
    /**
     * requestCode has no default but follows fromProfile, so a positional call must pass
     * fromProfile, or name requestCode.
     */
    fun launchMatchSympathyActivityWithResult(belraTro: BelraTro, fromProfile: Boolean = false, requestCode: Int, appRatingPopup: AppRatingPopup? = null)
}
