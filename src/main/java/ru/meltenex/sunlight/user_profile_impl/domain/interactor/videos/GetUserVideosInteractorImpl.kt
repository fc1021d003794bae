/*
 * Fetches a user's video previews by running the repository call on the IO dispatcher. The
 * repository's DataWrapper is returned unchanged, so success and failure handling stay with the
 * caller.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import app.profile.preview.UserVideoPreviewsResponse
import repository.UserProfileRepository
import ru.meltenex.sunlight.network.model.DataWrapper

internal class GetUserVideosInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val repository: UserProfileRepository,
) : GetUserVideosInteractor {

    override suspend fun getUserVideos(
        userId: String,
        pagingParams: Map<String, String>,
    ): DataWrapper<UserVideoPreviewsResponse> = withContext(dispatchersProvider.io()) {
        // pagingParams is forwarded as given, and no keys are added or checked here.
        repository.getUserOwnVideos(userId = userId, pagingParams = pagingParams)
    }
}
