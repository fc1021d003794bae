/*
 * A no-argument callback that holds the view model itself, not the fragment, and calls
 * reloadProfileWithSkeleton with the parameter's default, unlike ResetSignalCollector's explicit
 * false.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.UserProfileViewModel

internal class UserProfileFragmentProfileAdapterClosure2x1(
    private val viewModel: UserProfileViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.reloadProfileWithSkeleton()
    }
}
