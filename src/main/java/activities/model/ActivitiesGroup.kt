/*
 * Gson-mapped group of typed notifications under an id and an optional label; only the id is
 * declared non-null.
 */
package activities.model

import com.google.gson.annotations.SerializedName
import notification.TypedNotification

data class ActivitiesGroup(
    @SerializedName("id")
    var id: String,
    @SerializedName("label")
    var label: String?,
    @SerializedName("notifications")
    var notifications: List<TypedNotification>?
)
