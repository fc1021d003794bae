/*
 * Producer that returns the same fragment it was constructed with on every call.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match

import androidx.fragment.app.Fragment

class RenreRelMatchSympathyFragmentSpecialInlinedViewModelFactoryClosure2(
        private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
