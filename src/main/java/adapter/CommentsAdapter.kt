/*
 * Shows comment rows, control rows and a loader through three delegates, with diffs computed off
 * the main thread by CommentsDiffCallback. For a comment whose only changes lie in its like, open,
 * deleting or edit fields, the callback returns a list of CommentItemChangePayload flags.
 * onBindViewHolder flattens those lists before the delegates read them.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import listener.CommentListener
import listener.ControlListener
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments.CommentUiItem
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.adapter.CommentItemChangePayload
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.adapter.commentsDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.adapter.commentsLoaderDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.adapter.controlDelegate

/**
 * The comments sheet's list: comment rows, the answers' control rows and the loader. A changed
 * comment is rebound only in the parts that changed (CommentItemChangePayload).
 */
class CommentsAdapter(
    commentListener: CommentListener,
    controlListener: ControlListener,
) : AsyncListDifferDelegationAdapter<CommentUiItem>(
    CommentsDiffCallback,
    commentsDelegate(commentListener),
    commentsLoaderDelegate(),
    controlDelegate(controlListener),
) {

    /**
     * The diff hands one list of changes per update and updates may pile up before a bind; the
     * delegates read the changes themselves, in one list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        // A list payload is spread into its elements and any other payload is kept whole, so
        // [[LIKE], [EDIT, SWIPE]] becomes [LIKE, EDIT, SWIPE]; empty payloads stay empty, which
        // means a full bind.
        super.onBindViewHolder(holder, position, payloads.flatMap { it as? List<*> ?: listOf(it) }.toMutableList())
    }
}

private object CommentsDiffCallback : DiffUtil.ItemCallback<CommentUiItem>() {
    /**
     * Comments match by comment id and control rows by comment id plus merge direction, so one
     * comment's two control rows stay separate; any other pairing, loaders included, matches only
     * the very same instance.
     */
    override fun areItemsTheSame(oldItem: CommentUiItem, newItem: CommentUiItem): Boolean = when {
        oldItem is CommentUiItem.CommentUiModel && newItem is CommentUiItem.CommentUiModel ->
            oldItem.comment.id == newItem.comment.id
        oldItem is CommentUiItem.ControlUiModel && newItem is CommentUiItem.ControlUiModel ->
            oldItem.commentId == newItem.commentId && oldItem.mergeDirection == newItem.mergeDirection
        else -> oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: CommentUiItem, newItem: CommentUiItem): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: CommentUiItem, newItem: CommentUiItem): Any? {
        // Only comment rows get partial payloads; control and loader rows whose contents changed
        // are rebound whole.
        if (oldItem !is CommentUiItem.CommentUiModel || newItem !is CommentUiItem.CommentUiModel) return null
        val changes = mutableListOf<CommentItemChangePayload>()
        if (oldItem.comment.isLiked != newItem.comment.isLiked || oldItem.comment.likesLabel != newItem.comment.likesLabel) {
            changes += CommentItemChangePayload.LIKE
        }
        if (oldItem.isOpen != newItem.isOpen) changes += CommentItemChangePayload.SWIPE
        if (oldItem.isDeleting != newItem.isDeleting) changes += CommentItemChangePayload.DELETING
        if (oldItem.isEdited != newItem.isEdited || oldItem.comment.text != newItem.comment.text) {
            changes += CommentItemChangePayload.EDIT
        }
        // anything else changed too: no payload, the whole row is bound anew
        val rest = newItem.copy(
            comment = newItem.comment.copy(isLiked = oldItem.comment.isLiked, likesLabel = oldItem.comment.likesLabel, text = oldItem.comment.text),
            isOpen = oldItem.isOpen,
            isDeleting = oldItem.isDeleting,
            isEdited = oldItem.isEdited,
        )
        // rest is the new item with the tracked parts reset to their old values. If only isOpen
        // flipped, it equals oldItem and [SWIPE] is returned; if anything else differs too, null
        // asks for a full rebind.
        return if (rest == oldItem) changes else null
    }
}
