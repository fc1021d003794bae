/*
 * Looks up a top-level comment by id, or the parent whose loaded answers contain that id.
 */
package app.comments

fun List<Comment>.findComment(id: String): Comment? = find { it.id == id }
fun List<Comment>.findCommentInAnswers(id: String): Comment? = find { it.answersPage?.answers?.map { it.id }?.contains(id) ?: false }
