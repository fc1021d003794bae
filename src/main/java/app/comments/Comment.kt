/*
 * Holds one comment as shown on screen: author, text, like, pin and delete flags, reply target, an
 * optional note, a loaded page of answers and labeled links keyed by string.
 */
package app.comments

data class Comment(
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
    val answersPage: CommentAnswersPage?,

    val links: Map<String, CommentLinks>,

    val bloggerId: String,
    val editLabel: String,
    val editButtonLabel: String,
)
