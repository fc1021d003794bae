/*
 * Holds the state of a single comment edit and sends the edited text to EditCommentInteractor.
 * saveComment starts an edit by storing the comment id and original text as Editing.
 * isMessageValid screens new text and emits Dismiss or Confirm into editResults for blank or
 * unchanged text. updateCommentMessage sends valid text on an IO scope and moves editState to
 * Edited or Error. clearCommentEdit returns the two flows to Idle and Cancel.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import comment.CommentDialogEvent
import comment.CommentEditState
import dispatchers.DispatchersProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.EditCommentInteractor
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments.CommentUiItem
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewCommentsViewModel

class VideoReviewCommentEditDelegateImpl(
    private val editCommentInteractor: EditCommentInteractor,
    private val profilePreferences: ProfilePreferences,
    dispatchersProvider: DispatchersProvider,
) : VideoReviewCommentEditDelegate {

    private val editState = MutableStateFlow<CommentEditState>(CommentEditState.Idle)
    private val editResults = MutableStateFlow<CommentDialogEvent>(CommentDialogEvent.Cancel)

    /**
     * SupervisorJob keeps one failed edit request from cancelling the scope, so later
     * updateCommentMessage calls can still launch.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatchersProvider.io() + SupervisorJob())
    /**
     * Uncaught exceptions from the edit coroutine are only logged, and editState then stays
     * Editing.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

    override fun isCommentEditEnabled(): Boolean {
        // Only a live edit (Editing, as isMessageValid and updateCommentMessage read it); Edited and
        // Error end it.
        return editState.value is CommentEditState.Editing
    }

    override fun isCommentEditValid(item: CommentUiItem.CommentDataUiModel): Boolean {
        // Editing needs both conditions: the comment's bloggerId must match the stored user id,
        // and the edit label must not be blank.
        val isAuthorValid = item.bloggerId == profilePreferences.getUserId()
        val isValidEditAction = item.editButtonLabel.isNotBlank()

        return isAuthorValid && isValidEditAction
    }

    override val commentEditState: StateFlow<CommentDialogEvent>
        get() = editResults.asStateFlow()

    /**
     * Returns the mutable flow itself, so a caller can change editState directly without going
     * through saveComment or clearCommentEdit.
     */
    fun getEditStateFlow(): MutableStateFlow<CommentEditState> {
        return editState
    }

    override val commentEditErrors: StateFlow<CommentEditState>
        get() = editState.asStateFlow()

    override fun isMessageValid(newMessage: String): Boolean {
        val commentToEdit = (editState.value as? CommentEditState.Editing) ?: return false
        var isValidMessage = false
        when {
            // An empty or whitespace-only message emits Dismiss and returns false.
            newMessage.isBlank() -> {
                editResults.update {
                    CommentDialogEvent.Dismiss
                }
            }
            // Example: editing "hi" and submitting "hi" emits Confirm and returns false.
            newMessage == commentToEdit.previousMessage -> {
                //Avoid update if it's the same message
                editResults.update {
                    CommentDialogEvent.Confirm
                }
            }
            else -> isValidMessage = true
        }
        // True only for non-blank text that differs from the original; in that case no event is
        // emitted and editResults keeps its last value.
        return isValidMessage
    }

    override fun clearCommentEdit() {
        editState.update {
            CommentEditState.Idle
        }
        editResults.update {
            CommentDialogEvent.Cancel
        }
    }

    override fun saveComment(commentId: String, message: String) {
        editState.update {
            CommentEditState.Editing(commentId, message)
        }
    }

    override fun updateCommentMessage(newMessage: String) {
        // Captured before launching, so the request and its result use this comment id and
        // original text even if editState changes meanwhile.
        val editingState = (editState.value as? CommentEditState.Editing) ?: return

        scope.launch(exceptionHandler) {
            val interactorRequestData = editCommentInteractor.editComment(editingState.commentId, newMessage)
            // Statuses other than Success and Error leave editState unchanged.
            when (interactorRequestData.status) {
                is Status.Success -> {
                    editState.update {
                        CommentEditState.Edited(editingState.commentId, newMessage)
                    }
                }
                is Status.Error -> {
                    editState.update {
                        // Error keeps the original text, not the rejected new one.
                        CommentEditState.Error(editingState.previousMessage)
                    }
                }
                else -> Unit
            }
        }
    }

    private class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            // Logs with VideoReviewCommentsViewModel's simple name as the tag.
            Logger.logException(VideoReviewCommentsViewModel::class.simpleName, throwable)
        }
    }
}
