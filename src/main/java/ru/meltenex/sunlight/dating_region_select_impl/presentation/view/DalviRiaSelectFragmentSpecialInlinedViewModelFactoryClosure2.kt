package ru.meltenex.sunlight.dating_region_select_impl.presentation.view

import androidx.fragment.app.Fragment

/** Create an anonymous function to provide a fragment. */
class DalviRiaSelectFragmentSpecialInlinedViewModelFactoryClosure2(private val fragment: Fragment) : () -> Fragment {

    /**
     * Returns the instance captured at construction, never a fresh lookup.
     */
    override fun invoke(): Fragment = fragment
}
