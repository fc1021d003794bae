/*
 * Declares loading the current user's profile settings as a DataWrapper, with no user id
 * parameter.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.settings

import ru.meltenex.sunlight.network.model.DataWrapper
import profile.UserProfileSettingsResponse as UserProfileSettings

interface UserProfileSettingsInteractor {
    suspend fun loadProfileSettings(): DataWrapper<UserProfileSettings>
}
