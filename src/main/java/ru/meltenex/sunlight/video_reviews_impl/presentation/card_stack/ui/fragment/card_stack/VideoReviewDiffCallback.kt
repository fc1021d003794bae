/*
 * Tells DiffUtil how lists of VideoReviewItem2 change. Items are matched by id within each of the
 * two UI model types, and by class for any other type. Contents are compared by full equality.
 * When a matched pair's contents differ, a list of payload flags names the fields that changed, so
 * a bound view can update in part.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import androidx.recyclerview.widget.DiffUtil
import app.privofen.ui.VideoReviewItem2
import app.privofen.ui.VideoReviewItem2.VideoReviewUiModel
import app.privofen.ui.VideoReviewItem2.VideoStoriesUiModel

internal class VideoReviewDiffCallback : DiffUtil.ItemCallback<VideoReviewItem2>() {

    override fun areContentsTheSame(oldItem: VideoReviewItem2, newItem: VideoReviewItem2): Boolean = oldItem == newItem

    /**
     * A review and a stories model never match each other, because they reach the last branch and
     * differ in class. Any other pair of the same subtype matches on class alone, so such items
     * are treated as the same item.
     */
    override fun areItemsTheSame(oldItem: VideoReviewItem2, newItem: VideoReviewItem2): Boolean {
        return if (oldItem is VideoReviewUiModel && newItem is VideoReviewUiModel) {
            oldItem.id == newItem.id
        } else if (oldItem is VideoStoriesUiModel && newItem is VideoStoriesUiModel) {
            oldItem.id == newItem.id
        } else {
            oldItem::class.java == newItem::class.java
        }
    }

    /**
     * DiffUtil calls this only when areItemsTheSame is true and areContentsTheSame is false. The
     * list may be empty, for example when only a field without a flag changed.
     */
    override fun getChangePayload(oldItem: VideoReviewItem2, newItem: VideoReviewItem2): Any = buildList {
        if (oldItem is VideoStoriesUiModel && newItem is VideoStoriesUiModel) {
            // Stories models add OWN_VIDEOS only when the ids match and the clip lists differ.
            // Status and distance are checked without comparing ids.
            if (oldItem.id == newItem.id && oldItem.videoClips != newItem.videoClips) add(VideoReviewUiModelChangePayload.OWN_VIDEOS)
            if (isCardStatusChanged(oldItem, newItem)) add(VideoReviewUiModelChangePayload.BLOGGER_STATUS)
            if (isCardDistanceChanged(oldItem, newItem)) add(VideoReviewUiModelChangePayload.BLOGGER_DISTANCE)
        } else if (oldItem is VideoReviewUiModel && newItem is VideoReviewUiModel) {
            // For reviews, every flag needs equal ids; two reviews with ids 1 and 2 give an empty
            // list.
            if (oldItem.id == newItem.id) {
                if (isBloggerStatusChanged(oldItem, newItem)) add(VideoReviewUiModelChangePayload.BLOGGER_STATUS)
                if (isBloggerDistanceChanged(oldItem, newItem)) add(VideoReviewUiModelChangePayload.BLOGGER_DISTANCE)
                if (isCommentsCountChanged(oldItem, newItem)) add(VideoReviewUiModelChangePayload.COMMENTS_COUNT)
                if (isLikeChanged(oldItem, newItem)) add(VideoReviewUiModelChangePayload.LIKE)
                if (isShareCountChanged(oldItem, newItem)) add(VideoReviewUiModelChangePayload.SHARE_COUNT)
                if (isPinChanged(oldItem, newItem)) add(VideoReviewUiModelChangePayload.PIN)
            }
        }
    }

    private fun isBloggerStatusChanged(oldItem: VideoReviewUiModel, newItem: VideoReviewUiModel): Boolean =
        oldItem.bloggerStatus != newItem.bloggerStatus

    private fun isCardStatusChanged(oldItem: VideoStoriesUiModel, newItem: VideoStoriesUiModel): Boolean =
        oldItem.bloggerStatus != newItem.bloggerStatus

    private fun isBloggerDistanceChanged(oldItem: VideoReviewUiModel, newItem: VideoReviewUiModel): Boolean =
        oldItem.distance != newItem.distance

    private fun isCardDistanceChanged(oldItem: VideoStoriesUiModel, newItem: VideoStoriesUiModel): Boolean =
        oldItem.distance != newItem.distance

    private fun isCommentsCountChanged(oldItem: VideoReviewUiModel, newItem: VideoReviewUiModel): Boolean =
        oldItem.commentsCount != newItem.commentsCount

    private fun isLikeChanged(oldItem: VideoReviewUiModel, newItem: VideoReviewUiModel): Boolean =
        oldItem.isLiked != newItem.isLiked

    private fun isPinChanged(oldItem: VideoReviewUiModel, newItem: VideoReviewUiModel): Boolean =
        oldItem.isPinned != newItem.isPinned

    /**
     * Compares share counts through safe calls. A null share therefore equals a share whose count
     * is null, while a null share against a share with count 0 yields SHARE_COUNT.
     */
    private fun isShareCountChanged(oldItem: VideoReviewUiModel, newItem: VideoReviewUiModel): Boolean =
        oldItem.share?.count != newItem.share?.count
}
