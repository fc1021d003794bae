/*
 * Returns the same captured fragment on every call, turning it into a () -> Fragment supplier.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings

import androidx.fragment.app.Fragment

class UserProfileNotificationSettingsFragmentSpecialInlinedViewModelFactoryClosure2(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
