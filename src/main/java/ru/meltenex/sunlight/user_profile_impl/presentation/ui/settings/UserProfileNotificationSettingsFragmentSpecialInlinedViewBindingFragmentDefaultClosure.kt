/*
 * Builds a DescriptionRecyclerBinding from a fragment's root view on request; requireView throws
 * if the fragment's view does not exist at call time.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.profile.binding.DescriptionRecyclerBinding

class UserProfileNotificationSettingsFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = DescriptionRecyclerBinding.bind(fragment.requireView())
}
