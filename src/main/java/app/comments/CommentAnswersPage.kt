/*
 * Holds one loaded slice of a comment's answers with its current, next and previous page cursors.
 */
package app.comments

data class CommentAnswersPage(
    val answers: List<Comment> = emptyList(),
    val page: Page?,
    val nextPage: Page?,
    val prevPage: Page?
)
