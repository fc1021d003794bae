// Stand-in (stubs/): the VK sign-in library's code check screen contracts (not in the first commit): the members
// that the check screens and presenters call.
package com.vk.auth.verification.base

import android.content.Context
import com.vk.auth.base.AuthBaseScreenView
import com.vk.auth.base.AuthBaseView
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

interface BaseCheckView : AuthBaseScreenView {
    /** The screen's context (a fragment's own). */
    fun getContext(): Context?

    /** A message at the code field (an error: the code was refused). */
    fun showCodeMessage(message: String?, isError: Boolean)
}

interface CheckView : BaseCheckView

interface BasePresenterContract<V : BaseCheckView> : AuthBaseView<V> {
    /** The code that the screen's field holds when it is full or the continue button is pressed. */
    fun useCode(code: String)

    fun attach(view: V) = attachView(view)

    /** A way to get the code, picked in the method selector. */
    fun onVerificationMethodSelected(type: VerificationMethodTypes) {
    }
}

interface CheckPresenter<V : CheckView> : BasePresenterContract<V>
