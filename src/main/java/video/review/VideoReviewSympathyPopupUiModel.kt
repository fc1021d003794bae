/*
 * Combines like and dislike blocking flags with an optional popup model for the video review
 * screen.
 */
package video.review

import sympathy2.SympathyPopupModel

data class VideoReviewSympathyPopupUiModel(
    val isLikesBlocked: Boolean,
    val isDislikesBlocked: Boolean,
    val popupModel: SympathyPopupModel?
)
