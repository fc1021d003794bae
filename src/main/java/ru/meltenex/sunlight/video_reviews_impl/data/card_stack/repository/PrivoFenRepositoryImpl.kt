/*
 * Implements the repository by passing each call to PrivoFenApi and, for all but one of them,
 * turning the API result into a DataWrapper with the converter. Six calls use convertBaseResponse,
 * shareVideo uses convert, and reportVideoReview returns the API result unchanged.
 */
package ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository

import app.reviews.PrivoFenApi
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter

class PrivoFenRepositoryImpl(
        private val privoFenApi: PrivoFenApi,
        private val converter: HttpResultToDataWrapperConverter,
) : PrivoFenRepository {

    override suspend fun likeSet(
            reviewId: String
    ) = converter.convertBaseResponse(privoFenApi.likeVideoReview(reviewId))

    override suspend fun likeUnset(
            reviewId: String
    ) = converter.convertBaseResponse(privoFenApi.unlikeVideoReview(reviewId))

    /**
     * The registerHit result is returned directly, so this Result2<Unit> comes from the API and is
     * never run through the converter.
     */
    override suspend fun reportVideoReview(
            reviewId: String,
            source: Int,
    ) = privoFenApi.registerHit(reviewId, source)

    /**
     * Uses convert instead of convertBaseResponse; the interface types its result as
     * DataWrapper<ResponseWithoutContent>.
     */
    override suspend fun shareVideo(id: String) = converter.convert(privoFenApi.shareReview(id))

    override suspend fun unpinVideoReview(reviewId: String) =
            converter.convertBaseResponse(privoFenApi.unpinReview(reviewId))

    override suspend fun pinVideoReview(reviewId: String) =
            converter.convertBaseResponse(privoFenApi.pinReview(reviewId))

    override suspend fun deleteVideoReview(reviewId: String) =
            converter.convertBaseResponse(privoFenApi.deleteReview(reviewId))

    /**
     * Both ids go to getProfileStories in the same order.
     */
    override suspend fun getStoriesList(
            userId: String,
            excludeReviewId: String,
    ) = converter.convertBaseResponse(privoFenApi.getProfileStories(userId, excludeReviewId))
}
