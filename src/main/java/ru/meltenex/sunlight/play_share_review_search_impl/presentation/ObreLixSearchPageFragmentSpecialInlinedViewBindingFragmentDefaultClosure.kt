/*
 * Binds the content binding to the fragment's current root view; requireView throws when the
 * fragment has no view, before creation or after destruction.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import androidx.fragment.app.Fragment
import app.binding.SearchResultsContentBinding

class ObreLixSearchPageFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> SearchResultsContentBinding {

    override fun invoke(fragment: Fragment): SearchResultsContentBinding {
        return SearchResultsContentBinding.bind(fragment.requireView())
    }
}
