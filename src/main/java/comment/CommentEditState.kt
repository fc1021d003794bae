/*
 * Comment editing states: idle, editing with the old text, edited with the new text, or failed
 * with the old text kept.
 */
package comment

sealed class CommentEditState {
    object Idle : CommentEditState()
    data class Editing(
        val commentId: String,
        val previousMessage: String,
    ) : CommentEditState()
    data class Edited(
        val commentId: String,
        val newMessage: String
    ) : CommentEditState()
    data class Error(val previousMessage: String) : CommentEditState()
}
