/*
 * Singleton that holds at most one notification until clear() resets it.
 */
package app.notification2

import ru.meltenex.sunlight.network.model.notificationdata.NotificationData

object NotificationHolder {
    var notification: NotificationData? = null


    fun clear() {
        notification = null
    }
}
