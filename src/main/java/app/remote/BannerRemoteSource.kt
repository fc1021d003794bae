package app.remote

import app.dating.videoreview.DatingValidateVideoReviewResponse
import ru.meltenex.sunlight.network.model.DataWrapper

/**
 * The video review check as the record interactor asks it; `AlviNexRecordRepositoryImpl` answers it from
 * the server.
 */
interface BannerRemoteSource {
    suspend fun checkVideoReviewAvailable(): DataWrapper<DatingValidateVideoReviewResponse>
}
