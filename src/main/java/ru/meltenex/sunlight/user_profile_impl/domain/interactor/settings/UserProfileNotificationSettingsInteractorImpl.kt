/*
 * Reads and writes notification settings for the user whose id is stored in ProfilePreferences,
 * running each repository call on the IO dispatcher. Loading returns the repository's DataWrapper
 * as is. Saving first wraps a single id and value pair in a change request and then sends that
 * request.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.settings

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import repository.UserProfileSettingsRepository
import profile3.UserProfileNotificationChangeRequest as NotificationSetting
import profile3.UserProfileNotificationsChangeRequest as NotificationSettingsRequest
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.prefs.ProfilePreferences
import profile.UserProfileNotificationsResponse as UserProfileNotifications

class UserProfileNotificationSettingsInteractorImpl(
    private val repository: UserProfileSettingsRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val profilePreferences: ProfilePreferences
) : UserProfileNotificationSettingsInteractor {

    override suspend fun loadNotificationSettings(): DataWrapper<UserProfileNotifications> {
        return withContext(dispatchersProvider.io()) {
            // The user id is read from preferences on every call, inside the IO context, so it
            // reflects whatever id is stored at that moment.
            repository.getNotificationSettings(profilePreferences.getUserId())
        }
    }

    override suspend fun saveNotificationSettings(
        notificationId: String,
        isSelected: Boolean
    ): DataWrapper<Unit> {
        return withContext(dispatchersProvider.io()) {
            // The request takes a list but is always built with exactly one entry, so changing
            // three switches means three calls and three separate requests.
            val settingsRequest = NotificationSettingsRequest(
                listOf(
                    NotificationSetting(
                        id = notificationId,
                        value = isSelected
                    )
                )
            )

            repository.saveNotificationSettings(
                profilePreferences.getUserId(),
                settingsRequest
            )
        }
    }
}
