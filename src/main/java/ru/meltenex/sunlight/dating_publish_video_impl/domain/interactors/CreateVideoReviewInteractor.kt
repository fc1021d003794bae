/*
 * Declares one suspending call that creates a video review from text, returning a DataWrapper.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.domain.interactors

import ru.meltenex.sunlight.network.model.DataWrapper
import videoreview.model.CreateVideoReviewResponse

interface CreateVideoReviewInteractor {
    suspend fun createVideoReview(text: String): DataWrapper<CreateVideoReviewResponse>
}
