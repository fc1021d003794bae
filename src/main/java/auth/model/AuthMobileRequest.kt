package auth.model

import R6.c_2

/**
 * retryMeta may be null and is sent under the "meta" key.
 */
data class AuthMobileRequest(
    @c_2("phone")
    val phone: String,
    @c_2("meta")
    val retryMeta: String?
)
