/*
 * Holds the comment chosen for editing and forwards submit and reset to the wrapped
 * VideoReviewCommentEditDelegate, whose members it also exposes by delegation. setEditedComment
 * should come before submitCommentEdit; otherwise the default CommentDialogModel's fields are
 * saved.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import androidx.lifecycle.LiveData
import app.mvvm.livedata.SingleEventLiveData
import comment.CommentDialogModel
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments.CommentUiItem

class VideoReviewCommentEditActionsImpl(
    private val delegate: VideoReviewCommentEditDelegate,
) : VideoReviewCommentEditActions,
    VideoReviewCommentEditDelegate by delegate {

    private val commentEditEvents = SingleEventLiveData<Unit>()
    override val commentEditResult: LiveData<Unit> = commentEditEvents
    private var editedComment: CommentDialogModel = CommentDialogModel()

    override fun setEditedComment(item: CommentUiItem.CommentDataUiModel) {
        this.editedComment = CommentDialogModel(
            commentId = item.id,
            message = item.text
        )
        // Fires after the model is stored, so observers reacting to it already see the new
        // comment.
        commentEditEvents.setValue(Unit)
    }

    override fun submitCommentEdit() {
        saveComment(
            commentId = editedComment.commentId,
            message = editedComment.message
        )
    }

    override fun resetCommentEdit() {
        // Clears the local copy before the delegate clears its own edit state.
        editedComment = CommentDialogModel()
        clearCommentEdit()
    }
}
