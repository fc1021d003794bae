/*
 * Overlays local CommentUpdateUiModel entries on server Comment data. toCommentUiItems walks the
 * top-level comments, toChildItems expands loaded answers, toCommentItem merges one comment with
 * its update, and createMergeTopItem and createControlItem add the paging items around the
 * answers. Updates are matched by id with firstOrNull, so if ids repeat, only the first entry
 * counts. The class keeps no state.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import app.comments.Comment
import app.comments.CommentsPage
import comment.CommentUpdateUiModel
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.model.MergeDirection
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments.CommentLoaderPosition
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments.CommentUiItem

/**
 * Транслирует CommentsPage в UI модель.
 * В UI модели вытаскиваются все комменты и их чилды в одном списке.
 * Если у коммента есть страница ответов, то после ответов отображается контрол для их
 * подгрузки
 */
class CommentUiMapper {
    /**
     * Each kept top-level comment adds, in order, its own model, an optional top merge item, its
     * visible answers and an optional control. Example: two visible answers, nextPage set, no
     * prevPage and no merge give [comment, answer1, answer2, ControlUiModel(nextPage,
     * canBeCollapsed = true)].
     */
    fun toCommentUiItems(
        page: CommentsPage?,
        commentsUpdate: List<CommentUpdateUiModel>,
        loader: CommentLoaderPosition,
    ): List<CommentUiItem> {
        // A null page gives an empty list even when a loader position is requested.
        if (page == null) return emptyList()

        val comments = page.comments.map { comment ->
            val commentUpdate = commentsUpdate.firstOrNull {
                it.id == comment.id
            }

            // A deleted parent drops its whole block, including its answers and controls.
            if (commentUpdate?.isDeleted == true) {
                emptyList()
            } else {
                val childComments = toChildItems(comment, commentsUpdate)
                // toChildItems returns only CommentUiModel items, so this is true exactly when at
                // least one answer survives deletion.
                val hasChildComments = childComments.filterIsInstance<CommentUiItem.CommentUiModel>().isNotEmpty()

                val commentUiModel: CommentUiItem? = CommentUiItem.CommentUiModel(
                    comment = toCommentItem(comment, commentUpdate),
                    isOpen = commentUpdate?.isOpen ?: false,
                    isDeleting = commentUpdate?.isDeleting ?: false,
                    isEdited = commentUpdate?.isEdited ?: false,
                )

                // The update's merge direction picks which item becomes a Placeholder: TOP affects
                // the item above the answers, and BOTTOM affects the control below them.
                val mergeTopItem: CommentUiItem? = createMergeTopItem(
                    comment = comment,
                    hasChildren = hasChildComments,
                    isMerging = commentUpdate?.merging == MergeDirection.TOP,
                )

                val controlUiItem: CommentUiItem? = createControlItem(
                    comment = comment,
                    hasChildren = hasChildComments,
                    isMerging = commentUpdate?.merging == MergeDirection.BOTTOM,
                )

                listOfNotNull(commentUiModel, mergeTopItem, *childComments.toTypedArray(), controlUiItem)
            }
        }.flatten().toMutableList()

        if (loader == CommentLoaderPosition.TOP) {
            comments.add(0, CommentUiItem.Placeholder)
        } else if (loader == CommentLoaderPosition.BOTTOM) {
            comments.add(CommentUiItem.Placeholder)
        }

        return comments
    }

    /**
     * Only text, isLiked and likesLabel take the update's value, and only when it is non-null.
     * parentCommentId is null for top-level comments and holds the parent's id for answers.
     */
    fun toCommentItem(
        comment: Comment,
        commentUpdate: CommentUpdateUiModel?,
        parentCommentId: String? = null,
    ): CommentUiItem.CommentDataUiModel {
        return CommentUiItem.CommentDataUiModel(
            id = comment.id,
            text = commentUpdate?.text ?: comment.text,
            nickname = comment.nickname,
            createdAt = comment.createdAt,
            avatar = comment.avatar,
            marker = comment.marker,
            isLiked = commentUpdate?.isLiked ?: comment.isLiked,
            repliedTo = comment.repliedTo,
            replyLabel = comment.replyLabel,
            isDeletable = comment.isDeletable,
            likesLabel = commentUpdate?.likesLabel ?: comment.likesLabel,
            isPinned = comment.isPinned,
            note = comment.note,
            links = comment.links,
            bloggerId = comment.bloggerId,
            parentCommentId = parentCommentId,
            editLabel = comment.editLabel,
            editButtonLabel = comment.editButtonLabel,
        )
    }

    fun createControlItem(
        comment: Comment,
        hasChildren: Boolean,
        isMerging: Boolean,
    ): CommentUiItem? {
        // Branches are checked in order, so a merge replaces any paging control. No answers with
        // page set gives a non-collapsible control with page.
        return when {
            // on merging
            isMerging -> CommentUiItem.Placeholder

            comment.answersPage?.answers.isNullOrEmpty() && comment.answersPage?.page != null -> {
                CommentUiItem.ControlUiModel(
                    commentId = comment.id,
                    action = comment.answersPage.page,
                    canBeCollapsed = false,
                )
            }

            // Checks the raw answers rather than hasChildren, so this control still appears when
            // every loaded answer was deleted locally.
            comment.answersPage?.answers?.isNotEmpty() == true && comment.answersPage.nextPage != null -> {
                CommentUiItem.ControlUiModel(
                    commentId = comment.id,
                    action = comment.answersPage.nextPage,
                    canBeCollapsed = true,
                )
            }

            // Reached when answers are present, nextPage is null and one answer is visible; the
            // action is null.
            hasChildren -> {
                CommentUiItem.ControlUiModel(
                    commentId = comment.id,
                    action = null,
                    canBeCollapsed = true,
                )
            }

            else -> null
        }
    }

    fun toChildItems(
        comment: Comment,
        commentsUpdate: List<CommentUpdateUiModel>,
    ): List<CommentUiItem> {
        // A null answersPage or answers list gives an empty list. Deleted answers are skipped, and
        // each kept answer is tagged CHILD.
        return comment.answersPage?.answers?.mapNotNull { childComment ->
            val childCommentUpdate = commentsUpdate.firstOrNull {
                it.id == childComment.id
            }

            if (childCommentUpdate?.isDeleted == true) {
                null
            } else {
                CommentUiItem.CommentUiModel(
                    comment = toCommentItem(childComment, childCommentUpdate, comment.id),
                    commentType = CommentUiItem.CommentType.CHILD,
                    isOpen = childCommentUpdate?.isOpen ?: false,
                    isDeleting = childCommentUpdate?.isDeleting ?: false,
                    isEdited = childCommentUpdate?.isEdited ?: false,
                )
            }
        }.orEmpty()
    }

    fun createMergeTopItem(
        comment: Comment,
        hasChildren: Boolean,
        isMerging: Boolean,
    ): CommentUiItem? = when {
        // Checked before isMerging, so a TOP merge on a comment with no visible answers gives
        // null, not a Placeholder.
        !hasChildren -> null

        // on merging
        isMerging -> CommentUiItem.Placeholder

        comment.answersPage?.prevPage != null -> {
            CommentUiItem.ControlUiModel(
                commentId = comment.id,
                action = comment.answersPage.prevPage,
                mergeDirection = MergeDirection.TOP,
            )
        }

        else -> null
    }
}
