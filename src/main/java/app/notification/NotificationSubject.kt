/*
 * Open base for notification subjects, holding a private JSON type string.
 */
package app.notification

import com.google.gson.annotations.SerializedName

open class NotificationSubject(
    @SerializedName("type") private val type: String? = null
)
