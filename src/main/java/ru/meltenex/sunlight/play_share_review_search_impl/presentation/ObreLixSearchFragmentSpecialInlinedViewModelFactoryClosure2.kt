package ru.meltenex.sunlight.play_share_review_search_impl.presentation

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of its view models.
 */
class ObreLixSearchFragmentSpecialInlinedViewModelFactoryClosure2(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same instance it was built with every time.
     */
    override fun invoke(): Fragment = fragment
}
