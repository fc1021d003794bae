/*
 * Adds a single no-argument navigation callback to the share-action contract.
 */
package navigation8

import app.screen.NavigationShareAction

interface NavigationListener : NavigationShareAction {

    fun onNavigated()

}
