package app.model2

import com.vk.dto.common.id.UserId

class AuthData(
    /**
     * Auth token as string
     */
    val accessToken: String?,
    /**
     * User id
     */
    val userId: UserId,
    /**
     * User secret
     */
    val secret: String?,
    /**
     * Number when token expires (in SECONDS)
     */
    val expiresInSec: Int,
    /**
     * Time when token was created (in MILLISECONDS)
     */
    val createdMs: Long,
) {
    /**
     * Two instances are equal only when all five fields match, including both timestamps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthData) return false

        if (accessToken != other.accessToken) return false
        if (userId != other.userId) return false
        if (secret != other.secret) return false
        if (expiresInSec != other.expiresInSec) return false
        if (createdMs != other.createdMs) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode() is called on the nullable token and secret directly; Kotlin's nullable
        // hashCode gives 0 for null.
        var result = accessToken.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + secret.hashCode()
        result = 31 * result + expiresInSec.hashCode()
        result = 31 * result + createdMs.hashCode()
        return result
    }

    override fun toString(): String {
        // The token and secret are masked.
        return "AuthData(accessToken=${if (accessToken != null) "***" else null}, userId=$userId, secret=${if (secret != null) "***" else null}, expiresInSec=$expiresInSec, createdMs=$createdMs)"
    }
}
