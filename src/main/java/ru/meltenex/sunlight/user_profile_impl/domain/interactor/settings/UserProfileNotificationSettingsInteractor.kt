/*
 * Declares loading the current notification settings and saving a single setting's on/off value by
 * its id, both wrapped in DataWrapper.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.settings

import ru.meltenex.sunlight.network.model.DataWrapper
import profile.UserProfileNotificationsResponse as UserProfileNotifications

interface UserProfileNotificationSettingsInteractor {
    suspend fun loadNotificationSettings(): DataWrapper<UserProfileNotifications>
    suspend fun saveNotificationSettings(notificationId: String, isSelected: Boolean): DataWrapper<Unit>
}
