/*
 * Public launcher that passes the fragment manager, callback and arguments unchanged to
 * MethodSelectionFragment.show, so callers need only the MethodSelectorLauncher interface and none
 * of the internal classes.
 */
package com.vk.auth.verification.method_selection.impl

import androidx.fragment.app.FragmentManager
import auth.verification.selector.MethodSelectorCallback
import auth.verification.selector.MethodSelectorLauncher
import auth.verification.selector.VerificationMethodArgs

class VerificationMethodRouter : MethodSelectorLauncher {
    override fun show(fm: FragmentManager, callback: MethodSelectorCallback, additionalData: VerificationMethodArgs) {
        MethodSelectionFragment.show(fm, callback, additionalData)
    }
}
