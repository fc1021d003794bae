/*
 * Declares a coroutine-scoped sender that shows a notification from a title, a message and data,
 * and returns a Job.
 */
package notifications2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData

interface NotificationSender : CoroutineScope {

    fun showNotification(
        title: String,
        message: String,
        data: NotificationData
    ): Job

}
