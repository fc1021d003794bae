/*
 * Creates a video review by wrapping the text in a CreateVideoReviewRequest and passing it to the
 * repository. The call runs on the dispatcher from DispatchersProvider.io().
 */
package ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.dating_publish_video_impl.data.model.CreateVideoReviewRequest
import ru.meltenex.sunlight.dating_publish_video_impl.data.repository.DatingPublishVideoRepository
import ru.meltenex.sunlight.network.model.DataWrapper
import videoreview.model.CreateVideoReviewResponse

class CreateVideoReviewInteractorImpl(
    private val repository: DatingPublishVideoRepository,
    private val dispatchersProvider: DispatchersProvider
) : CreateVideoReviewInteractor {
    override suspend fun createVideoReview(text: String): DataWrapper<CreateVideoReviewResponse> {
        // The caller suspends until the repository returns, and its own thread is not held for the
        // request.
        return withContext(dispatchersProvider.io()) {
            repository.createVideoReview(CreateVideoReviewRequest(text))
        }
    }
}
