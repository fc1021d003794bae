/*
 * Carries the comment count as a String rather than a number.
 */
package app.comments

data class CommentsCountInfo(
    val commentsCount: String
)
