/*
 * Suspending block that collects the view model's restoreCommentsFlow and hands each value to a
 * RestoreCommentCollector bound to the same fragment.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class VideoReviewListFragmentObserveDataClosure1x1x4(
    private val fragment: VideoReviewListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the coroutine is cancelled, so this block
        // runs for that whole time.
        fragment.viewModel.restoreCommentsFlow().collect(RestoreCommentCollector(fragment))
    }
}
