package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import app.sympathy2.SympathyLikeModel
import kotlinx.coroutines.flow.d_2
import ru.meltenex.sunlight.video_reviews_engine_api.data.PrivoFenData
import video.review.VideoReviewSympathyPopupUiModel

/**
 * Feed state shared across the card stack: flows for items, loading and error, plus paging flags.
 */
interface PrivoFenStateSource {
    val videoFeed: d_2<VideoReviewSympathyPopupUiModel>
    val loadingState: d_2<Boolean>
    val errorState: d_2<Boolean>
    val isAutoPlayEnabled: Boolean
    val hasNextPage: Boolean

    fun applySettings(data: PrivoFenData)
    /**
     * Suspends; callers may check hasNextPage before calling.
     */
    suspend fun loadNextPage()
    fun updateVideo(data: SympathyLikeModel)
}
