/*
 * Subscribes to the view model's reportClipIds with a ReportClipCollector. That collector calls
 * forwardReportClip here, which passes each clip id to the fragment's openReportClip.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class VideoReviewListFragmentObserveDataClosure1x1x15(private val fragment: VideoReviewListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow ends or the coroutine is cancelled.
        this.fragment.viewModel.reportClipIds.collect(ReportClipCollector(this.fragment))
    }

    companion object {
        suspend fun forwardReportClip(fragment: VideoReviewListFragment, s: String) {
            fragment.openReportClip(s)
        }
    }
}
