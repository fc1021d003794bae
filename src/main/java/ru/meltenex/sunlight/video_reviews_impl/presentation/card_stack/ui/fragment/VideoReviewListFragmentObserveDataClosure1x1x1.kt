/*
 * Collects the view model's review list flow into a new collector that feeds the fragment,
 * suspending until collection ends or is cancelled.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class VideoReviewListFragmentObserveDataClosure1x1x1(
    private val fragment: VideoReviewListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.privoFenFlow().collect(HandlePrivoFenCollector(fragment))
    }
}
