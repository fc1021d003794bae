/*
 * Builds the view binding from the fragment's existing root view; requireView throws if no view
 * exists yet or anymore.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import androidx.fragment.app.Fragment
import app.ui.binding3.DeactivateAgreementBinding
import viewbinding.ViewBinding

class DeactivateAccountAgreementFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding =
        DeactivateAgreementBinding.bind(fragment.requireView())
}
