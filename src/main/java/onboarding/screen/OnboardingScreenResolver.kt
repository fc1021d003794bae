/*
 * Maps an onboarding step type to the fragment screen to show, or to null when there is none.
 */
package onboarding.screen

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.delegates.OnboardingScreenType

interface OnboardingScreenResolver {
     fun resolve(screen: OnboardingScreenType): FragmentScreen?
}
