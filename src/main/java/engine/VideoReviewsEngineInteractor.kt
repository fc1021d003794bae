package engine

import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenData
import video.reviews.PrivoFenLoadingData

/** Loads one page of video reviews of the kind that the loading data names. */
interface VideoReviewsEngineInteractor {
    suspend fun loadPrivoFenList(data: PrivoFenLoadingData): DataWrapper<PrivoFenData>
}
