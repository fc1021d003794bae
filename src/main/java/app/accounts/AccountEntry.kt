package app.accounts

import com.vk.api.sdk.x_2
import com.vk.dto.common.id.UserId

/**
 * A signed-in VK account as the sign-in library keeps it: the user's id, the access token (login),
 * its secret, its ordinal and when it was created.
 */
data class AccountEntry(
    val userId: UserId,
    val login: String,
    val secret: String?,
    val ordinal: Int,
    val createdMs: Long,
) {
    val isValid: Boolean
        get() = login.isNotBlank() && userId.isValid()

    companion object {
        private const val KEY_USER_ID = "user_id"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_SECRET = "secret"
        private const val KEY_ORDINAL = "expires_in"
        private const val KEY_CREATED = "created"

        /** The account kept in [storage], or null when none is kept there. */
        fun restore(storage: x_2?): AccountEntry? {
            storage ?: return null
            val login = storage.get(KEY_ACCESS_TOKEN) ?: return null
            val userId = storage.get(KEY_USER_ID)?.toLongOrNull() ?: return null
            return AccountEntry(
                UserId(userId),
                login,
                storage.get(KEY_SECRET),
                storage.get(KEY_ORDINAL)?.toIntOrNull() ?: 0,
                storage.get(KEY_CREATED)?.toLongOrNull() ?: 0L,
            )
        }
    }
}
