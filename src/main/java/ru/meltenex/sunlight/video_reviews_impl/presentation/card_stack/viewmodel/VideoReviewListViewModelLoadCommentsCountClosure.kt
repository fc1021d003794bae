/*
 * Reacts to a failed comments-count load for one review by only logging it at verbose level,
 * without inspecting the passed error.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import ru.meltenex.sunlight.Logger2

internal class VideoReviewListViewModelLoadCommentsCountClosure(
    private val reviewId: String
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        Logger2.logVerbose(
            "VideoReviewListViewModel",
            "VideoReview $reviewId comments count has not been loaded"
        )
    }
}
