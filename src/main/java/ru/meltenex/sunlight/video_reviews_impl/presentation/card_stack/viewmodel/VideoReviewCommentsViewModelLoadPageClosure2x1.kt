/*
 * Loads comments for the view model's review using the given URL parameters, calls the refresh
 * hook, and merges the loaded page into the current page in the stored direction.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import app.comments.CommentsPage
import app.comments.mergePage
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.model.MergeDirection

internal class VideoReviewCommentsViewModelLoadPageClosure2x1(
    private val viewModel: VideoReviewCommentsViewModel,
    private val urlParams: Map<String, String>,
    private val mergeDirection: MergeDirection
) : suspend (CommentsPage) -> CommentsPage {

    override suspend fun invoke(page: CommentsPage): CommentsPage {
        // If loading throws, the refresh hook is not called and no merged page is returned.
        val newPage = viewModel.loadCommentsInteractor.loadComments(viewModel.reviewId, urlParams)
        viewModel.onCommentsRefresh()
        return page.mergePage(newPage, mergeDirection)
    }
}
