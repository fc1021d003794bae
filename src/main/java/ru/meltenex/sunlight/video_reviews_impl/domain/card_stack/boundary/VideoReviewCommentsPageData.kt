/*
 * Exposes an observable comments page with a direct setter and suspend updates that apply a
 * transform and return the resulting page; the answers-page and single-comment variants narrow
 * that transform to one comment found by id.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.boundary

import androidx.lifecycle.LiveData
import app.comments.Comment
import app.comments.CommentAnswersPage
import app.comments.CommentsPage

interface VideoReviewCommentsPageData {
    val page: LiveData<CommentsPage?>

    fun setPage(page: CommentsPage?)
    suspend fun updatePage(action: suspend (CommentsPage) -> CommentsPage?): CommentsPage
    suspend fun updateCommentAnswersPage(
        commentId: String,
        action: suspend (CommentAnswersPage) -> CommentAnswersPage,
    ): CommentsPage

    /**
     * The transform's type lets it return null, while the method always hands back a non-null
     * page.
     */
    suspend fun updateComment(commentId: String, action: suspend (Comment) -> Comment?): CommentsPage
}
