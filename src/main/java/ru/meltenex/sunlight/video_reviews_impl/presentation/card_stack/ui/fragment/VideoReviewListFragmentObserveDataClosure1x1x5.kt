/*
 * Suspending block that collects the view model's appRatingPopupsFlow and passes each value to the
 * fragment's showAppRatingDialog.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class VideoReviewListFragmentObserveDataClosure1x1x5(
    private val fragment: VideoReviewListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Values are handled one at a time, in order, and the call suspends until the flow ends or
        // is cancelled.
        fragment.viewModel.appRatingPopupsFlow().collect(fragment::showAppRatingDialog)
    }
}
