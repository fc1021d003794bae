/*
 * Hands back the fragment captured at construction, the same instance on every call.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui

import androidx.fragment.app.Fragment

class DorsaToAvatarDialogFragmentSpecialInlinedViewModelFactoryClosure2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
