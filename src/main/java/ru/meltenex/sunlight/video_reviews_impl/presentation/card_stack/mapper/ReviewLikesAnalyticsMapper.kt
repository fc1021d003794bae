/*
 * Assembles the sympathy popup UI model from the like and dislike block flags, each passed through
 * orFalse. Popup data is built only when a response exists, tagged with the video reviews feed
 * analytic block.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import app.analytics9.SympathyPopupFactory
import video.review.VideoReviewSympathyPopupUiModel
import util.ext.orFalse
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import app.sympathy2.SympathyPopupResponse

class ReviewLikesAnalyticsMapper(
    private val popupModelMapper: SympathyPopupFactory,
) {
    fun modelFor(
        likesBlocked: Boolean?,
        dislikesBlocked: Boolean?,
        entity: SympathyPopupResponse?
    ): VideoReviewSympathyPopupUiModel {
        return VideoReviewSympathyPopupUiModel(
            likesBlocked.orFalse(),
            dislikesBlocked.orFalse(),
            entity?.run {
                popupModelMapper.buildPopupData(SunlightAnalyticBlock.VIDEO_REVIEWS_FEED, this)
            },
        )
    }
}
