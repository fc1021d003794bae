/*
 * Adds a refresh callback on top of NavigationShareAction for navigation block listeners.
 */
package navigation2

import app.screen.NavigationShareAction

interface NavigationBlockListener : NavigationShareAction {

    fun refresh()
}
