/*
 * Returns the fragment it was built with on every call, acting as a fixed fragment producer.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import androidx.fragment.app.Fragment

class OnboardingPhoneFragmentSpecialInlinedViewModelFactoryClosure2(
    private val fragment: Fragment
) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
