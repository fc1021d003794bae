/*
 * Declares inject methods for three onboarding fragments: top video, main and intro. The interface
 * also extends ProfileDataSource, so a component implementing it can be returned where
 * ProfileDataSource is expected.
 */
package dating.onboarding

import profile.data.ProfileDataSource
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaFragment
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaIntroFragment
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaTopVideoFragment

interface WelreViaInjector : ProfileDataSource {
    fun injectTopVideoFragment(topVideoOnboardingFragment: WelreViaTopVideoFragment)
    fun injectFragment(fragment: WelreViaFragment)
    fun injectIntroFragment(fragment: WelreViaIntroFragment)

}
