/*
 * Binds the fragment's current view as an AuthEnterOptionsBinding, so requireView throws if the
 * fragment has no view at that moment.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding5.AuthEnterOptionsBinding

class OnboardingPhoneFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
  override fun invoke(fragment: Fragment): ViewBinding = AuthEnterOptionsBinding.bind(fragment.requireView())
}
