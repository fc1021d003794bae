/*
 * Reads and updates a user's notification and profile settings through BloggerSettingsApi, turning
 * each API result into a DataWrapper through the shared converter. Every call is keyed by the user
 * id and makes a single request, so nothing is cached between reads and saves.
 */
package ru.meltenex.sunlight.user_profile_impl.data.repository

import app.network.api.BloggerSettingsApi
import profile3.UserProfileNotificationsChangeRequest as NotificationSettingsRequest
import profile.UserProfileNotificationsResponse as UserProfileNotifications
import profile.UserProfileSettingsResponse as UserProfileSettings
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper
import repository.UserProfileSettingsRepository

class UserProfileSettingsRepositoryImpl(
    private val restApi: BloggerSettingsApi,
    private val converter: HttpResultToDataWrapperConverter
) : UserProfileSettingsRepository {

    override suspend fun getNotificationSettings(userId: String): DataWrapper<UserProfileNotifications> =
        converter.convertBaseResponse(restApi.getNotificationSettings(userId))

    override suspend fun saveNotificationSettings(
        userId: String,
        request: NotificationSettingsRequest
    ): DataWrapper<Unit> {
        // The change request is passed on as given, and a successful save carries no payload
        // beyond Unit.
        return converter.convertBaseResponse(restApi.updateNotificationSettings(userId, request))
    }

    override suspend fun getProfileSettings(userId: String): DataWrapper<UserProfileSettings> =
        converter.convertBaseResponse(restApi.getSettings(userId))

}
