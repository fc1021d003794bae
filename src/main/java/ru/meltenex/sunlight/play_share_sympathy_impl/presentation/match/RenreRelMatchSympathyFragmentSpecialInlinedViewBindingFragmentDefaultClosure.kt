package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import databinding.ViewBindingFactory

class RenreRelMatchSympathyFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {

    /**
     * requireView throws if called before the fragment's view exists or after it is destroyed.
     */
    override fun invoke(fragment: Fragment): ViewBinding {
        return ViewBindingFactory.bind(fragment.requireView())
    }
}
