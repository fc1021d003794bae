/*
 * Splits each method-selector event in two: the presenter behind the view hears it first, then the
 * outer listener gets the same call. The view, and so its presenter, must be ready before either
 * callback fires.
 */
package com.vk.auth.verification.method_selection.impl

import auth.verification.selector.MethodSelectorCallback
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

class MethodSelectorDelegate internal constructor(
    private val view: MethodSelectorView,
    private val listener: MethodSelectorCallback
) : MethodSelectorCallback {

    override fun onVerificationTypeSelected(type: VerificationMethodTypes) {
        view.presenter.onVerificationTypeSelected(type)
        listener.onVerificationTypeSelected(type)
    }

    override fun onRestoreAccessRequested() {
        view.presenter.onRestoreAccessRequested()
        listener.onRestoreAccessRequested()
    }
}
