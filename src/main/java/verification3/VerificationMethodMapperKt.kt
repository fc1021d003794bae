/*
 * Maps a verification method DTO to an option, setting missing timeout and priority to 0, info to
 * empty and canFallback to false.
 */
package verification3

import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import ecosystem.dto.EcosystemVerificationMethodDto

internal fun EcosystemVerificationMethodDto.toVerificationMethod(): VerificationMethodOption {
    // A name that fromName does not match returns null, and the !! then throws.
    return VerificationMethodOption(
        type = VerificationMethodTypes.fromName(name)!!,
        timeout = timeout ?: 0,
        priority = priority ?: 0,
        info = info ?: "",
        canFallback = canFallback ?: false
    )
}
