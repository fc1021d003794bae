/*
 * A notification subject whose JSON data field Gson reads into an optional
 * ActivitiesNotificationSubjectData, which is null when absent.
 */
package app.notification

import app.activities.ActivitiesNotificationSubjectData
import com.google.gson.annotations.SerializedName

data class ActivitiesNotificationDefaultSubject(
    @SerializedName("data") val data: ActivitiesNotificationSubjectData? = null,
): NotificationSubject()
