/*
 * Applies the result of posting an answer: selects the returned comment when an id is given, puts
 * the new answers page under the stored parent comment id, then applies the bootstrap to the page.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import app.comments.CommentAnswersPage
import app.comments.CommentsBootstrap
import app.comments.withBootstrap
import kotlinx.coroutines.delay

internal class VideoReviewCommentsViewModelCreateAnswerClosure2x1(
    private val viewModel: VideoReviewCommentsViewModel,
    private val parentCommentId: String
) : suspend (CommentAnswersPage, CommentsBootstrap, String?) -> Unit {

    override suspend fun invoke(
        newParentCommentAnswersPage: CommentAnswersPage,
        bootstrap: CommentsBootstrap,
        commentId: String?
    ) {
        commentId?.let { viewModel.selectComment(it) }
        viewModel.updateCommentAnswersPage(parentCommentId) { newParentCommentAnswersPage }
        viewModel.updatePage { it.withBootstrap(bootstrap) }
        // Keeps the caller suspended for 150 ms after all three state updates have been made.
        delay(150)
    }
}
