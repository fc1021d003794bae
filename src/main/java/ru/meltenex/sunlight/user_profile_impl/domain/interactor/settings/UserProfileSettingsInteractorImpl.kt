/*
 * Loads profile settings for the user id stored in ProfilePreferences, calling the settings
 * repository on the IO dispatcher and returning its DataWrapper unchanged.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.settings

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import repository.UserProfileSettingsRepository
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.prefs.ProfilePreferences
import profile.UserProfileSettingsResponse as UserProfileSettings

class UserProfileSettingsInteractorImpl(
    private val repository: UserProfileSettingsRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val profilePreferences: ProfilePreferences
) : UserProfileSettingsInteractor {

    override suspend fun loadProfileSettings(): DataWrapper<UserProfileSettings> {
        return withContext(dispatchersProvider.io()) {
            // Callers pass no id, and the stored one is read on each call, inside the IO context.
            repository.getProfileSettings(profilePreferences.getUserId())
        }
    }
}
