/*
 * Binds the description-editing layout to a fragment's root view, typed as a general ViewBinding.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.profile.binding.EditDescriptionBinding

class UserProfileEditInfoBottomSheetFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {

    /**
     * requireView throws if the fragment has no view yet.
     */
    override fun invoke(fragment: Fragment): ViewBinding = EditDescriptionBinding.bind(fragment.requireView())
}
