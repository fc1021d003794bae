/*
 * Subscribes to videoLoadErrors with a VideoLoadErrorCollector. That collector routes each error
 * string back through forwardVideoLoadError here to the fragment's handleVideoLoadError. The scope
 * argument is not used.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class VideoReviewListFragmentObserveDataClosure1x1x2(private val fragment: VideoReviewListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.fragment.viewModel.videoLoadErrors.collect(VideoLoadErrorCollector(this.fragment))
    }

    companion object {
        suspend fun forwardVideoLoadError(fragment: VideoReviewListFragment, s: String) {
            fragment.handleVideoLoadError(s)
        }
    }
}
