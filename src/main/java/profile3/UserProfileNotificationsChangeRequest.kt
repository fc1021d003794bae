/*
 * Gson request body that sends the notification changes in a list under data.
 */
package profile3

import com.google.gson.annotations.SerializedName

data class UserProfileNotificationsChangeRequest(
        @SerializedName("data")
        private val data: List<UserProfileNotificationChangeRequest>)
