/*
 * Declares a navigation contract for screens that can be dismissed.
 */
package app.navigation.contracts

import app.screen.NavigationShareAction

interface DismissableScreen: NavigationShareAction {

    fun dismiss()
}
