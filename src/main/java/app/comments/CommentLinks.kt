/*
 * Holds a label with an optional view and its data for one comment link.
 */
package app.comments

data class CommentLinks(
    val label: String,
    val view: String?,
    val viewData: String?
)
