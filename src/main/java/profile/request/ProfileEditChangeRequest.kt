package profile.request

import R6.c_2

/**
 * Serialized as a "blocks" array of id/value changes.
 */
data class ProfileEditChangeRequest(
    @c_2("blocks")
    private val blocks: List<ProfileEditItemChangeRequest>,
)
