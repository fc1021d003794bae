/*
 * Builds the fragment's binding from its existing root view; requireView throws if the fragment's
 * view does not exist yet or was destroyed.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match

import androidx.fragment.app.Fragment
import ru.meltenex.sunlight.play_share_sympathy_impl.databinding.FragmentMatchSympathyBinding as ViewBindingFactory

class RenreRelMatchSympathyFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBindingFactory {

    override fun invoke(fragment: Fragment): ViewBindingFactory {
        return ViewBindingFactory.bind(fragment.requireView())
    }
}
