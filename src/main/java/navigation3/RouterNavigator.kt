/*
 * Implements goBack by navigating forward to the API servers screen through the router rather than
 * popping the current screen.
 */
package navigation3

import app.navigation5.NavigationTarget
import app.router.DefaultsHolder

class RouterNavigator(private val router: DefaultsHolder) : NavigationTarget {
    override fun goBack() {
        router.navigateTo(ApiServersScreen.createApiServersScreen())
    }
}
