/*
 * Suspending review endpoints keyed by customer id: list and stats share one response type, while
 * details and replies also take a nullable review id and share another.
 */
package app.review3

import app.sympathy2.SympathyDatingSwitchResponse
import app.sympathy2.SympathyLikeModel
import ru.meltenex.sunlight.network.model.DataWrapper

interface ReviewApi {

    suspend fun getCustomerReviews(
        customerId: String
    ): DataWrapper<SympathyDatingSwitchResponse>

    suspend fun getCustomerReviewStats(
        customerId: String
    ): DataWrapper<SympathyDatingSwitchResponse>

    suspend fun getReviewDetails(
        customerId: String,
        reviewId: String?
    ): DataWrapper<SympathyLikeModel>

    suspend fun getReviewReplies(
        customerId: String,
        reviewId: String?
    ): DataWrapper<SympathyLikeModel>
}
