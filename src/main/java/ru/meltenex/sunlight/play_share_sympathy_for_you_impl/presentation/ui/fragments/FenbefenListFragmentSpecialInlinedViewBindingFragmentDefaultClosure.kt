/*
 * Builds the fragment's view binding from its existing root view, so it must be called only while
 * that view exists.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ui.fenbefen.binding.FenbefenFragmentBinding

class FenbefenListFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> FenbefenFragmentBinding {
    override fun invoke(fragment: Fragment): FenbefenFragmentBinding {
        // requireView throws IllegalStateException if the fragment has no view yet or its view has
        // been destroyed.
        return FenbefenFragmentBinding.bind(fragment.requireView())
    }
}
