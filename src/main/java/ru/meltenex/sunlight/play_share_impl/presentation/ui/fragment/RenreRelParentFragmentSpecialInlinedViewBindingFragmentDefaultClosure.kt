package ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding8.RenreRelFragmentBinding

class RenreRelParentFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // Only valid once the fragment has a view; requireView throws IllegalStateException before
        // onCreateView or after onDestroyView.
        return RenreRelFragmentBinding.bind(fragment.requireView())
    }
}
