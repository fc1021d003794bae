/*
 * Gson model with a single flag: whether unread events exist.
 */
package profile.response

import com.google.gson.annotations.SerializedName

data class UserActivitiesResponse(
    @SerializedName("unread_events") val unreadEvents: Boolean
)
