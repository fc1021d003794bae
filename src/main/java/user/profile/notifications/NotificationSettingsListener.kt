/*
 * Callback for a notification setting switched on or off.
 */
package user.profile.notifications

interface NotificationSettingsListener {
    fun onNotificationToggled(notificationId: String, isSelected: Boolean)
}
