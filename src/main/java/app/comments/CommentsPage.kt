/*
 * Groups comments with their bootstrap and nullable next and previous Page references.
 */
package app.comments

data class CommentsPage(
    val bootstrap: CommentsBootstrap,
    val comments: List<Comment>,
    val nextPage: Page?,
    val prevPage: Page?,
)
