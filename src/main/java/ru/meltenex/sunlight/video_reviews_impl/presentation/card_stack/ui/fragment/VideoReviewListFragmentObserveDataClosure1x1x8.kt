/*
 * Suspending block that collects the view model's filtersMenuFlow and passes each value to the
 * fragment's setFiltersMenu.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class VideoReviewListFragmentObserveDataClosure1x1x8(
    private val fragment: VideoReviewListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Values are handled one at a time, in order, and the call suspends until the flow ends or
        // is cancelled.
        fragment.viewModel.filtersMenuFlow().collect(fragment::setFiltersMenu)
    }
}
