/*
 * Declares the callbacks for user actions on video review and stories cards, such as likes,
 * comments, hiding, the dots menu, blogger and hyperlink taps, sharing and story selection. As a
 * CardStackListener, an implementation can be passed wherever card-stack delegates take a
 * listener.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import app.privofen.ui.DotAction
import app.privofen.ui.Hyperlink
import app.privofen.ui.VideoReviewItem2

interface VideoReviewActionListener : CardStackListener {
    fun onVideoReviewLikeClicked(videoReview: VideoReviewItem2.VideoReviewUiModel)
    fun onVideoReviewCommentsClicked(videoReview: VideoReviewItem2.VideoReviewUiModel)
    fun onVideoReviewHidden(videoReviewId: String)
    fun showDotsMenu(dotsActions: List<DotAction>, reviewId: String)
    fun onBloggerClicked(bloggerId: String, videoReviewId: String)
    fun onVideoStoriesClicked(videoStories: VideoReviewItem2.VideoStoriesUiModel, storyIndex: Int)
    fun onVideoReviewShared(videoReview: VideoReviewItem2.VideoReviewUiModel)
    fun onHyperlinkClicked(hyperlink: Hyperlink)
}
