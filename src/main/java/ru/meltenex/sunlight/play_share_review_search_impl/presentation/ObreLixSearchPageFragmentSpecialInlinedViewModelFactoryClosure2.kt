/*
 * Supplies a fixed fragment on demand, for code that expects a fragment producer rather than a
 * fragment.
 */
package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import androidx.fragment.app.Fragment

class ObreLixSearchPageFragmentSpecialInlinedViewModelFactoryClosure2(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
