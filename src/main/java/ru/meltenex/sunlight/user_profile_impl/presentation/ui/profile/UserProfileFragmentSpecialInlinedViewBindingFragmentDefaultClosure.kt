/*
 * Builds a ProfileBinding over the fragment's existing view; requireView throws
 * IllegalStateException when the view is absent, so call this only while the view exists.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import androidx.fragment.app.Fragment
import app.profile.binding.ProfileBinding

class UserProfileFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ProfileBinding {
    override fun invoke(fragment: Fragment): ProfileBinding =
        ProfileBinding.bind(fragment.requireView())
}
