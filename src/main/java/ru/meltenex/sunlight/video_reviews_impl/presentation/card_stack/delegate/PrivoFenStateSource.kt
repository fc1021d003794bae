/*
 * Declares the state a video-review feed exposes: flows of popup models, loading and error flags,
 * plus autoplay and next-page flags. It also offers calls to apply settings, load the next page
 * and update a video from a like model.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import app.sympathy2.SympathyLikeModel
import kotlinx.coroutines.flow.Flow
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenData
import video.review.VideoReviewSympathyPopupUiModel

interface PrivoFenStateSource {
    val videoFeed: Flow<VideoReviewSympathyPopupUiModel>
    val loadingState: Flow<Boolean>
    val errorState: Flow<Boolean>
    val isAutoPlayEnabled: Boolean
    val hasNextPage: Boolean

    fun applySettings(data: PrivoFenData)
    suspend fun loadNextPage()
    fun updateVideo(data: SympathyLikeModel)
}
