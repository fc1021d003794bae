/*
 * Reacts to comment dialog events through the shared view model: cancel changes nothing, confirm
 * clears the pending comment edit, and dismiss sends a collapse signal.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import comment.CommentDialogEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CommentEditEventCollector(
    private val model: VideoReviewCommentsViewModel
) : FlowCollector<CommentDialogEvent> {
    override suspend fun emit(value: CommentDialogEvent) {
        when (value) {
            CommentDialogEvent.Cancel -> Unit

            is CommentDialogEvent.Confirm -> {
                model.clearCommentEdit()
            }
            is CommentDialogEvent.Dismiss -> {
                // Dismiss writes Unit into the model's collapse event holder and returns nothing
                // to the dialog.
                model.collapseEvent.value = Unit
            }
        }
    }
}
