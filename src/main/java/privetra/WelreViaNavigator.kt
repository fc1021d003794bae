/*
 * Implements onboarding navigation by opening the activity-based onboarding screen through the
 * router.
 */
package privetra

import app.dating.model.OnboardingData
import app.router.DefaultsHolder
import onboarding.OnboardingNavigator

class WelreViaNavigator(
    private val router: DefaultsHolder
): OnboardingNavigator {

    /**
     * Always uses the container activity, never the fragment launcher.
     */
    override fun showOnboarding(onboardingData: OnboardingData) {
        val screen = WelreViaLaunchers.createContainerLauncher(onboardingData)
        router.openScreen(screen)
    }
}
