/*
 * Implements the repository on top of VideoReviewApi: each method makes one API call and passes
 * the raw result to HttpResultToDataWrapperConverter.convertBaseResponse, so callers get a
 * DataWrapper rather than the API's own result type. No state is kept between calls, and both
 * methods run on whatever dispatcher the caller uses.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.data.repository

import ru.meltenex.sunlight.dating_publish_video_impl.data.model.CreateVideoReviewRequest
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper
import video2.VideoReviewApi
import videoreview.model.CreateVideoReviewResponse
import videoreview.model.RetryUploadVideoReviewRequest

class DatingPublishVideoRepositoryImpl(
    private val publishVideoRestApi: VideoReviewApi,
    private val converter: HttpResultToDataWrapperConverter
) : DatingPublishVideoRepository {
    override suspend fun createVideoReview(request: CreateVideoReviewRequest): DataWrapper<CreateVideoReviewResponse> {
        return converter.convertBaseResponse(publishVideoRestApi.createVideoReview(request))
    }

    override suspend fun retryUploadVideoReview(clipId: String): DataWrapper<CreateVideoReviewResponse> {
        val request = RetryUploadVideoReviewRequest(clipId)
        return converter.convertBaseResponse(publishVideoRestApi.retryVideoReview(request))
    }
}
