package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.dialog

import app.res.VideoReviewStrings

/**
 * Why the feed asks a guest to sign in: the text that the sign-in dialog shows for the action that
 * needs an account.
 */
enum class AuthDialogData(val message: Int) {
    NEXT_PAGE(VideoReviewStrings.video_reviews__auth_next_page),
    SYMPATHY(VideoReviewStrings.video_reviews__auth_sympathy),
    COMMENT(VideoReviewStrings.video_reviews__auth_comment),
    LIKE(VideoReviewStrings.video_reviews__auth_like),
}
