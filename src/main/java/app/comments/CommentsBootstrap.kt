package app.comments

/**
 * avatar may be null; every other field is required.
 */
data class Bootstrap(
    val noCommentsLabel: String,
    val writeCommentLabel: String,
    val commentsCount: String,
    val maxInputLength: Int,
    val avatar: String?,
)
