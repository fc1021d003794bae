/*
 * Returns the given comments page with the bootstrap captured at construction applied through
 * withBootstrap, so every call uses that same bootstrap.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import app.comments.CommentsBootstrap
import app.comments.CommentsPage
import app.comments.withBootstrap

internal class VideoReviewCommentsViewModelOnDeleteClosure2x3(
    private val bootstrap: CommentsBootstrap
) : suspend (CommentsPage) -> CommentsPage {

    override suspend fun invoke(page: CommentsPage): CommentsPage =
        page.withBootstrap(bootstrap)
}
