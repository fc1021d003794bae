/*
 * Forwards each like state it is invoked with to the view model's handleLikeState, adding no logic
 * of its own.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import app.comments.LikeState

internal class VideoReviewListViewModelSubscribeLikeStateClosure1x1(
    private val viewModel: VideoReviewListViewModel
) : suspend (LikeState) -> Unit {

    override suspend fun invoke(likeState: LikeState) {
        viewModel.handleLikeState(likeState)
    }
}
