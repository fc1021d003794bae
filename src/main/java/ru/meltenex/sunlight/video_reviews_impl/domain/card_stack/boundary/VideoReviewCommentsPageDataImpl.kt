/*
 * Holds one comments page in a private field and mirrors it into LiveData for observers. setPage
 * writes both copies; updatePage reads the field, applies the transform and goes back through
 * setPage. updateComment builds on updatePage, and updateCommentAnswersPage builds on
 * updateComment, so every edit ends in the same write.
 */
package ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.boundary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.comments.Comment
import app.comments.CommentAnswersPage
import app.comments.CommentsPage
import app.comments.findComment
import app.comments.replaceComment

class VideoReviewCommentsPageDataImpl : VideoReviewCommentsPageData {
    private val mutablePage = MutableLiveData<CommentsPage?>()
    override val page: LiveData<CommentsPage?> = mutablePage

    /**
     * Reads go through this field rather than the LiveData value, so updatePage sees the last page
     * passed to setPage.
     */
    private var currentPage: CommentsPage? = null

    override fun setPage(page: CommentsPage?) {
        this.currentPage = page
        // LiveData's setValue must run on the main thread, so setPage and every update path that
        // reaches it need the main thread too.
        mutablePage.value = page
    }

    override suspend fun updatePage(action: suspend (CommentsPage) -> CommentsPage?): CommentsPage {
        // Throws if setPage was never called or was last given null; a transform returning null
        // throws the same way.
        val current = currentPage ?: throw IllegalStateException("Page was not set")
        val updated = action(current)
            ?: throw IllegalStateException("Page was not set")
        setPage(updated)
        return updated
    }

    override suspend fun updateCommentAnswersPage(
        commentId: String,
        action: suspend (CommentAnswersPage) -> CommentAnswersPage,
    ): CommentsPage =
        updateComment(commentId) { comment ->
            // a comment's first answer starts its answers page
            comment.copy(answersPage = action(comment.answersPage ?: CommentAnswersPage(page = null, nextPage = null, prevPage = null)))
        }

    override suspend fun updateComment(commentId: String, action: suspend (Comment) -> Comment?): CommentsPage =
        updatePage { page ->
            val comment = page.comments.findComment(commentId) ?: return@updatePage page
            val updated = action(comment) ?: return@updatePage page
            page.replaceComment(commentId, updated)
                ?: page
        }
}
