/*
 * Dismissing this screen routes to a new onboarding flow entry through the router.
 */
package app.navigation10

import app.navigation.contracts.DismissableScreen
import app.onboarding.screens.OnboardingScreens
import app.router.DefaultsHolder

class NavigationCoordinator(
    private val router: DefaultsHolder,
) : DismissableScreen {
    override fun dismiss() {
        router.navigateTo(OnboardingScreens.createFlowEntry())
    }
}
