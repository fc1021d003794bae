/*
 * Declares what a method-selector presenter can ask of its screen: progress and loading
 * indicators, keyboard and submit-button visibility, showing the chosen verification method,
 * errors, and reading or writing the code field, whose input arrives as an Observable stream of
 * events.
 */
package com.vk.auth.verification.otp.method_selector.base

import com.vk.auth.base.AuthBaseScreenView
import auth.verification.otp.CodeState
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import io.reactivex.rxjava3.core.Observable
import codeinput.CodeInputEvent

interface CheckMethodSelectorExtendedView : AuthBaseScreenView {

    fun showProgress()

    fun observeCodeInput(): Observable<CodeInputEvent>

    fun showKeyboard()

    fun hideKeyboard()

    fun setSubmitVisible(isVisible: Boolean)

    fun showCodeInput()

    fun showSelectedMethod(selectedType: VerificationMethodTypes?)

    /**
     * Both flags default to false, so a caller names only the one that applies, as ShowErrorAction
     * does with isNetworkError = true.
     */
    fun showCustomError(
        errorText: String,
        isNetworkError: Boolean = false,
        isErrorCodeError: Boolean = false
    )

    fun clearCode()

    fun setCodeState(codeState: CodeState)

    fun setCode(code: String)

    fun showLoadingIndicator()
}
