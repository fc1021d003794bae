/*
 * A no-argument function that returns, on every call, the same Fragment given to its constructor.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings

import androidx.fragment.app.Fragment

class UserProfileDocumentsSettingsFragmentSpecialInlinedViewModelFactoryClosure2(private val viewModelsFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return viewModelsFragment
    }
}
