/*
 * Declares the comments contract for the card stack. It exposes an observable comment count and
 * list, callbacks for the comments panel being shown, refreshed, closed or retried, selection of a
 * comment by id, in-place edits of one comment through transform functions, and clearing. It also
 * extends the comments-page data boundary. The list is typed as MediatorLiveData, so holders can
 * attach further sources to it.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import comment.CommentUpdateUiModel
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.boundary.VideoReviewCommentsPageData
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments.CommentUiItem

interface CardStackCommentsDelegate : VideoReviewCommentsPageData {
    val commentsCount: LiveData<Int>
    val comments: MediatorLiveData<List<CommentUiItem>>

    fun onCommentsShown()
    fun onCommentsRefresh()
    fun onCommentsClosed()
    fun onCommentsRetry()
    fun selectComment(commentId: String)
    fun updateCommentUi(
        commentId: String,
        updateRest: ((CommentUpdateUiModel) -> CommentUpdateUiModel)? = null,
        action: (CommentUpdateUiModel) -> CommentUpdateUiModel
    )
    fun clear()
}
