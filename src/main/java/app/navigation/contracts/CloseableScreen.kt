/*
 * Declares a navigation contract for screens that can be closed.
 */
package app.navigation.contracts

import app.screen.NavigationShareAction

interface CloseableScreen: NavigationShareAction {

    fun close()
}
