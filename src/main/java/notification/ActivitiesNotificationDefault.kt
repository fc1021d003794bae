/*
 * Holds an activities notification payload that Gson reads from the "data" key, on top of the type
 * key from TypedNotification. Equality and hashing depend only on data.
 */
package notification

import activities.model.ActivitiesNotificationData
import com.google.gson.annotations.SerializedName

class ActivitiesNotificationDefault(
    @SerializedName("data")
    val data: ActivitiesNotificationData,
): TypedNotification() {
    override fun toString(): String {
        return "ActivitiesNotificationDefault(data=$data)"
    }

    /**
     * Two instances with equal data are equal even if their type values differ, which matches
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivitiesNotificationDefault) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
