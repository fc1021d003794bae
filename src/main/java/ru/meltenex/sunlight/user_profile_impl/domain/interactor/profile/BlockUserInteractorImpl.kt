/*
 * Blocks a user by handing the id to the repository on the IO dispatcher and keeping only the
 * Status of its response.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import repository.UserProfileRepository
import ru.meltenex.sunlight.network.model.Status

class BlockUserInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val repository: UserProfileRepository
) : BlockUserInteractor {

    override suspend operator fun invoke(userId: String): Status {
        return withContext(dispatchersProvider.io()) {
            // Only the status field of the response is returned, and any other response data is
            // dropped.
            repository.blockUser(userId).status
        }
    }
}
