package profile3

import R6.c_2

/**
 * Serialized as a key/value pair: id goes out as "key".
 */
data class UserProfileNotificationChangeRequest(
        @c_2("key")
        private val id: String,
        @c_2("value")
        private val value: Boolean) {
}
