/*
 * Collects sympathy popup models that VideoReviewListFragmentObserveDataClosure1x1x14 reads from
 * the view model. Each one goes back through that closure's companion to the fragment.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.flow.FlowCollector
import video.review.VideoReviewSympathyPopupUiModel

// Forwards each sympathy popup to the fragment's showSympathyLikeBlockedPopup
internal class SympathyLikeBlockedPopupCollector(private val fragment: VideoReviewListFragment) : FlowCollector<VideoReviewSympathyPopupUiModel> {
    override suspend fun emit(value: VideoReviewSympathyPopupUiModel) {
        this.emitSympathyPopup(value)
    }

    private suspend fun emitSympathyPopup(popup: VideoReviewSympathyPopupUiModel) {
        // The collector stays inside this call until it returns, so the next popup waits until the
        // current one has been handled.
        VideoReviewListFragmentObserveDataClosure1x1x14.forwardSympathyPopup(this.fragment, popup)
    }
}
