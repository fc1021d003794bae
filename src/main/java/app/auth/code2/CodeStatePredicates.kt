/*
 * Classifies code states for the button and input logic: one private loading check decides the
 * result, and both public checks build on it.
 */
package app.auth.code2

import auth.verification.otp.CodeState
import auth.verification.otp.CodeStateOther
import auth.verification.otp.OtpScreenState

class CodeStatePredicates {

    // Hidden and mobile-id states always count; code entry states only with a code length of 4 to 6
    private fun isLoadingState(codeState: CodeState): Boolean {
        // The when has no else branch, so adding a CodeState subtype fails to compile until it is
        // listed here.
        return when (codeState) {
            is OtpScreenState.Hidden,
            is OtpScreenState.MobileId -> true
            is CodeStateOther -> false
            is OtpScreenState.PhoneSent,
            is OtpScreenState.EmailDigits,
            is OtpScreenState.Flag,
            is OtpScreenState.Digits,
            is OtpScreenState.PhoneRetry,
            is OtpScreenState.AppDigits,
            is OtpScreenState.PushDigits ->
                codeState.codeLength() in 4..6
            is OtpScreenState.PhoneResend -> false
            is OtpScreenState.Blank -> false
            is OtpScreenState.PhoneCall -> false
        }
    }



    fun isResendAllowed(codeState: CodeState): Boolean {
        // Example: Digits of length 5 is loading, so resend is refused; length 8 or a PhoneResend
        // state allows it, and PhoneCall never does.
        return codeState !is OtpScreenState.PhoneCall && !isLoadingState(codeState)
    }

    fun isInProgress(codeState: CodeState): Boolean {
        return isLoadingState(codeState)
    }
}
