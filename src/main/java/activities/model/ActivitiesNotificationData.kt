/*
 * Gson-mapped notification payload that implements UserActivityData: author, view and view data
 * override that interface, while paragraphs, the subject and an optional footer paragraph are
 * extra fields.
 */
package activities.model

import app.notification.NotificationSubject
import app.useractivity.UserActivityData
import com.google.gson.annotations.SerializedName

data class ActivitiesNotificationData(
    @SerializedName("author")
    override var author: Author?,
    @SerializedName("view")
    override var view: String?,
    @SerializedName("view_data")
    override var viewData: String?,
    @SerializedName("paragraphs")
    var paragraphs: List<Paragraph>?,
    @SerializedName("subject")
    var subject: NotificationSubject?,
    @SerializedName("footer")
    var footer: Paragraph? = null,
) : UserActivityData
