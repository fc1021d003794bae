/*
 * Implements ReviewApi by forwarding each call to DatingApi and wrapping the returned HTTP result
 * in a DataWrapper through the converter.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.data.repository

import app.review3.ReviewApi
import app.sympathy2.SympathyDatingSwitchResponse
import app.sympathy2.SympathyLikeModel
import dating.api.DatingApi
import review.request.SympathyRequest
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper

class SympathyRepositoryImpl(
    private val sympathyRestApi: DatingApi,
    private val converter: HttpResultToDataWrapperConverter
): ReviewApi {
    /**
     * Calls disableDating for the customer, while the next method calls enableDating. Both return
     * the raw result unchanged, apart from the conversion.
     */
    override suspend fun getCustomerReviews(customerId: String): DataWrapper<SympathyDatingSwitchResponse> {
        return converter.convertBaseResponse(
            result = sympathyRestApi.disableDating(customerId)
        )
    }

    override suspend fun getCustomerReviewStats(customerId: String): DataWrapper<SympathyDatingSwitchResponse> {
        return converter.convertBaseResponse(
            result = sympathyRestApi.enableDating(customerId)
        )
    }

    override suspend fun getReviewDetails(
        customerId: String,
        reviewId: String?
    ): DataWrapper<SympathyLikeModel> {
        // Falls back to the plain call when there is no review or the review call returns nothing
        val result = if (reviewId == null) {
            sympathyRestApi.deleteSympathy(customerId)
        } else {
            // The request carries the reviewId. If this call returns null, a second request is
            // sent without it, so one invocation can reach the API twice.
            sympathyRestApi.deleteSympathyWithRequest(customerId, SympathyRequest(reviewId))
                ?: sympathyRestApi.deleteSympathy(customerId)
        }
        // Both branches produce the same result type, so a single conversion covers them.
        return converter.convertBaseResponse(result)
    }

    override suspend fun getReviewReplies(
        customerId: String,
        reviewId: String?
    ): DataWrapper<SympathyLikeModel> {
        // Falls back to the plain call when there is no review or the review call returns nothing
        val result = if (reviewId == null) {
            sympathyRestApi.createSympathy(customerId)
        } else {
            // This mirrors the delete path: a null result from the request variant triggers a
            // plain createSympathy call for the same customer.
            sympathyRestApi.createSympathyWithRequest(customerId, SympathyRequest(reviewId))
                ?: sympathyRestApi.createSympathy(customerId)
        }
        return converter.convertBaseResponse(result)
    }
}
