package activities.model

import notification.TypedNotification

/**
 * The id is non-null, but the label and notifications may be absent.
 */
data class ActivitiesGroup(
    @R6.c_2("id")
    var id: String,
    @R6.c_2("label")
    var label: String?,
    @R6.c_2("notifications")
    var notifications: List<TypedNotification>?
)
