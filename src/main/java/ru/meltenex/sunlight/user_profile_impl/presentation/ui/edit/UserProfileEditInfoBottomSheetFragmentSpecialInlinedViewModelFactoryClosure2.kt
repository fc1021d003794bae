/*
 * Returns the fragment it was built with, serving as a fixed fragment producer.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

import androidx.fragment.app.Fragment

class UserProfileEditInfoBottomSheetFragmentSpecialInlinedViewModelFactoryClosure2(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
