/*
 * Declares the suspend operations on video reviews: like and unlike, report, share, pin, unpin,
 * delete, and loading a user's stories. All but one return a DataWrapper; reporting returns a
 * Result2<Unit>.
 */
package ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository

import app.result.Result2
import app.privofen.ProfileStoriesResponse
import app.privofen.ReviewData
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.ResponseWithoutContent

interface PrivoFenRepository {

    suspend fun likeSet(reviewId: String): DataWrapper<ReviewData>

    suspend fun likeUnset(reviewId: String): DataWrapper<ReviewData>

    /**
     * source is a plain Int, passed on unchanged by the implementation.
     */
    suspend fun reportVideoReview(reviewId: String, source: Int): Result2<Unit>

    suspend fun shareVideo(id: String): DataWrapper<ResponseWithoutContent>

    suspend fun unpinVideoReview(reviewId: String): DataWrapper<*>

    suspend fun pinVideoReview(reviewId: String): DataWrapper<*>

    suspend fun deleteVideoReview(reviewId: String): DataWrapper<*>

    /**
     * Takes both a user id and a review id.
     */
    suspend fun getStoriesList(
            userId: String,
            excludeReviewId: String,
    ): DataWrapper<ProfileStoriesResponse>

}
