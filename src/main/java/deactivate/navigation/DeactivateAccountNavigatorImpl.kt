/*
 * On close, it uses the injected router to navigate to the activity screen that hosts the account
 * deactivation flow.
 */
package deactivate.navigation

import app.navigation.NavigationListener
import app.router.DefaultsHolder

class DeactivateAccountNavigatorImpl(
    private val router: DefaultsHolder
) : NavigationListener {

    override fun onClose() {
        router.navigateTo(DeactivateAccountScreens.deactivateActivityScreen())
    }
}
