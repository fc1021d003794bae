/*
 * Extends NavigationShareAction with showSheet, which shows an AppRatingPopup through the given
 * FragmentManager.
 */
package navigation9

import androidx.fragment.app.FragmentManager
import app.screen.NavigationShareAction
import rating.AppRatingPopup

interface NavigationHandler : NavigationShareAction {

    fun showSheet(fragmentManager: FragmentManager, model: AppRatingPopup)
}
