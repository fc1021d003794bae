package repository

import profile3.NotificationSettingsRequest
import network.profile.UserProfileNotifications
import network.profile.UserProfileSettings
import ru.meltenex.sunlight.network.model.DataWrapper

interface UserProfileSettingsRepository {

    suspend fun getSettings(userId: String): DataWrapper<UserProfileSettings>

    /**
     * Writes notification settings for the given user. The Unit payload means only the wrapper's
     * outcome carries information.
     */
    suspend fun sendRequest(
        userId: String,
        request: NotificationSettingsRequest
    ): DataWrapper<Unit>

    suspend fun getNotifications(userId: String): DataWrapper<UserProfileNotifications>

}
