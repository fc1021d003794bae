/*
 * Suspending block that collects the view model's promoCodePopupsFlow and passes each value to the
 * fragment's showPromoCodeDialog.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class VideoReviewListFragmentObserveDataClosure1x1x6(
    private val fragment: VideoReviewListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Values are handled one at a time, in order, and the call suspends until the flow ends or
        // is cancelled.
        fragment.viewModel.promoCodePopupsFlow().collect(fragment::showPromoCodeDialog)
    }
}
