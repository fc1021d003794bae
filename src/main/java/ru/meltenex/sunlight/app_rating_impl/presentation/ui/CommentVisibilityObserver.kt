/*
 * Passes each inAppReviewFinished value to the sheet's updateCommentVisibility.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.ui

internal suspend fun AppRatingBottomSheet.observeCommentVisibility() {
    viewModel.inAppReviewFinished.collect(this::updateCommentVisibility)
}
