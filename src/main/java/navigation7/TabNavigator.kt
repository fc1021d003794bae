/*
 * Navigation contract adding tab switching by string key to NavigationShareAction.
 */
package navigation7

import app.screen.NavigationShareAction

interface TabNavigator : NavigationShareAction {
    fun openTab(tab: String)
}
