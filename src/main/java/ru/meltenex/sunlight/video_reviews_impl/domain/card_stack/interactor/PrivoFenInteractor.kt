/*
 * Defines liking, unliking and reporting of a review, plus a shared stream of like changes that
 * subscribers can observe apart from each call's result.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor

import app.comments.LikeState
import kotlinx.coroutines.flow.SharedFlow
import ru.meltenex.sunlight.network.model.DataWrapper
import app.privofen.ReviewData

interface PrivoFenInteractor {

    suspend fun likeSet(reviewId: String): DataWrapper<ReviewData>
    suspend fun likeUnset(reviewId: String): DataWrapper<ReviewData>
    fun observeLikes(): SharedFlow<LikeState>
    suspend fun reportVideoReview(reviewId: String, source: Int)
}
