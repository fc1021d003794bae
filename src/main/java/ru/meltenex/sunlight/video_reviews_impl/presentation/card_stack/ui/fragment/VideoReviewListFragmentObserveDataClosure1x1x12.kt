/*
 * Collects the view model's dating title flow into a collector calling showDatingTitle, suspending
 * until collection ends or is cancelled.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class VideoReviewListFragmentObserveDataClosure1x1x12(
    private val fragment: VideoReviewListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.datingTitleFlow().collect(DatingTitleCollector(fragment))
    }
}
