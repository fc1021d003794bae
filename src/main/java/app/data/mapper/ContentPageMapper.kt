/*
 * Maps a comment entity to a domain Comment and builds its answers page from either pinned data or
 * plain answer pagination. Pinned answers are mapped by calling map again on each one.
 */
package app.data.mapper

import android.graphics.Color
import app.comments.Comment
import app.comments.CommentAnswersPage
import app.comments.CommentLinks
import app.comments.CommentNote

class ContentPageMapper(private val paginationParamsEntityToDomainMapper: PaginationParamsEntityToDomainMapper) {

    fun map(from: comment.CommentEntity): Comment {
        val pinned = from.pinned
        // A pinned block takes precedence: its answers and its next and prev links come from the
        // pin, and the first page still comes from from.answers, which may be null. Without a pin,
        // from.answers alone gives a single page with no neighbors. With neither, the result is
        // null.
        val answersPage =
            if (pinned != null) {
                val answers = pinned.answers.map { map(it) }
                val commentAnswers = from.answers
                val firstAnswers = commentAnswers?.let { paginationParamsEntityToDomainMapper.map(it) }
                val next = pinned.pagination.next?.let { paginationParamsEntityToDomainMapper.map(it) }
                val prev = pinned.pagination.prev?.let { paginationParamsEntityToDomainMapper.map(it) }
                CommentAnswersPage(answers, firstAnswers, next, prev)
            } else if (from.answers != null) {
                val commentAnswers = from.answers
                val firstAnswers = paginationParamsEntityToDomainMapper.map(commentAnswers)
                CommentAnswersPage(page = firstAnswers, nextPage = null, prevPage = null)
            } else {
                null
            }
        // Missing link, edited and edit-button labels become empty strings, and a present delete
        // button only sets a flag. parseColor throws IllegalArgumentException if the note color is
        // not a valid hex color.
        return Comment(
            from.id,
            from.text,
            from.user.nickname,
            from.createdAt,
            from.user.avatar?.url,
            from.user.markerIcon?.url,
            from.isLiked,
            from.repliedTo?.label,
            from.replyButton?.label,
            from.deleteButton != null,
            from.likesLabel,
            pinned != null,
            from.user.note?.let {
                // The color arrives as hex digits without the leading '#'.
                CommentNote(it.label, Color.parseColor("#" + it.color))
            },
            answersPage,
            from.links?.mapValues { CommentLinks(it.value.label ?: "", it.value.view, it.value.viewData) } ?: emptyMap(),
            from.user.bloggerProfile.id,
            from.edited?.label ?: "",
            from.editButton?.label ?: ""
        )
    }

}
