package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings

import androidx.fragment.app.Fragment
import app.profile.binding.DescriptionRecyclerBinding
import q1.a_2

class UserProfileNotificationSettingsFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> a_2 {
    /**
     * requireView throws if the fragment has no view yet or it was destroyed, so call only between
     * view creation and destruction.
     */
    override fun invoke(fragment: Fragment): a_2 = DescriptionRecyclerBinding.bind(fragment.requireView())
}
