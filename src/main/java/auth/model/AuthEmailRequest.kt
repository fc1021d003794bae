package auth.model

import R6.c_2

/**
 * Field names sent on the wire come from the annotation keys, not the property names.
 */
data class AuthEmailRequest(
    @c_2("email")
    val email: String,
    @c_2("meta")
    val retryMeta: String?
)
