/*
 * Asks the repository for a review's comment count and returns it as CommentsCountInfo.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments

import app.comments.CommentsCountInfo
import repository.CommentRepository

class LoadReviewInteractor(private val repository: CommentRepository) {

    suspend fun loadReview(reviewId: String): CommentsCountInfo {
        return repository.getCommentsCount(reviewId)
    }

}
