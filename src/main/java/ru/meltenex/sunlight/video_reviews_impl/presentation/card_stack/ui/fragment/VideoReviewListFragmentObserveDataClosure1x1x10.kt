/*
 * Collects the view model's dots flow into a new collector calling showDots, suspending until the
 * flow completes or the coroutine is cancelled.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class VideoReviewListFragmentObserveDataClosure1x1x10(
    private val fragment: VideoReviewListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.dotsFlow().collect(ShowDotsCollector(fragment))
    }
}
