/*
 * Navigation to the onboarding phone screen, given that screen's fragment; extends
 * TertiaryContract.
 */
package onboarding.navigation

import app.contract.TertiaryContract
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingPhoneFragment

interface OnboardingPhoneNavigator : TertiaryContract {
    fun navigateToPhone(fragment: OnboardingPhoneFragment)
}
