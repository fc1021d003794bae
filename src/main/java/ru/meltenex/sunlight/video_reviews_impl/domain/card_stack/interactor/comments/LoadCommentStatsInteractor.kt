/*
 * Calls the repository's unlikeComment for the given id and returns the LikeCommentInfo it yields.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments

import app.comments.LikeCommentInfo
import repository.CommentRepository

class LoadCommentStatsInteractor(private val repository: CommentRepository) {

    suspend fun loadCommentStats(commentsId: String): LikeCommentInfo {
        return repository.unlikeComment(commentsId)
    }

}
