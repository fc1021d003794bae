package auth.model

import R6.c_2
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.ConfirmationCodeSentBy

/**
 * checkMeta is later sent back as ConfirmCodeRequest.checkCodeMeta; retryMeta feeds a resend
 * request.
 */
data class AuthMobileResponse(
    @c_2("is_new_user") var isNewUser: Boolean,
    @c_2("channel") var confirmationCodeSentBy: ConfirmationCodeSentBy,
    @c_2("check_meta") var checkMeta: String,
    @c_2("retry_meta") var retryMeta: String
)
