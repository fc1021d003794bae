package activities.model

import app.notification.NotificationSubject
import app.useractivity.UserActivityData

/**
 * The author, view and viewData fields override UserActivityData; the paragraphs and subject are
 * extra to it.
 */
data class ActivitiesNotificationData(
    @R6.c_2("author")
    override var author: Author?,
    @R6.c_2("view")
    override var view: String?,
    @R6.c_2("view_data")
    override var viewData: String?,
    @R6.c_2("paragraphs")
    var paragraphs: List<Paragraph>?,
    @R6.c_2("subject")
    var subject: NotificationSubject?,
    @R6.c_2("footer")
    var footer: Paragraph? = null,
) : UserActivityData
