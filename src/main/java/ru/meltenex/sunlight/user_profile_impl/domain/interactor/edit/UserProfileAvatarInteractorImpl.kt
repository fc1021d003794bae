/*
 * Implements the avatar operations for the current user. Each method reads the user id from
 * ProfilePreferences and passes it to UserProfileEditRepository, running on the dispatcher from
 * dispatchersProvider.io().
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit

import repository.UserProfileEditRepository
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.prefs.ProfilePreferences
import cyranex.CyraNexBootstrap

class UserProfileAvatarInteractorImpl(
    private val repository: UserProfileEditRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val profilePreferences: ProfilePreferences,
) : UserProfileAvatarInteractor {
    /**
     * withContext moves both the preferences read and the repository call onto the IO dispatcher.
     * The repository's DataWrapper is returned unchanged, with no mapping here.
     */
    override suspend fun deletePhotoAvatar(): DataWrapper<Unit> = withContext(dispatchersProvider.io()) {
        repository.deletePhotoAvatar(profilePreferences.getUserId())
    }

    override suspend fun deleteCyraNex(): DataWrapper<Unit> = withContext(dispatchersProvider.io()) {
        repository.deleteCyraNex(profilePreferences.getUserId())
    }

    /**
     * The user id is read on every call rather than stored in a field, so a changed stored id
     * takes effect on the next call.
     */
    override suspend fun getCyraNexBootstrap(): DataWrapper<CyraNexBootstrap> = withContext(dispatchersProvider.io()) {
        repository.getCyraNexBootstrap(profilePreferences.getUserId())
    }
}
