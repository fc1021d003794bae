/*
 * Declares suspending calls that create a video review and retry an existing clip's upload by id,
 * both returning the response in a DataWrapper.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.data.repository

import ru.meltenex.sunlight.dating_publish_video_impl.data.model.CreateVideoReviewRequest
import ru.meltenex.sunlight.network.model.DataWrapper
import videoreview.model.CreateVideoReviewResponse

interface DatingPublishVideoRepository {
    suspend fun createVideoReview(request: CreateVideoReviewRequest): DataWrapper<CreateVideoReviewResponse>

    suspend fun retryUploadVideoReview(clipId: String): DataWrapper<CreateVideoReviewResponse>
}
