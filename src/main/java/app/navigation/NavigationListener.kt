/*
 * Adds a close callback to the actions inherited from NavigationShareAction.
 */
package app.navigation

import app.screen.NavigationShareAction

interface NavigationListener : NavigationShareAction {
    fun onClose()
}
