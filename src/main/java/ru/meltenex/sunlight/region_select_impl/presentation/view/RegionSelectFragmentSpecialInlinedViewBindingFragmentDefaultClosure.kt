/*
 * Function object that builds a RegionSearchBinding from the fragment's existing root view.
 */
package ru.meltenex.sunlight.region_select_impl.presentation.view

import androidx.fragment.app.Fragment
import ui.binding.RegionSearchBinding

class RegionSelectFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> RegionSearchBinding {
    override fun invoke(fragment: Fragment): RegionSearchBinding {
        // requireView throws if the fragment has no view yet.
        return RegionSearchBinding.bind(fragment.requireView())
    }
}
