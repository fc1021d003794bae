package listener

import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments.CommentUiItem

/**
 * What a comment row of the comments sheet reports: swipe, edit, like, delete, reply and avatar.
 */
interface CommentListener {
    fun onCommentOpenChanged(commentId: String, isOpen: Boolean)
    fun onCommentEditClick(item: CommentUiItem.CommentDataUiModel)
    fun onClickLike(commentId: String)
    fun onClickUnlike(commentId: String)
    fun onDelete(commentId: String)
    fun onReplyClick(commentId: String)
    fun onAvatarClick(item: CommentUiItem.CommentUiModel)
}
