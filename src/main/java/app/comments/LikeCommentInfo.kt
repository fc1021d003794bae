/*
 * Holds an optional likes label that defaults to null when omitted.
 */
package app.comments

data class LikeCommentInfo(
    val likesLabel: String? = null
)
