/*
 * Plain holder for sid, login and a nullable selected method type, passed to the launcher's show.
 */
package auth.verification.selector

import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

class VerificationMethodArgs(
    val sid: String,
    val login: String,
    val selectedType: VerificationMethodTypes?,
)
