/*
 * Holds the labels, comment count, input length limit and avatar for a comments screen.
 */
package app.comments

data class CommentsBootstrap(
    val noCommentsLabel: String,
    val writeCommentLabel: String,
    val commentsCount: String,
    val maxInputLength: Int,
    val avatar: String?,
)
