package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel

import app.comments.CommentAnswersPage

/**
 * Collapses an answers thread.
 */
internal class VideoReviewCommentsViewModelOnClickCollapseClosure1x1 :
    suspend (CommentAnswersPage) -> CommentAnswersPage {

    // Empties the loaded answers and clears the paging state, keeping the second field as is
    override suspend fun invoke(page: CommentAnswersPage): CommentAnswersPage =
        page.copy(answers = listOf(), nextPage = null, prevPage = null)
}
