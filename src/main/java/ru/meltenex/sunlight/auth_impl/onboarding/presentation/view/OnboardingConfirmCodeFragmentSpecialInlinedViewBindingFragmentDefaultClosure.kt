/*
 * Provides, as a function value, a ConfirmCodeBinding bound to a fragment's already created root
 * view.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding5.ConfirmCodeBinding

class OnboardingConfirmCodeFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {

    /**
     * requireView throws IllegalStateException when the fragment has no view yet or its view was
     * destroyed.
     */
    override fun invoke(fragment: Fragment): ViewBinding = ConfirmCodeBinding.bind(fragment.requireView())
}
