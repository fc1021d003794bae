/*
 * Forwards each blocked flag it is invoked with to the view model's setSwipeBlocked, without
 * change.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

internal class VideoReviewListViewModelSubscribeSympathyBlockedStateClosure1x1(
    private val viewModel: VideoReviewListViewModel
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isSwipeBlocked: Boolean) {
        viewModel.setSwipeBlocked(isSwipeBlocked)
    }
}
