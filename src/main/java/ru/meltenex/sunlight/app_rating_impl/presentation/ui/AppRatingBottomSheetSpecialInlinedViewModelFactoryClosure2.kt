/*
 * Supplies the captured fragment, returning the same instance on every call.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.ui

import androidx.fragment.app.Fragment

class AppRatingBottomSheetSpecialInlinedViewModelFactoryClosure2(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
