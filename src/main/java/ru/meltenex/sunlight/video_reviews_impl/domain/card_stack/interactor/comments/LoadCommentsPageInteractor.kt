/*
 * Calls the repository's deleteComment for the given id and returns the CommentsBootstrap it
 * yields.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments

import app.comments.CommentsBootstrap
import repository.CommentRepository

class LoadCommentsPageInteractor(private val repository: CommentRepository) {

    suspend fun loadCommentsPage(commentsId: String): CommentsBootstrap {
        return repository.deleteComment(commentsId)
    }

}
