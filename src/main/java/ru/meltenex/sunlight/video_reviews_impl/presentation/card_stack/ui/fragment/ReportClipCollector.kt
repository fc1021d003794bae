/*
 * Collects clip ids for VideoReviewListFragmentObserveDataClosure1x1x15. Each value passes through
 * emit to that closure's companion forwardReportClip, which calls openReportClip on the fragment.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

// Forwards each clip id to the fragment's openReportClip
internal class ReportClipCollector(private val fragment: VideoReviewListFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        this.emitReportClip(value)
    }

    private suspend fun emitReportClip(s: String) {
        VideoReviewListFragmentObserveDataClosure1x1x15.forwardReportClip(this.fragment, s)
    }
}
