/*
 * Loads another page of answers for one comment and merges it into the answers the comment already
 * holds. The merge direction comes from the caller, and a new comment is returned instead of
 * changing the given one.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import app.comments.Comment
import app.comments.Page
import app.comments.merge
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.model.MergeDirection

internal class VideoReviewCommentsViewModelOnLoadMoreClosure3x1(
    private val model: VideoReviewCommentsViewModel,
    private val page: Page,
    private val mergeDirection: MergeDirection
) : suspend (Comment) -> Comment {
    override suspend fun invoke(comment: Comment): Comment {
        // The stored page's URL parameters choose which batch of answers is requested for this
        // comment id.
        val answersPage = model.loadAnswersInteractor.loadAnswers(comment.id, page.urlParams)
        return comment.copy(
            answersPage = comment.answersPage.merge(answersPage, mergeDirection = mergeDirection)
        )
    }
}
