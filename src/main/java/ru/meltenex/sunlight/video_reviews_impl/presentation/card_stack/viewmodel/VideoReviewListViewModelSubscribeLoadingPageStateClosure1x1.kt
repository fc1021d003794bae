/*
 * Passes each page-loading flag it is invoked with straight to the view model's setLoading,
 * unchanged.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

internal class VideoReviewListViewModelSubscribeLoadingPageStateClosure1x1(
    private val viewModel: VideoReviewListViewModel
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isLoading: Boolean) {
        viewModel.setLoading(isLoading)
    }
}
