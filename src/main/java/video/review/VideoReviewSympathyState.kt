/*
 * Holds sympathy state for one video review: review and blogger ids are required, while status,
 * popup components and avatar URL may be null.
 */
package video.review

import app.sympathy2.SympathyPageComponents
import ru.meltenex.sunlight.video_reviews_api.presentation.SympathyStatus

data class VideoReviewSympathyState(
    val reviewId: String,
    val bloggerId: String,
    val sympathyStatus: SympathyStatus?,
    val popup: SympathyPageComponents?,
    val avatarImageUrl: String?
)
