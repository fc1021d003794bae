/*
 * Navigation to the onboarding confirm-code screen, given that screen's fragment; extends
 * PrimaryContract.
 */
package onboarding.navigation

import app.contract.PrimaryContract
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingConfirmCodeFragment

interface OnboardingConfirmCodeNavigator : PrimaryContract {
    fun navigateToConfirmCode(fragment: OnboardingConfirmCodeFragment)
}
