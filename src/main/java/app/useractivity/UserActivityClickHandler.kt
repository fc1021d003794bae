/*
 * Receives taps from user activity rows: a subject, a whole activity entry, or the empty state's
 * action.
 */
package app.useractivity

import app.notification.NotificationSubject

interface UserActivityClickHandler {
    fun onSubjectClick(subject: NotificationSubject)
    fun onActivityClick(data: UserActivityData)
    fun onEmptyStateAction()
}
