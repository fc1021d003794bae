/*
 * Declares the comment-edit backend that VideoReviewCommentEditActionsImpl wraps. It offers
 * validity checks, state flows for dialog events and edit errors, and commands to update, save or
 * clear an edit.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import comment.CommentDialogEvent
import comment.CommentEditState
import kotlinx.coroutines.flow.StateFlow
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments.CommentUiItem

interface VideoReviewCommentEditDelegate {

    fun isCommentEditEnabled(): Boolean

    fun isCommentEditValid(item: CommentUiItem.CommentDataUiModel): Boolean

    val commentEditState: StateFlow<CommentDialogEvent>

    val commentEditErrors: StateFlow<CommentEditState>

    fun isMessageValid(newMessage: String): Boolean

    fun clearCommentEdit()

    fun saveComment(commentId: String, message: String)

    fun updateCommentMessage(newMessage: String)
}
