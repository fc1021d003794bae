/*
 * Merges a newly loaded comments page into the current one, or swaps a single comment or the
 * bootstrap, always returning a new CommentsPage through copy. In every direction, mergePage takes
 * the bootstrap from the incoming page and picks each page link from the page whose edge the new
 * comments extend.
 */
package app.comments

import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.model.MergeDirection

fun CommentsPage.mergePage(
    page: CommentsPage,
    mergeDirection: MergeDirection
): CommentsPage {
    // A LinkedHashSet keeps insertion order and drops equal comments, so in TOP an overlapping
    // comment keeps its incoming position.
    val comments = comments.toMutableSet()
    when (mergeDirection) {
        MergeDirection.REPLACE -> {
            comments.clear()
            comments.addAll(page.comments)
        }

        MergeDirection.TOP -> {
            // The incoming page goes before the existing comments, each in the server's order: with
            // existing [a,b] and incoming [c,d] the result is [c,d,a,b]. REPLACE keeps only the
            // incoming comments.
            val reversed = (page.comments + comments).toList()
            comments.clear()
            comments.addAll(reversed)
        }

        MergeDirection.BOTTOM -> {
            comments.addAll(page.comments)
        }
    }

    // Only the extended edge moves: TOP keeps the old nextPage, and BOTTOM keeps the old prevPage.
    val nextPage = when (mergeDirection) {
        MergeDirection.REPLACE, MergeDirection.BOTTOM -> page.nextPage
        MergeDirection.TOP -> nextPage
    }
    val prevPage = when (mergeDirection) {
        MergeDirection.REPLACE, MergeDirection.TOP -> page.prevPage
        MergeDirection.BOTTOM -> prevPage
    }

    return copy(
        bootstrap = page.bootstrap,
        comments = comments.toList(),
        nextPage = nextPage,
        prevPage = prevPage
    )
}

fun CommentsPage.replaceComment(
    commentId: String,
    to: Comment
): CommentsPage {
    // Every comment with that id is replaced, and an unmatched id leaves the list unchanged.
    return copy(comments = comments.map {
        if (it.id == commentId) {
            to
        } else {
            it
        }
    })
}

fun CommentsPage.withBootstrap(bootstrap: CommentsBootstrap): CommentsPage {
    return copy(bootstrap = bootstrap)
}
