/*
 * Fetches a review's comments page from the repository. urlParams defaults to null and is
 * forwarded unchanged, so callers may omit it.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments

import app.comments.CommentsPage
import repository.CommentRepository

class LoadCommentsInteractor(
    private val repository: CommentRepository,
) {

    suspend fun loadComments(
        reviewId: String,
        urlParams: Map<String, String>? = null
    ): CommentsPage {
        return repository.loadComments(reviewId, urlParams)
    }

}
