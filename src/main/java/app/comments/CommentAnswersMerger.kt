/*
 * Merges a newly loaded page of answers into the one already held. The direction decides which
 * list comes first and which paging cursor is updated.
 */
package app.comments

import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.model.MergeDirection

fun CommentAnswersPage?.merge(
    commentAnswersPage: CommentAnswersPage,
    answerPage: Page? = null,
    mergeDirection: MergeDirection = MergeDirection.BOTTOM
) : CommentAnswersPage {
    if (this != null) {
        // Sets keep insertion order and drop equal comments. Equality covers every field, so an
        // edited copy of a comment stays alongside the old one. With existing [a,b] and incoming
        // [b,c], BOTTOM gives [a,b,c] and TOP gives [b,c,a].
        val firstSet = when (mergeDirection) {
            MergeDirection.TOP -> commentAnswersPage.answers.toSet()
            MergeDirection.BOTTOM -> this.answers.toSet()
            MergeDirection.REPLACE -> emptySet<Comment>()
        }
        val secondSet = when (mergeDirection) {
            MergeDirection.TOP -> this.answers.toSet()
            MergeDirection.BOTTOM, MergeDirection.REPLACE -> commentAnswersPage.answers.toSet()
        }
        // REPLACE takes every cursor from the incoming page. TOP and BOTTOM change only the cursor
        // on the side that was loaded.
        val copyPage = when (mergeDirection) {
            MergeDirection.TOP -> this.copy(prevPage = commentAnswersPage.prevPage)
            MergeDirection.BOTTOM -> this.copy(nextPage = commentAnswersPage.nextPage)
            MergeDirection.REPLACE -> commentAnswersPage
        }
        return copyPage.copy(answers = (firstSet + secondSet).toList(), page = answerPage ?: this.page)
    } else {
        // With nothing held yet, the incoming page is used, and its page is set to answerPage,
        // which may be null.
        return commentAnswersPage.copy(page = answerPage)
    }
}
