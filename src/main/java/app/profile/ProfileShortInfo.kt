/*
 * Immutable short profile of a user, with nullable name, contact and photo fields plus an optional
 * Payload of an app id and a UserId.
 */
package app.profile

import com.vk.dto.common.id.UserId

data class ProfileShortInfo(
    private val userId: Long,
    private val firstName: String?,
    private val lastName: String?,
    private val phone: String?,
    private val photo200: String?,
    private val email: String?,
    private val userHash: String?,
    private val payload: Payload?
) {
    fun getEmail(): String? = email

    /**
     * A non-blank last name yields "first last" (e.g. Ann and Lee give "Ann Lee"); otherwise a
     * non-blank first name is returned alone, else null.
     */
    fun getFullName(): String? {
        val last = lastName
        return when {
            !last.isNullOrBlank() -> "$firstName $lastName"
            firstName.isNullOrBlank() -> null
            else -> firstName
        }
    }

    fun getFirstName(): String? = firstName

    fun getLastName(): String? = lastName

    fun getPhone(): String? = phone

    fun getPhoto200(): String? = photo200

    fun getUserId(): Long = userId

    companion object

    data class Payload(private val appId: Int, private val userId: UserId) {
        companion object
    }
}
