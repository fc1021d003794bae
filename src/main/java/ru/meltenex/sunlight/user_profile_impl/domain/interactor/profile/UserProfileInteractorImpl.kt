/*
 * Loads a user's profile by passing the id to the repository on the IO dispatcher and returning
 * its DataWrapper unchanged.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import profile.response.UserProfileResponse
import repository.UserProfileRepository
import ru.meltenex.sunlight.network.model.DataWrapper

class UserProfileInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val userProfileRepository: UserProfileRepository
) : UserProfileInteractor {

    override suspend operator fun invoke(userId: String): DataWrapper<UserProfileResponse> {
        return withContext(dispatchersProvider.io()) {
            // Unlike the block and unblock interactors, this one returns the whole wrapper, not
            // just a status.
            userProfileRepository.getUserProfile(userId)
        }
    }
}
