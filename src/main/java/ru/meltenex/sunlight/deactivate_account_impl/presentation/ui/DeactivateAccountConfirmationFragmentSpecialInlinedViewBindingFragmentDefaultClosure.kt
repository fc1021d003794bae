/*
 * Builds the code-entry view binding from the view the fragment already has, rather than inflating
 * a new layout.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui

import androidx.fragment.app.Fragment
import app.ui.binding3.DeactivateCodeBinding

class DeactivateAccountConfirmationFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> DeactivateCodeBinding {

    override fun invoke(fragment: Fragment): DeactivateCodeBinding {
        // requireView throws if the fragment's view is not created yet or is already destroyed.
        return DeactivateCodeBinding.bind(fragment.requireView())
    }
}
