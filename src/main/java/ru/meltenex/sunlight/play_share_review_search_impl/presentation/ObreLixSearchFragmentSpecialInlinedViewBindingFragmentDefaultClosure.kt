/*
 * Binds SearchBinding to the fragment's root view; requireView throws if the fragment has no view
 * yet or no longer has one.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import androidx.fragment.app.Fragment
import app.binding.SearchBinding

class ObreLixSearchFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> SearchBinding {
    override fun invoke(fragment: Fragment): SearchBinding {
        return SearchBinding.bind(fragment.requireView())
    }
}
