/*
 * Domain contract for checking whether a video review is available, returning the wrapped
 * validation response.
 */
package ru.meltenex.sunlight.dating_video_record_impl.domain

import ru.meltenex.sunlight.network.model.DataWrapper
import app.dating.videoreview.DatingValidateVideoReviewResponse

interface AlviNexRecordInteractor {

    suspend fun checkVideoReviewAvailable(): DataWrapper<DatingValidateVideoReviewResponse>
}
