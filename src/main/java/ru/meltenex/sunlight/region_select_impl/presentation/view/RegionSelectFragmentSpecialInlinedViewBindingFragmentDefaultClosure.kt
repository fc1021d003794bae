package ru.meltenex.sunlight.region_select_impl.presentation.view

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import databinding.RegionSelectBinding

class RegionSelectFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws if called before onCreateView or after the view is destroyed, so
        // binding must happen only while the view exists.
        return RegionSelectBinding.bind(fragment.requireView())
    }
}
