/*
 * Wraps a MethodSelectorCallback so that each selector event first calls notifyInteraction on the
 * fragment and then forwards the same event, unchanged, to the wrapped callback.
 */
package com.vk.auth.verification.method_selection.impl

import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import auth.verification.selector.MethodSelectorCallback

internal class DelegatingCallback(
    private val presenter: MethodSelectionFragment,
    private val callback: MethodSelectorCallback
) : MethodSelectorCallback {

    override fun onRestoreAccessRequested() {
        // This runs before forwarding, so the fragment is notified even if the wrapped callback
        // throws.
        presenter.notifyInteraction()
        callback.onRestoreAccessRequested()
    }

    override fun onVerificationTypeSelected(type: VerificationMethodTypes) {
        presenter.notifyInteraction()
        callback.onVerificationTypeSelected(type)
    }
}
