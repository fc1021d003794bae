/*
 * Acts as an owner producer that always returns the same captured fragment.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import androidx.fragment.app.Fragment

class DeactivateAccountAgreementFragmentSpecialInlinedViewModelFactoryClosure2(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
