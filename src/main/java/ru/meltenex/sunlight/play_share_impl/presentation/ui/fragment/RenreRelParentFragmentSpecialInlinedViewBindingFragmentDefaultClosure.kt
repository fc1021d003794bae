/*
 * Builds RenreRelFragmentBinding from the fragment's existing root view; requireView throws if the
 * view isn't created yet or is destroyed.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment

import androidx.fragment.app.Fragment
import app.ui.binding8.RenreRelFragmentBinding

class RenreRelParentFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> RenreRelFragmentBinding {
    override fun invoke(fragment: Fragment): RenreRelFragmentBinding {
        return RenreRelFragmentBinding.bind(fragment.requireView())
    }
}
