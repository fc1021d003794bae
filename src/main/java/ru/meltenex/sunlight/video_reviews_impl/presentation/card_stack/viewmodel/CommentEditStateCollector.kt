/*
 * Turns each comment edit state into view model updates. Idle clears the message text. Error and
 * editing both fill the input with the previous message, and error also raises the error flag.
 * Edited updates the shown comment, then ends the edit.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import comment.CommentEditState
import kotlinx.coroutines.flow.FlowCollector

internal class CommentEditStateCollector(
    private val model: VideoReviewCommentsViewModel
) : FlowCollector<CommentEditState> {

    override suspend fun emit(value: CommentEditState) {
        when (value) {
            CommentEditState.Idle -> {
                model.updateMessageText(null)
            }
            is CommentEditState.Error -> {
                model.errorEvent.value = true
                model.prepareMessage(value.previousMessage)
            }
            is CommentEditState.Editing -> {
                model.prepareMessage(value.previousMessage)
            }
            is CommentEditState.Edited -> {
                // Only the comment with this id is changed: its text is replaced and it is marked
                // as edited, while copy keeps its other fields.
                model.updateCommentUi(
                    commentId = value.commentId,
                    action = {
                        it.copy(
                            text = value.newMessage,
                            isEdited = true
                        )
                    }
                )

                // The edit is cleared after the list update, so the new text is in place before
                // the edit ends.
                model.clearCommentEdit()
            }
        }
    }
}
