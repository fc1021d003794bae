/*
 * Binds the rating sheet binding to the fragment's already-created root view.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.ui

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import databinding.BottomSheetAppRatingBinding as AppRatingBinding

class AppRatingBottomSheetSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws unless the fragment's view currently exists.
        return AppRatingBinding.bind(fragment.requireView())
    }
}
