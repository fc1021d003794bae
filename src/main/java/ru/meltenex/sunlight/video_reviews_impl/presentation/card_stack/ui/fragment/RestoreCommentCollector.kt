/*
 * Collects CommentRestoreModel values. emit hands each one to a private step that passes the
 * fragment and the model to RestoreCommentObserver.handleRatingEvent.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import comment.CommentRestoreModel
import kotlinx.coroutines.flow.FlowCollector

// Forwards each restore model to the fragment's handleRestoreComment
internal class RestoreCommentCollector(private val fragment: VideoReviewListFragment) : FlowCollector<CommentRestoreModel> {
    override suspend fun emit(value: CommentRestoreModel) {
        this.emitRestoreComment(value)
    }

    private suspend fun emitRestoreComment(d: CommentRestoreModel) {
        // emit does not return until this call returns, so models are handled one at a time.
        RestoreCommentObserver.handleRatingEvent(this.fragment, d)
    }
}
