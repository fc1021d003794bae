/*
 * Collects video load error strings for VideoReviewListFragmentObserveDataClosure1x1x2. Each one
 * goes through that closure's companion forwardVideoLoadError, which calls handleVideoLoadError on
 * the fragment.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

// Forwards each video load error to the fragment's handleVideoLoadError
internal class VideoLoadErrorCollector(private val fragment: VideoReviewListFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        this.emitVideoLoadError(value)
    }

    private suspend fun emitVideoLoadError(s: String) {
        VideoReviewListFragmentObserveDataClosure1x1x2.forwardVideoLoadError(this.fragment, s)
    }
}
