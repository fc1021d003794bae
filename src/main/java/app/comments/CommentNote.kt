/*
 * Pairs a text label with an integer color for a comment.
 */
package app.comments

data class CommentNote(
    val label: String,
    val color: Int
)
