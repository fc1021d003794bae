/*
 * Fetches answers for a comment with URL parameters fixed at construction, merges them into the
 * comment's existing answers page, and returns an updated copy.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import app.comments.Comment
import app.comments.merge
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.model.MergeDirection

internal class VideoReviewCommentsViewModelRestoreCommentsClosure3x1x1(
    private val model: VideoReviewCommentsViewModel,
    private val loadAnswersUrlParams: Map<String, String>
) : suspend (Comment) -> Comment {
    override suspend fun invoke(comment: Comment): Comment {
        val page = model.loadAnswersInteractor.loadAnswers(comment.id, loadAnswersUrlParams)
        // The merge direction is always BOTTOM here and is not passed in by the caller.
        val converted = comment.copy(
            answersPage = comment.answersPage.merge(page, mergeDirection = MergeDirection.BOTTOM)
        )

        return converted
    }
}
