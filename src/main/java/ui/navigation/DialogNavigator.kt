/*
 * Declares dialogs for a user or a clip opened by id through a given FragmentManager, plus the
 * inherited share actions.
 */
package ui.navigation

import androidx.fragment.app.FragmentManager
import app.screen.NavigationShareAction

interface DialogNavigator : NavigationShareAction {
    fun showUserDialog(fragmentManager: FragmentManager, userId: String)
    fun showClipDialog(fragmentManager: FragmentManager, clipId: String)
}
