/*
 * Declares a suspend lookup of a review's status by its id.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor

import ru.meltenex.sunlight.network.model.Status

interface ReviewStatusInteractor {

    suspend fun getReviewStatus(reviewId: String): Status
}
