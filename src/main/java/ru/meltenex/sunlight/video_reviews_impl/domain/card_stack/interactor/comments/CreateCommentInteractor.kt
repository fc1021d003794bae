/*
 * Posts a comment on a review, then reloads that review's comments using the create response's URL
 * parameters and passes the page and an optional cursor to a suspending callback.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments

import app.comments.CommentsPage
import repository.CommentRepository

class CreateCommentInteractor(
    private val repository: CommentRepository,
    private val loadCommentsInteractor: LoadCommentsInteractor,
) {

    suspend fun createComment(
        reviewId: String,
        message: String,
        onCommentCreated: suspend (CommentsPage, String?) -> Unit
    ) {
        val newCommentInfo = repository.createComments(reviewId, message)
        val commentsPage = loadCommentsInteractor.loadComments(reviewId, newCommentInfo.urlParams)
        onCommentCreated(
            commentsPage,
            // The cursor is passed on only when the response asks for centering
            if (newCommentInfo.urlParams["centerize"]?.toBoolean() == true) {
                newCommentInfo.urlParams["cursor"]
            } else {
                null
            }
        )

    }

}
