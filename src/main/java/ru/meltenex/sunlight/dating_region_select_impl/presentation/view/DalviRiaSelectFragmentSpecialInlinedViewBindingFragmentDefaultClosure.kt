package ru.meltenex.sunlight.dating_region_select_impl.presentation.view

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ru.meltenex.sunlight.dating_region_select_impl.databinding.FragmentDalviRiaSelectBinding

/** Create an anonymous function to create a view binding object. */
class DalviRiaSelectFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {

    /**
     * requireView throws if the fragment has no view, so call this only between view creation and
     * destruction.
     */
    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentDalviRiaSelectBinding.bind(fragment.requireView())
}
