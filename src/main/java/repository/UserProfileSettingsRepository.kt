/*
 * Suspend contract for reading a user's profile settings and for reading or saving notification
 * settings; the imports alias the request and response types, and each call returns a DataWrapper.
 */
package repository

import profile3.UserProfileNotificationsChangeRequest as NotificationSettingsRequest
import profile.UserProfileNotificationsResponse as UserProfileNotifications
import profile.UserProfileSettingsResponse as UserProfileSettings
import ru.meltenex.sunlight.network.model.DataWrapper

interface UserProfileSettingsRepository {

    suspend fun getProfileSettings(userId: String): DataWrapper<UserProfileSettings>

    suspend fun saveNotificationSettings(
        userId: String,
        request: NotificationSettingsRequest
    ): DataWrapper<Unit>

    suspend fun getNotificationSettings(userId: String): DataWrapper<UserProfileNotifications>

}
