/*
 * Describes a new answer by id and url params, with its parent page and bootstrap.
 */
package app.comments

data class NewAnswerInfo(
    val id: String,
    val urlParams: Map<String, String>,
    val parentPage: Page,
    val bootstrap: CommentsBootstrap
)
