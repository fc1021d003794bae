/*
 * Applies a newly created comment: calls the view model's retry hook, selects the returned comment
 * when an id is given, replaces the page with the one passed in, then suspends for 150 ms.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import app.comments.CommentsPage
import kotlinx.coroutines.delay

internal class VideoReviewCommentsViewModelCreateCommentClosure2x1(
    private val viewModel: VideoReviewCommentsViewModel
) : suspend (CommentsPage, String?) -> Unit {

    override suspend fun invoke(
        commentsPage: CommentsPage,
        commentId: String?
    ) {
        viewModel.onCommentsRetry()
        commentId?.let { viewModel.selectComment(it) }
        viewModel.updatePage { commentsPage }
        delay(150)
    }
}
