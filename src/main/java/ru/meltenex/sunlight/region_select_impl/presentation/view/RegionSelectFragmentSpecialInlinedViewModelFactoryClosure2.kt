/*
 * Function object that returns the fragment it was constructed with on every call.
 */
package ru.meltenex.sunlight.region_select_impl.presentation.view

import androidx.fragment.app.Fragment

class RegionSelectFragmentSpecialInlinedViewModelFactoryClosure2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
