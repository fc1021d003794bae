/*
 * Navigation to the onboarding Slplay screen, given that screen's fragment; extends
 * QuaternaryContract.
 */
package onboarding.navigation

import app.contract.QuaternaryContract
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingSlplayFragment

interface OnboardingSlplayNavigator : QuaternaryContract {
    fun navigateToSlplay(fragment: OnboardingSlplayFragment)
}
