/*
 * Defines the closed set of entries a comments list can hold: a comment wrapping its display data,
 * a control row tied to a comment id, and one shared placeholder object, so a when over them needs
 * no else branch.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments

import app.comments.CommentLinks
import app.comments.CommentNote
import app.comments.Page
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.model.MergeDirection

sealed class CommentUiItem {

    /**
     * Not itself a CommentUiItem; it reaches the list only inside CommentUiModel.
     */
    data class CommentDataUiModel(
        val id: String,
        val text: String,
        val nickname: String,
        val createdAt: String,
        val avatar: String?,
        val marker: String?,
        val isLiked: Boolean,
        val repliedTo: String?,
        val replyLabel: String?,
        val isDeletable: Boolean,
        val likesLabel: String?,
        val isPinned: Boolean,
        val note: CommentNote?,
        val links: Map<String, CommentLinks>,
        val bloggerId: String,
        val parentCommentId: String?,
        val editButtonLabel: String,
        val editLabel: String,
    )

    enum class CommentType {
        PARENT, CHILD
    }

    /**
     * Only the data is required; by default the comment is a closed, unedited parent that is not
     * being deleted.
     */
    data class CommentUiModel(
        val comment: CommentDataUiModel,
        val commentType: CommentType = CommentType.PARENT,
        val isOpen: Boolean = false,
        val isDeleting: Boolean = false,
        val isEdited: Boolean = false
    ) : CommentUiItem()

    /**
     * With defaults it has no Page action, merges to BOTTOM and cannot be collapsed.
     */
    data class ControlUiModel(
        val commentId: String,
        val action: Page? = null,
        val mergeDirection: MergeDirection = MergeDirection.BOTTOM,
        val canBeCollapsed: Boolean = false
    ) : CommentUiItem()


    object Placeholder : CommentUiItem()
}
