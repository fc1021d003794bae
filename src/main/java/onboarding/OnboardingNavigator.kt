/*
 * Navigator contract that opens onboarding for the given onboarding data.
 */
package onboarding

import app.dating.model.OnboardingData
import app.screen.NavigationShareAction

interface OnboardingNavigator: NavigationShareAction {

    fun showOnboarding(onboardingData: OnboardingData)
}
