/*
 * Runs as a suspending block that subscribes to the view model's sympathyLikeBlockedPopups with a
 * SympathyLikeBlockedPopupCollector for the same fragment. That collector calls back into this
 * companion, which passes each popup to the fragment.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.CoroutineScope
import video.review.VideoReviewSympathyPopupUiModel

internal class VideoReviewListFragmentObserveDataClosure1x1x14(private val fragment: VideoReviewListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here until the flow ends or the coroutine is cancelled. The scope
        // argument is not used.
        this.fragment.viewModel.sympathyLikeBlockedPopups.collect(SympathyLikeBlockedPopupCollector(this.fragment))
    }

    companion object {
        suspend fun forwardSympathyPopup(fragment: VideoReviewListFragment, popup: VideoReviewSympathyPopupUiModel) {
            fragment.showSympathyLikeBlockedPopup(popup)
        }
    }
}
