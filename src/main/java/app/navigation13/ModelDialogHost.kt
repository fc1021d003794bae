/*
 * Declares a navigation share action that can also show an app update popup, given a fragment
 * manager and a dismiss callback.
 */
package app.navigation13

import androidx.fragment.app.FragmentManager
import app.screen.NavigationShareAction
import appupdate.AppUpdatePopupUi

interface ModelDialogHost : NavigationShareAction {
    fun show(fragmentManager: FragmentManager, modelUi: AppUpdatePopupUi, onDismiss: () -> Unit)
}
