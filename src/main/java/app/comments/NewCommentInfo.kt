/*
 * Identifies a new comment by its id and a map of url parameters.
 */
package app.comments

data class NewCommentInfo(
    val id: String,
    val urlParams: Map<String, String>
)
