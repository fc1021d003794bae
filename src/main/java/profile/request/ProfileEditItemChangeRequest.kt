package profile.request

import R6.c_2

/**
 * One edited field, serialized as "id" and "value" strings.
 */
data class ProfileEditItemChangeRequest(
    @c_2("id")
    private val id: String,
    @c_2("value")
    private val value: String,
)
