/*
 * Sealed set of events for the video review card stack screen. Each event is either a payload-free
 * object or a data class carrying the ids, links, models or dialog data it needs. Because the
 * class is sealed, a when expression over it can be exhaustive without an else branch.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import app.privofen.ui.DotAction
import app.privofen.ui.Hyperlink
import app.privofen.ui.VideoReviewItem2
import video.review.SwipeAction
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.dialog.AuthDialogData

sealed class VideoReviewAction {

    /**
     * Payload-free events are singletons, so every reference to one is the same instance.
     */
    object HandleRetry: VideoReviewAction()

    object HandleLoadMore: VideoReviewAction()

    /**
     * Data classes give value equality, so two events with equal ids compare equal.
     */
    data class HandleCurrentClip(val clipId: String): VideoReviewAction()

    data class HandleOnBind(val videoReviewId: String): VideoReviewAction()

    data class HandlePinClick(val reviewId: String, val isPin: Boolean): VideoReviewAction()

    data class HandleHyperlinkClick(val hyperlink: Hyperlink): VideoReviewAction()

    data class HandleDotsClick(val dotActions: List<DotAction>, val reviewId: String): VideoReviewAction()

    data class HandleOpenShareDialog(val reviewModel: VideoReviewItem2.VideoReviewUiModel): VideoReviewAction()

    object HandleBackPress: VideoReviewAction()

    data class HandleNavigationButtonsClick(val type: SwipeAction): VideoReviewAction()

    data class HandleOpenAuthDialog(val data: AuthDialogData): VideoReviewAction()

}
