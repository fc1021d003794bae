/*
 * Subscribes to refreshEvents with a RefreshCollector. The block suspends in collect until the
 * flow completes or its coroutine is cancelled, and it ignores the scope argument.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class VideoReviewListFragmentObserveDataClosure1x1x16(private val fragment: VideoReviewListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.fragment.viewModel.refreshEvents.collect(RefreshCollector(this.fragment))
    }
}
