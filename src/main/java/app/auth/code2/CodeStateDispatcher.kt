/*
 * Turns each incoming code state into calls on a CodeViewDelegate, hiding or showing the code
 * input. It remembers the previous state so that only an actual change clears the typed code and
 * its error.
 */
package app.auth.code2

import auth.verification.code.CodeViewDelegate
import auth.verification.otp.CodeState
import auth.verification.otp.CodeStateOther
import auth.verification.otp.OtpScreenState

class CodeStateDispatcher(private val codeViewDelegate: CodeViewDelegate) {

    private val stateChecker: CodeStatePredicates = CodeStatePredicates()
    private var lastCodeState: CodeState? = null

    fun setCodeState(codeState: CodeState) {
        if (codeState is OtpScreenState.Hidden || codeState is OtpScreenState.PhoneCall || codeState is OtpScreenState.MobileId) {
            // Hidden, phone-call and mobile-id states have no code to type, so the input is
            // hidden.
            codeViewDelegate.hideCodeInput(false, false)
        } else if (codeState is OtpScreenState) {
            codeViewDelegate.showCodeInput(stateChecker.isInProgress(codeState), codeState.codeLength())
        } else if (codeState is CodeStateOther) {
            // nothing to show for other states
        }
        // a real change of state (except to a phone call) resets the code view
        lastCodeState?.let {
            if (it != codeState && codeState !is OtpScreenState.PhoneCall) {
                codeViewDelegate.clearCode()
                codeViewDelegate.hideError()
            }
        }
        // Stored after the comparison, so the next call compares against it; the first call never
        // clears because lastCodeState is still null.
        lastCodeState = codeState
    }
}
