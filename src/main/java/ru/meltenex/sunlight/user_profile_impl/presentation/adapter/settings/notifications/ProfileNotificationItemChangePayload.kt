/*
 * Marker telling a bound notification row to refresh only its switch.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings.notifications

enum class ProfileNotificationItemChangePayload {
    NOTIFICATIONS
}
