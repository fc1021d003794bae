/*
 * Implements profile editing by reading the current user id from ProfilePreferences on each call.
 * The load or save is then delegated to UserProfileEditRepository on the IO dispatcher.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit

import repository.UserProfileEditRepository
import app.profile.model.UserProfileEditResponse
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.prefs.ProfilePreferences

class UserProfileEditInteractorImpl(
    private val repository: UserProfileEditRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val profilePreferences: ProfilePreferences,
) : UserProfileEditInteractor {
    override suspend fun loadProfileEditData(): DataWrapper<UserProfileEditResponse> = withContext(dispatchersProvider.io()) {
        repository.getEditData(profilePreferences.getUserId())
    }

    /**
     * blockId and blockValue are forwarded as given, with no checks here, along with the stored
     * user id. The result is the repository's DataWrapper, unchanged.
     */
    override suspend fun saveProfileEditedData(blockId: String, blockValue: String): DataWrapper<Unit>  = withContext(dispatchersProvider.io()) {
        repository.saveEditedData(profilePreferences.getUserId(), blockId, blockValue)
    }
}
