/*
 * Holds a comment id and message for a dialog, both empty by default.
 */
package comment

data class CommentDialogModel(
    val commentId: String = "",
    val message: String = ""
)
