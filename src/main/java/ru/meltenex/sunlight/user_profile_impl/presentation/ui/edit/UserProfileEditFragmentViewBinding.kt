/*
 * Binds the fragment's existing root view to SnackbarSwipeRefreshBinding and returns it as a plain
 * ViewBinding.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.profile.binding.SnackbarSwipeRefreshBinding

class UserProfileEditFragmentViewBinding : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws when the fragment has no view yet or it was destroyed.
        return SnackbarSwipeRefreshBinding.bind(fragment.requireView())
    }
}
