/*
 * Fetches a page of a comment's answers from the repository. The URL parameters, which may be
 * null, are forwarded as given.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments

import app.comments.CommentAnswersPage
import repository.CommentRepository

class LoadAnswersInteractor(private val repository: CommentRepository) {

    suspend fun loadAnswers(commentId: String, urlParams: Map<String, String>?): CommentAnswersPage {
        return repository.loadAnswers(commentId, urlParams)
    }

}
