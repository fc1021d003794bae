/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import androidx.fragment.app.Fragment

class UserProfileFragmentSpecialInlinedViewModelFactoryClosure2(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
