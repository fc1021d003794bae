/*
 * Returns the captured fragment on every call, creating or looking up nothing.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import androidx.fragment.app.Fragment

class OnboardingConfirmCodeFragmentSpecialInlinedViewModelFactoryClosure2(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
