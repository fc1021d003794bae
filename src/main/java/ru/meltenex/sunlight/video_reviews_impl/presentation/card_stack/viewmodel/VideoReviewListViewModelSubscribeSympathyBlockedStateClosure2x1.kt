/*
 * Forwards each blocked flag it is invoked with to the view model's setNavigationBlocked, leaving
 * the value unchanged.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

internal class VideoReviewListViewModelSubscribeSympathyBlockedStateClosure2x1(
    private val viewModel: VideoReviewListViewModel
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isBlocked: Boolean) {
        viewModel.setNavigationBlocked(isBlocked)
    }
}
