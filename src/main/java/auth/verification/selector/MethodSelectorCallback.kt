/*
 * Callback for the verification method selector: a chosen method type, or access restore.
 */
package auth.verification.selector

import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

interface MethodSelectorCallback {
    fun onVerificationTypeSelected(type: VerificationMethodTypes)
    fun onRestoreAccessRequested()
}
