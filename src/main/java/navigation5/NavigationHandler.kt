/*
 * Adds a close() call to the navigation share actions.
 */
package navigation5

import app.screen.NavigationShareAction

interface NavigationHandler : NavigationShareAction {
    fun close()
}
