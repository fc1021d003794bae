/*
 * Binds the generated FragmentVerificationComparingBinding to a fragment's existing root view;
 * requireView throws if the view is not yet created.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.meltenex.sunlight.verification_impl.databinding.FragmentVerificationComparingBinding

class VerificationComparingFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentVerificationComparingBinding.bind(fragment.requireView())
    }
}
