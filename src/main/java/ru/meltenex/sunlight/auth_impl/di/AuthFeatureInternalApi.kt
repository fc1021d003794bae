package ru.meltenex.sunlight.auth_impl.di

import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingActivity
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingLocationFragment

/** The auth feature's injection point that its screens find through their router provider. */
interface AuthFeatureInternalApi {
    fun injectOnboardingActivity(activity: OnboardingActivity)
    fun injectOnboardingLocationFragment(fragment: OnboardingLocationFragment)
}
