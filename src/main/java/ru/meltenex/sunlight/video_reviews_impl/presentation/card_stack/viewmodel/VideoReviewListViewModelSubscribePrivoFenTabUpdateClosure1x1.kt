/*
 * Reacts to a tab update by first emitting a back-press effect on the view model's effect flow and
 * then refreshing the feed with the filter parameters. The refresh runs only after emit returns.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import kotlinx.coroutines.CoroutineScope
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction

internal class VideoReviewListViewModelSubscribePrivoFenTabUpdateClosure1x1(
    private val viewModel: VideoReviewListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableVideoReviewEffectFlow.emit(VideoReviewAction.HandleBackPress)
        viewModel.refreshFeedWithFilterParams()
    }
}
