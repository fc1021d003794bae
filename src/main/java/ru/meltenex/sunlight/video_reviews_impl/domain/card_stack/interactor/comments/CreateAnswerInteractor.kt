/*
 * Posts a reply to a comment, then reloads the parent thread's answers and passes the page,
 * bootstrap and an optional cursor to a suspending callback. The load must come after the create
 * call, because it uses the URL parameters that the create response returns.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments

import app.comments.CommentAnswersPage
import app.comments.CommentsBootstrap
import repository.CommentRepository

class CreateAnswerInteractor(
    private val repository: CommentRepository,
    private val loadAnswersInteractor: LoadAnswersInteractor,
) {

    suspend fun createAnswer(
        commentId: String,
        parentCommentId: String,
        message: String,
        onAnswerCreated: suspend (CommentAnswersPage, CommentsBootstrap, String?) -> Unit
    ) {
        val newAnswerInfo = repository.createAnswer(
            commentId,
            message,
        )
        val answers = loadAnswersInteractor.loadAnswers(parentCommentId, newAnswerInfo.urlParams)

        onAnswerCreated(
            answers.copy(page = newAnswerInfo.parentPage),
            newAnswerInfo.bootstrap,
            // The cursor is passed on only when the response asks for centering
            if (newAnswerInfo.urlParams["centerize"]?.toBooleanStrictOrNull() == true) {
                newAnswerInfo.urlParams["cursor"]
            } else {
                null
            }
        )
    }

}
