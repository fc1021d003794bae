/*
 * Gson request item that pairs a notification key with its boolean value.
 */
package profile3

import com.google.gson.annotations.SerializedName

data class UserProfileNotificationChangeRequest(
        @SerializedName("key")
        private val id: String,
        @SerializedName("value")
        private val value: Boolean) {
}
