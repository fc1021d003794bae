/*
 * Wraps a captured fragment as a no-argument function that returns that same instance every call.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

import androidx.fragment.app.Fragment

class UserProfileEditFragmentFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
