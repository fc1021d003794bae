/*
 * Calls the repository's likeComment for the given id and returns the LikeCommentInfo it yields.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments

import app.comments.LikeCommentInfo
import repository.CommentRepository

class LoadCommentRepliesInteractor(private val repository: CommentRepository) {

    suspend fun loadCommentReplies(commentsId: String): LikeCommentInfo {
        return repository.likeComment(commentsId)
    }

}
