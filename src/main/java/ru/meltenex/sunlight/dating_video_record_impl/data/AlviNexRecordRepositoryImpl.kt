/*
 * Asks the video review validation API whether a video review can be recorded, and converts the
 * HTTP result into a DataWrapper. It serves as the BannerRemoteSource that the interactor calls.
 */
package ru.meltenex.sunlight.dating_video_record_impl.data

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper
import app.privofen.validation.VideoReviewValidationApi
import app.dating.videoreview.DatingValidateVideoReviewResponse
import app.remote.BannerRemoteSource

class AlviNexRecordRepositoryImpl(
    private val api: VideoReviewValidationApi,
    private val httpResultConverter: HttpResultToDataWrapperConverter
) : BannerRemoteSource {

    override suspend fun checkVideoReviewAvailable(): DataWrapper<DatingValidateVideoReviewResponse> {
        val response = api.validateVideoReview()

        return httpResultConverter.convertBaseResponse(response)
    }
}
