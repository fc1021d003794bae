package auth.model

import R6.c_2

/**
 * pushToken is nullable so confirmation can proceed without a push token.
 */
data class ConfirmCodeRequest(
    @c_2("code")
    val code: String,
    @c_2("meta")
    val checkCodeMeta: String,
    @c_2("push_token")
    val pushToken: String?
)
