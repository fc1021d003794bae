/*
 * Declares suspend operations that pin or unpin a video review by its id.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor

import ru.meltenex.sunlight.network.model.Status

interface PinVideoReviewInteractor {

    suspend fun pin(reviewId: String): Status

    suspend fun unpin(reviewId: String): Status
}
