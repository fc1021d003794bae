/*
 * Converts an ecosystem OTP check response into a sign-in result, filling absent strings, flags,
 * counts and lists with empty, false or zero defaults and always passing PasswordScreen.SHOW.
 */
package auth.session

import sd.SignUpLimit
import com.vk.api.generated.ecosystem.dto.EcosystemCheckOtpResponseDto
import com.vk.superapp.api.dto.auth.NextStep
import com.vk.superapp.api.dto.auth.PasswordScreen
import com.vk.superapp.core.api.models.SignUpField

object EcosystemOtpConverter {
    
    /**
     * A null nested value gives a null profile argument; inside it, a missing auth id becomes an
     * empty string and missing flags become false. A missing count gives SignUpLimit(0). Each list
     * entry passes through SignUpField.Companion.b, and a null result there throws.
     */
    @JvmStatic
    fun toAuthResponse(
        dto: EcosystemCheckOtpResponseDto
    ): com.vk.superapp.api.dto.auth.VkAuthSignInResult {
        // Arguments are positional; swapping two of the same type compiles but silently mixes
        // fields.
        return com.vk.superapp.api.dto.auth.VkAuthSignInResult(
            dto.d(),
            dto.c()?.let { otpDetails ->
                com.vk.superapp.api.dto.auth.VkAuthProfileInfo(
                    otpDetails.validationSid,
                    otpDetails.validationType,
                    otpDetails.hasProfile,
                    otpDetails.authToken,
                    otpDetails.authId ?: "",
                    otpDetails.isPartial ?: false,
                    otpDetails.isNewUser ?: false
                )
            },
            PasswordScreen.SHOW,
            dto.e()?.map { SignUpField.Companion.b(it)!! } ?: emptyList(),
            dto.h() ?: "",
            null,
            SignUpLimit(dto.f()?.count ?: 0),
            dto.a() ?: false,
            null,
            NextStep.a(dto.b()?.getValue())
        )
    }
}
