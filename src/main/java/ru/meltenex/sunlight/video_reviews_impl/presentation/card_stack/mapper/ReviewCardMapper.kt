/*
 * Exposes the toReviewCard extension as an instance method, which passes its arguments through by
 * name unchanged.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import app.sympathy2.SympathyLikeModel
import video.review.VideoReviewSympathyState

class ReviewCardMapper {
    fun toReviewCard(
        response: SympathyLikeModel,
        bloggerId: String,
        reviewId: String,
        avatarImageUrl: String?,
    ): VideoReviewSympathyState {
        return response.toReviewCard(bloggerId = bloggerId, reviewId = reviewId, avatarImageUrl = avatarImageUrl)
    }
}
