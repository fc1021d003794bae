/*
 * Builds a VideoReviewSympathyState for one review from a SympathyLikeModel response. The internal
 * toReviewCard delegates to the private buildReviewCard.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import app.sympathy2.SympathyLikeModel
import ru.meltenex.sunlight.network.model.viewdata.ViewData.Companion.safeEnumValueOf
import ru.meltenex.sunlight.video_reviews_api.presentation.SympathyStatus
import video.review.VideoReviewSympathyState

internal fun SympathyLikeModel.toReviewCard(
    bloggerId: String,
    reviewId: String,
    avatarImageUrl: String?,
): VideoReviewSympathyState = this.buildReviewCard(bloggerId, reviewId, avatarImageUrl)

/**
 * Ids and the avatar come from the caller and popup is copied unchanged. The status is parsed only
 * when both sympathy and its status are present.
 */
private fun SympathyLikeModel.buildReviewCard(
    bloggerId: String,
    reviewId: String,
    avatarImageUrl: String?,
): VideoReviewSympathyState = VideoReviewSympathyState(
    reviewId = reviewId,
    bloggerId = bloggerId,
    sympathyStatus = sympathy?.status?.let { safeEnumValueOf<SympathyStatus>(it) },
    popup = popup,
    avatarImageUrl = avatarImageUrl,
)
