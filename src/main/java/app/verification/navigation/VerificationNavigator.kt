/*
 * Reacts to a navigation callback by sending the router the verification transition built by
 * VerificationScreens.
 */
package app.verification.navigation

import app.router.DefaultsHolder
import navigation8.NavigationListener

class VerificationNavigator(private val router: DefaultsHolder) : NavigationListener {
    override fun onNavigated() {
        router.navigateTo(VerificationScreens.createTransition())
    }
}
