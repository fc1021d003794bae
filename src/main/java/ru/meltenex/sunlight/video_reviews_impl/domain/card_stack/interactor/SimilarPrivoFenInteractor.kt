/*
 * Declares a suspend lookup of a user's similar reviews that leaves out one given review id.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor

import app.privofen.ui.VideoClip

interface SimilarPrivoFenInteractor {

    suspend fun getSimilarReviews(userId: String, excludeReviewId: String): List<VideoClip>
}
