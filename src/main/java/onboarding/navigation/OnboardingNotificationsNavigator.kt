/*
 * Navigation to the onboarding notifications screen, given that screen's fragment; extends
 * SecondaryContract.
 */
package onboarding.navigation

import app.contract.SecondaryContract
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingNotificationsFragment

interface OnboardingNotificationsNavigator : SecondaryContract {
    fun navigateToNotifications(fragment: OnboardingNotificationsFragment)
}
