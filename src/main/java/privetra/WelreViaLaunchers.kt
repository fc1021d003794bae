/*
 * Wraps the onboarding UI as navigation screens, either as a container activity or as a fragment,
 * each built from the same onboarding data.
 */
package privetra

import app.dating.model.OnboardingData
import com.github.terrakok.cicerone.androidx.ActivityScreen

import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaContainerActivity
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui.WelreViaFragment

import app.ui.screens.FragmentScreen

object WelreViaLaunchers {

    /**
     * The intent is created lazily, when the router resolves the screen with a Context.
     */
    fun createContainerLauncher(onboardingData: OnboardingData): ActivityScreen {

        return ActivityScreen { context ->
            WelreViaContainerActivity.createIntent(context, onboardingData)
        }
    }

    /**
     * The fragment is instantiated only when the screen is created.
     */
    fun createFragmentLauncher(onboardingData: OnboardingData): FragmentScreen {
        return FragmentScreen {
            WelreViaFragment.newInstance(onboardingData)
        }
    }
}
