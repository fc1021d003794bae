/*
 * Returns the captured fragment on every call, so it can serve as an owner producer.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import androidx.fragment.app.Fragment

class DeactivateAccountConfirmationFragmentSpecialInlinedViewModelFactoryClosure2(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
