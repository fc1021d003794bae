/*
 * Collects the view model's next-page auth events so each one opens the auth dialog, suspending
 * until collection ends or is cancelled.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class VideoReviewListFragmentObserveDataClosure1x1x13(
    private val fragment: VideoReviewListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.nextPageAuthEvents().collect(NextPageCollector(fragment))
    }
}
