package ru.meltenex.sunlight.dating_region_select_impl.presentation.view

import androidx.fragment.app.Fragment
import databinding.DatingRegionSelectBinding
import q1.a_2

/** Create an anonymous function to create a view binding object. */
class DalviRiaSelectFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> a_2 {

    /**
     * requireView throws if the fragment has no view, so call this only between view creation and
     * destruction.
     */
    override fun invoke(fragment: Fragment): a_2 =
        DatingRegionSelectBinding.bind(fragment.requireView())
}
