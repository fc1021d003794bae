/*
 * Declares how the screen starts, submits and resets a comment edit, with a Unit stream that
 * signals edit events.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import androidx.lifecycle.LiveData
import kotlin.Unit
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments.CommentUiItem

interface VideoReviewCommentEditActions {
    fun setEditedComment(item: CommentUiItem.CommentDataUiModel)
    val commentEditResult: LiveData<Unit>
    fun submitCommentEdit()
    fun resetCommentEdit()
}
